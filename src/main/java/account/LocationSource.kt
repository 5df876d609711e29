/*
 * An empty interface that Location wraps and CommerceModule.location receives.
 */
package account

interface LocationSource
