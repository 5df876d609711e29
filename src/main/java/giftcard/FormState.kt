/*
 * An interface with no members; GiftCardViewModel takes one as its form.
 */
package giftcard

interface FormState
