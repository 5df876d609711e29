/*
 * Two constants, one for viewing and one for closing the YIR module.
 */
package events

/** Product analytics events recorded through data.StateStore. */
enum class MixpanelEvent {
    ANDROID_YIR_VIEW_MODULE,
    ANDROID_YIR_CLOSE_MODULE
}
