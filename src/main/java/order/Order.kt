/*
 * Declares an Order type with no members of its own.
 */
package order

interface Order
