/*
 * An empty interface: a type tag with nothing to implement.
 */
package com.caldano.gritty.ui.reserve

interface ReserveComponents
