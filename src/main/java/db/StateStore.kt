/*
 * Re-exposes data.StateStore in package db and adds no members.
 */
package db

interface StateStore : data.StateStore
