/*
 * A fragment that keeps the ProfilePresenter it is built with as a public property.
 */
package profile

import androidx.fragment.app.Fragment
import schedule.ProfilePresenter

class ProfileScreen(val presenter: ProfilePresenter) : Fragment()
