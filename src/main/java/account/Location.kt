/*
 * Wraps one LocationSource; CommerceModule.location builds it and checkoutViewModel takes it.
 */
package account

class Location(val source: LocationSource)
