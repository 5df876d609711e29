/*
 * Declares a member-less interface; implementers supply no methods or properties.
 */
package com.caldano.gritty.analytics

interface ViewEventLogger
