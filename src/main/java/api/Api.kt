/*
 * An empty interface; CartRepository and CheckoutViewModel each hold one.
 */
package api

interface Api
