/*
 * Declares the pricing repository type, which has no members of its own.
 */
package pricing

interface PricingRepository
