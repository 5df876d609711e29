/*
 * Contract for anything holding a writable notifications-settings state that others may assign.
 */
package account

interface NotificationsSettingStateListener {
    var state: NotificationsSettingState
}
