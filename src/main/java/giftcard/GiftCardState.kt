/*
 * A memberless interface, used as the type of GiftCardViewModel's state property.
 */
package giftcard

interface GiftCardState
