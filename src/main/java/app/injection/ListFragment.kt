/*
 * A fragment holding four lateinit dependencies, including a DialogQueue, that must be assigned
 * before use.
 */
package app.injection

import androidx.fragment.app.Fragment
import components.ComponentFactory
import db.Clock
import tracking.Tracker

class ListFragment : Fragment() {
    lateinit var clock: Clock
    lateinit var dialogs: DialogQueue
    lateinit var tracker: Tracker
    lateinit var componentFactory: ComponentFactory
}
