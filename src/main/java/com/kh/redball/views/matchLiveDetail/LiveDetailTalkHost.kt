package com.kh.redball.views.matchLiveDetail

import com.kh.redball.data.UserLevelPayloadV2

/**
 * Values and callbacks a host supplies for live talk: ids, parent scroll control, IM group join
 * results, live status, gifts and user level.
 */
interface LiveDetailTalkHost {
    val ballType: Int
    val liveId: String
    val liveGroupId: String

    fun disableParentScrolling()
    fun restoreParentScrolling()
    fun disableLiveArea(message: String)
    fun onLiveIMGroupJoinSuccess(groupId: String)
    fun onLiveIMGroupJoinFailed(groupId: String, message: String)
    fun handleLiveSystemStatus(type: String)
    fun playGiftEffect(giftEffectUrl: String)
    fun onUserLevelUpdated(payload: UserLevelPayloadV2)
}
