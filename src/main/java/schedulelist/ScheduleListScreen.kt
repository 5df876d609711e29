/*
 * A fragment that keeps the ScheduleSource it is built with as a public property.
 */
package schedulelist

import account.ScheduleSource
import androidx.fragment.app.Fragment

class ScheduleListScreen(val schedule: ScheduleSource) : Fragment()
