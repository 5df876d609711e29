/*
 * An empty marker interface; CartRepository takes an instance of it as its cart.
 */
package account

interface Cart
