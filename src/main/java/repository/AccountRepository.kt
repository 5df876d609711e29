/*
 * Makes repositories.AccountRepository available under the same name in this package.
 */
package repository

typealias AccountRepository = repositories.AccountRepository
