/*
 * An empty interface declaring no members for implementers to supply.
 */
package actions

interface ActionTracker
