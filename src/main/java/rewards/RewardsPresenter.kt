/*
 * Holds a clock, rewards repository, database, coroutine scope and tracker as public properties,
 * with no behaviour of its own.
 */
package rewards

import db.Clock
import kotlinx.coroutines.CoroutineScope
import storage.RewardsDatabase
import tracking.Tracker

class RewardsPresenter(
    val db: Clock,
    val rewards: RewardsRepository,
    val database: RewardsDatabase,
    val dispatcher: CoroutineScope,
    val repository: Tracker
)
