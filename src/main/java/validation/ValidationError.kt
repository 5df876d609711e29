/*
 * A closed set of form errors whose only case is the password error.
 */
package validation

/** A form field's error from the backend, with its message. */
sealed class ValidationError {
    data class PasswordError(val message: String) : ValidationError()
}
