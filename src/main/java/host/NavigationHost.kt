/*
 * Makes navigation.NavigationHost available in package host, unchanged.
 */
package host

typealias NavigationHost = navigation.NavigationHost
