/*
 * A class with no members; HomeScreen and ActivityScreen each hold one.
 */
package app.injection

class SettingsPresenter
