/*
 * Holds a Clock, a ReservationService, a ServiceDelegate and a CoroutineScope given at
 * construction, with no behaviour.
 */
package app.schedule

import db.Clock
import kotlinx.coroutines.CoroutineScope
import services.ReservationService

class ServicePresenter(
    val session: Clock,
    val repository: ReservationService,
    val service: ServiceDelegate,
    val dispatcher: CoroutineScope
)
