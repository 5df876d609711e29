/*
 * A fragment declaring no members beyond Fragment's own.
 */
package account

import androidx.fragment.app.Fragment

class ReserveScreen : Fragment()
