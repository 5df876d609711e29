/*
 * Memberless marker; ReserveViewModel receives a provider of these.
 */
package com.caldano.gritty.ui.reserve

interface ReserveItem
