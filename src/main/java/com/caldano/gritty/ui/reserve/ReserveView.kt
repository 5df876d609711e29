/*
 * A plain class, not an Android View, with two lateinit fields.
 */
package com.caldano.gritty.ui.reserve

import components.ComponentFactory

class ReserveView {
    lateinit var componentFactory: ComponentFactory
    lateinit var reserveListener: ReserveListener
}
