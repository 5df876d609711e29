/*
 * An empty class, not an interface; ReserveFlowFragment holds one.
 */
package com.caldano.gritty.ui.reserve

class ReserveViewState
