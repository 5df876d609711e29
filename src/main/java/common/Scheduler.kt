/*
 * Empty interface with no methods to implement.
 */
package common

interface Scheduler
