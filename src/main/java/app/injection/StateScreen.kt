/*
 * A fragment holding two lateinit dependencies assigned from outside.
 */
package app.injection

import androidx.fragment.app.Fragment
import common.LazyValue
import common.ViewModelRegistry
import data.StateStore

class StateScreen : Fragment() {
    lateinit var lazyState: LazyValue<ViewModelRegistry>
    lateinit var store: StateStore
}
