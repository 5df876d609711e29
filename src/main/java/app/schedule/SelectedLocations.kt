/*
 * Holds the chosen locations together with a region and a region id, each of which may be null.
 */
package app.schedule

import com.caldano.gritty.repository.models.Location
import com.caldano.gritty.repository.models.Region
import logging.Logger

data class SelectedLocations(
    val locations: Set<Location>,
    val region: Region?,
    val regionId: String?
) {
    init {
        Logger.log()
    }
}
