/*
 * Declares the callback that receives each changed location selection.
 */
package account

interface MarketingSettingsRenderer {
    fun onStateChanged(locationSelection: LocationSelection)
}
