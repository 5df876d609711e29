/*
 * Lets code in this package use repositories.AccountRepository by its short name.
 */
package account

typealias AccountRepository = repositories.AccountRepository
