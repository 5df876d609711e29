/*
 * Declares the options API type, which has no members of its own.
 */
package remote

interface OptionsApi
