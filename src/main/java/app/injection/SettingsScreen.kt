/*
 * A fragment with three lateinit dependencies, which must all be assigned before any is read.
 */
package app.injection

import account.FeedSource
import androidx.fragment.app.Fragment
import common.FeedDataSource
import common.LazyValue
import common.Scheduler

class SettingsScreen : Fragment() {
    lateinit var dataSource: FeedSource
    lateinit var lazyFeed: LazyValue<FeedDataSource>
    lateinit var scheduler: Scheduler
}
