/*
 * Empty interface; declares nothing to implement.
 */
package common

interface BadgeProvider
