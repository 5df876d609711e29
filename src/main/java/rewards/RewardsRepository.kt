/*
 * Declares the rewards repository type, which has no members of its own.
 */
package rewards

interface RewardsRepository
