/*
 * Declares the session observable type, which has no members of its own.
 */
package session

interface SessionObservable
