/*
 * Log text for the location flatMapLatest step, printing the selected locations.
 */
package app.schedule

class FlatMapLocationLogMessage(
    private val locationRegion: SelectedLocations
) : () -> String {
    override fun invoke(): String = "flatMapLatest: locationFlow locationRegion=$locationRegion"
}
