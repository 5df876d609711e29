/*
 * An interface with no members; ModelFragment holds an instance of it.
 */
package injection

interface Injectable
