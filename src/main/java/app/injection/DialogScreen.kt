/*
 * A dialog fragment with one lateinit StateStore, which must be assigned before it is read.
 */
package app.injection

import androidx.fragment.app.DialogFragment
import data.StateStore

class DialogScreen : DialogFragment() {
    lateinit var repository: StateStore
}
