/*
 * Declares the reserve repository type, which has no members of its own.
 */
package services

interface ReserveRepository
