package app.injection

import db.Clock
import kotlinx.coroutines.CoroutineScope
import repository.CatalogRepository
import tracking.Tracker

class DialogQueue(
    val scope: CoroutineScope,
    val session: CatalogRepository,
    val clock: Clock,
    val dependencies: ScopedDependencies,
    val tracker: Tracker
)
