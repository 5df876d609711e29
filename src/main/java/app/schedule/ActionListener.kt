/*
 * Callback contract receiving each action of a caller-chosen type.
 */
package app.schedule

interface ActionListener<Action> {
  fun onAction(action: Action)
}
