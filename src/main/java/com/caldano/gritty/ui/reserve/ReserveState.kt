/*
 * Keeps Resources and a Tracker, the latter under the name repository.
 */
package com.caldano.gritty.ui.reserve

import android.content.res.Resources
import tracking.Tracker

class ReserveState(val resources: Resources, val repository: Tracker)
