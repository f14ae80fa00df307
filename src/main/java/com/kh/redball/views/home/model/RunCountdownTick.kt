/*
 * Runs updateCountdown on the main dispatcher, suspending the caller until it finishes.
 */
package com.kh.redball.views.home.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ModelActivityPlanDetail.runCountdownTick() {
    withContext(Dispatchers.Main) { updateCountdown() }
}
