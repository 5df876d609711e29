/*
 * Wraps an Injectable in a new ModelFragment on each call and returns it as a plain Fragment.
 */
package app.di.providers

import androidx.fragment.app.Fragment
import injection.Injectable
import injection.ModelFragment
import logging.Logger

class ModelModule {

    fun modelFragment(model: Injectable): Fragment {
        Logger.v()
        return ModelFragment(model)
    }
}
