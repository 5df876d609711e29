/*
 * Holds the same five collaborators as ClassDetailState as read-only properties, with the
 * Scheduler kept as router.
 */
package app.injection

import common.ItemsProvider
import common.ListItem
import common.Scheduler
import db.Clock
import repository.SessionRepository
import tracking.Tracker

class Router(
    val repository: SessionRepository,
    val templates: ItemsProvider<ListItem>,
    val clock: Clock,
    val router: Scheduler,
    val tracker: Tracker
)
