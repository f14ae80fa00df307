/*
 * Decides whether moving between live rooms is a real switch. When it is, the outgoing live is
 * cleared from LiveVideoStreamFlowManager, with a reason tagged by the caller's source.
 */
package com.kh.redball.views.live

import android.util.Log
import com.kh.redball.utils.LiveVideoStreamFlowManager

object LiveRoomSessionCoordinator {

    private const val TAG = "LiveRoomSession"

    /**
     * Blank or null ids never count as a switch; " A " and "A" are the same room after trimming.
     */
    fun shouldSwitchRoom(currentLiveId: String?, targetLiveId: String?): Boolean {
        val current = currentLiveId?.trim().orEmpty()
        val target = targetLiveId?.trim().orEmpty()
        return current.isNotEmpty() && target.isNotEmpty() && current != target
    }

    fun beginSwitchToLiveRoom(
        currentLiveId: String,
        targetLiveId: String,
        currentOwner: String,
        source: String
    ) {
        val current = currentLiveId.trim()
        val target = targetLiveId.trim()
        Log.d(
            TAG,
            "beginSwitchToLiveRoom source=$source current=$current target=$target owner=$currentOwner"
        )
        // Every call is logged, but clearing happens only for two non-blank, different ids;
        // currentOwner is only logged.
        if (current.isEmpty() || target.isEmpty() || current == target) return
        LiveVideoStreamFlowManager.clearLive(current, "switch_live:$source")
    }
}
