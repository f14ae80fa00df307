/*
 * Reloads the live room detail, stores it and its anchor ID on the fragment, and sanitizes fan
 * club fields when authUser is present; failures are logged and not rethrown.
 */
package com.kh.redball.views.matchLiveDetail

import android.util.Log
import com.kh.redball.base.MyNetworkV2

/**
 * 拉取最新直播间详情并更新主播ID
 */
internal suspend fun FragmentMatchLiveDetailTalk.refreshSavedLiveRoomInfoIfNeeded(liveId: String) {
    try {
        val newRoomInfo = MyNetworkV2.getLiveDetail(liveId)
        Log.d("AMLD_liveDetail_src", "[refreshSavedLiveRoomInfoIfNeeded] liveId=$liveId")
        this.savedLiveRoomInfo = newRoomInfo
        // anchorId becomes null when the detail carries no anchor info.
        this.anchorId = newRoomInfo.anchorInfo?.anchorId
        newRoomInfo.authUser?.let { fc -> this.executeSanitizeFanClubFields(fc) }
    } catch (e: Exception) {
        Log.e("FragmentMatchLiveDetailTalk", "refreshSavedLiveRoomInfoIfNeeded失败: ${e.message}", e)
    }
}
