/*
 * Holds two lateinit references, a ViewModelPresenter and a ComponentFactory named logger.
 */
package app.schedule

import components.ComponentFactory

class PresentedViewModel {
    lateinit var presenter: ViewModelPresenter
    lateinit var logger: ComponentFactory
}
