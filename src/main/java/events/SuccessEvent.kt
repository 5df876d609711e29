/*
 * An empty interface that can only mark a type; it carries no contract.
 */
package events

interface SuccessEvent
