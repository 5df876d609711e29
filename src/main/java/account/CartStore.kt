/*
 * An empty marker interface, taken by CartRepository as its pricing dependency.
 */
package account

interface CartStore
