/*
 * Makes common.SessionState available under the same name in this package.
 */
package queue

typealias SessionState = common.SessionState
