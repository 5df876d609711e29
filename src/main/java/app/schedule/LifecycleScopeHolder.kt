/*
 * Holds a Lifecycle together with a CoroutineScope exposed as dispatcher.
 */
package app.schedule

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleScopeHolder(val lifecycle: Lifecycle, val dispatcher: CoroutineScope)
