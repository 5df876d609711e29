/*
 * An empty interface; GiftCardViewModel and UserFragment each hold one.
 */
package giftcard

interface UserViewModel
