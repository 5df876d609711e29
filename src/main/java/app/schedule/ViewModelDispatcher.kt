/*
 * Pairs a Lifecycle with a CoroutineScope given at construction, adding no behaviour.
 */
package app.schedule

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

class ViewModelDispatcher(val lifecycle: Lifecycle, val dispatcher: CoroutineScope)
