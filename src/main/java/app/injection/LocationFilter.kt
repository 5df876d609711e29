/*
 * Represents a location choice as exactly one of three closed cases: everything, one region, or a
 * fixed set of locations.
 */
package app.injection

import com.caldano.gritty.repository.models.Location
import com.caldano.gritty.repository.models.Region
import logging.Logger

sealed class LocationFilter {
    /**
     * Runs before each case's own init block, so creating any case logs construction twice.
     */
    init {
        Logger.construct()
    }

    object All : LocationFilter() {
        init {
            Logger.construct()
        }
    }

    class ByRegion(val region: Region) : LocationFilter() {
        init {
            Logger.construct()
        }
    }

    class Locations(val locations: Set<Location>) : LocationFilter() {
        init {
            Logger.construct()
        }
    }
}
