/*
 * Declares no members, so it serves only as a type to implement or check.
 */
package events

interface ErrorEvent
