/*
 * Builds a new RewardsFragment or RewardsPresenter on each call, logging first. The presenter's
 * five arguments go through in declared order, with the Clock named db and the Tracker named
 * repository.
 */
package app.di.providers

import androidx.fragment.app.Fragment
import db.Clock
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import rewards.RewardsFragment
import rewards.RewardsPresenter
import rewards.RewardsRepository
import storage.RewardsDatabase
import tracking.Tracker

class RewardsModule {

    fun rewardsFragment(rewards: RewardsRepository): Fragment {
        Logger.v()
        return RewardsFragment(rewards)
    }

    fun rewardsPresenter(
        db: Clock,
        rewards: RewardsRepository,
        database: RewardsDatabase,
        dispatcher: CoroutineScope,
        repository: Tracker
    ): RewardsPresenter {
        Logger.v()
        return RewardsPresenter(db, rewards, database, dispatcher, repository)
    }
}
