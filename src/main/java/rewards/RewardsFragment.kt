/*
 * A fragment that keeps the RewardsRepository it is built with as a public property.
 */
package rewards

import androidx.fragment.app.Fragment

class RewardsFragment(val rewards: RewardsRepository) : Fragment()
