package com.kh.redball.views.live

import com.kh.redball.dlna.JupnpDlnaManager

/**
 * Calls JupnpDlnaManager.stopCurrentCast unconditionally, from a suspending context.
 */
private suspend fun stopDlnaCastIfNeeded() {
    JupnpDlnaManager.stopCurrentCast()
}
