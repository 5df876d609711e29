/*
 * Exposes components.ComponentFactory in package factory as the same type.
 */
package factory

typealias ComponentFactory = components.ComponentFactory
