/*
 * Sealed, so a when over it can be exhaustive; every subclass must supply a readable and writable
 * isOn.
 */
package account

/** The account screen's state: a setting switched on or off. */
sealed class AccountState {
    abstract var isOn: Boolean
}
