/*
 * Makes base.BaseFragment available under the same name in this package.
 */
package ui

typealias BaseFragment = base.BaseFragment
