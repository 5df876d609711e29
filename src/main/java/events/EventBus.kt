/*
 * An empty interface that declares no operations and no state.
 */
package events

interface EventBus
