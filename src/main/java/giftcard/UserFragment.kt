/*
 * A Fragment that keeps the UserViewModel handed to its constructor.
 */
package giftcard

import androidx.fragment.app.Fragment

class UserFragment(val viewModel: UserViewModel) : Fragment()
