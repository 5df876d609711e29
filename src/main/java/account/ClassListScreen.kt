/*
 * A fragment with no members beyond those Fragment itself provides.
 */
package account

import androidx.fragment.app.Fragment

class ClassListScreen : Fragment()
