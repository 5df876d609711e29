/*
 * Declares the gift card API type, which has no members of its own.
 */
package remote

interface GiftCardApi
