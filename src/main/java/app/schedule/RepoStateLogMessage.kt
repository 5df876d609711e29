/*
 * Log text CombineEmitter writes for each repository ApiState of paginated classes before
 * re-emitting it.
 */
package app.schedule

import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.repository.models.PaginatedScheduledClasses

class RepoStateLogMessage(
    private val repoState: ApiState<PaginatedScheduledClasses>
) : () -> String {
    override fun invoke(): String = "map: repoState=$repoState"
}
