/*
 * Declares the rewards database type, which has no members of its own.
 */
package storage

interface RewardsDatabase
