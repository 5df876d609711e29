/*
 * Declares the screen binder type, which has no members of its own.
 */
package screens

interface ScreenBinder
