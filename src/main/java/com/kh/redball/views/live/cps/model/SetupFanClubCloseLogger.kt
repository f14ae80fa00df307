/*
 * Close callback that logs only the reason and ignores both the fan group id and the live room id.
 */
package com.kh.redball.views.live.cps.model

import android.util.Log

// 粉丝团弹窗关闭时记录原因
internal object SetupFanClubCloseLogger : (String, String, String) -> Unit {
    override fun invoke(fanGroupId: String, liveRoomId: String, reason: String) {
        Log.d("ModelActivityLiveCps", "粉丝团弹窗关闭: reason=$reason")
    }
}
