/*
 * One constant, so a when over it needs only SHOW_NEXT.
 */
package common

/** Messages to the start-up queue of dialogs: SHOW_NEXT moves it on to its next dialog. */
enum class SessionState {
    SHOW_NEXT
}
