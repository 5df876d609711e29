package app.schedule

import base.TitleFragment
import com.caldano.revolvecyclingmi.R

/** The account's reservation history screen: shows its title. */
class ClassHistoryFragment : TitleFragment(R.string.reservation_history)
