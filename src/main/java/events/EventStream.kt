/*
 * An empty generic interface; T is declared, but no member uses it.
 */
package events

interface EventStream<T>
