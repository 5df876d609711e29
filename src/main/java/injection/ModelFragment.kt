/*
 * A Fragment that holds the Injectable passed at construction and has no other code.
 */
package injection

import androidx.fragment.app.Fragment

class ModelFragment(val model: Injectable) : Fragment()
