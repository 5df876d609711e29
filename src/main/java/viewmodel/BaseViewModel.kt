/*
 * Makes StateMachine available as BaseViewModel, with the same state type parameter.
 */
package viewmodel

typealias BaseViewModel<S> = statemachine.StateMachine<S>
