/*
 * An alias: component.Component and components.ComponentItem are one type.
 */
package component

typealias Component = components.ComponentItem
