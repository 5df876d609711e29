/*
 * An empty interface, with no methods or properties to implement.
 */
package logging

interface EventLogger
