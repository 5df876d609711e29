/*
 * Pairs a Lifecycle with a CoroutineScope held in the property named dispatcher.
 */
package app.schedule

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleBoundDispatcher(val lifecycle: Lifecycle, val dispatcher: CoroutineScope)
