/*
 * Callback for when the dialog closes. It logs only the reason and ignores the fan group and room
 * ids it receives.
 */
package com.kh.redball.views.live.model

import android.util.Log

/** 粉丝团弹窗关闭日志。 */
internal object ModelActivityLiveSetupFanClubCallbacks5 : (String, String, String) -> Unit {
    override fun invoke(fanGroupId: String, liveRoomId: String, reason: String) {
        Log.d("ModelActivityLive", "粉丝团弹窗关闭: reason=$reason")
    }
}
