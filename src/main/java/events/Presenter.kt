/*
 * No members are declared, so implementing this requires nothing.
 */
package events

interface Presenter
