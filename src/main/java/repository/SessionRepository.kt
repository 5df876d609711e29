/*
 * Declares the session repository type, which has no members of its own.
 */
package repository

interface SessionRepository
