/*
 * Creates a new ProfileScreen around the given ProfilePresenter on each call and returns it as a
 * plain Fragment.
 */
package app.di.providers

import androidx.fragment.app.Fragment
import logging.Logger
import profile.ProfileScreen
import schedule.ProfilePresenter

class ProfileModule {

    fun profileFragment(profile: ProfilePresenter): Fragment {
        Logger.v()
        return ProfileScreen(profile)
    }
}
