/*
 * Empty interface; ReserveViewModel takes an ItemsProvider of it.
 */
package common

interface ReserveDataSource
