/*
 * Declares the resource provider type, which has no members of its own.
 */
package resources

interface ResourceProvider
