/*
 * Defines the callbacks a live-detail host gives its talk views: reads of ball type and live ids,
 * and requests to lock or restore parent scrolling, disable the live area, report IM group joins,
 * handle system status, play gift effects and update user level. Its two default methods let hosts
 * without those features skip them.
 */
package com.kh.redball.views.matchLiveDetail

import com.kh.redball.data.UserLevelPayloadV2

interface LiveDetailTalkHost {
    fun getBallType(): Int
    fun getLiveId(): String
    fun getLiveGroupId(): String

    fun disableParentScrolling()
    fun restoreParentScrolling()
    fun disableLiveArea(message: String)
    fun onLiveIMGroupJoinSuccess(groupId: String)
    fun onLiveIMGroupJoinFailed(groupId: String, message: String)
    fun handleLiveSystemStatus(type: String)
    fun playGiftEffect(giftEffectUrl: String)
    fun onUserLevelUpdated(payload: UserLevelPayloadV2)

    /** 送礼面板里选中的接收用户；没有选人面板的宿主返回 null */
    fun getGiftDialogSelectedUser(): GiftDialogSelectedUser? = null

    /** 主播屏礼物收益条的显示高度档位；没有该区域的宿主忽略 */
    fun setLiveAnchorScreenGiftRevenueTall(tall: Int) {}
}

/** 送礼接收用户的 IM 身份 */
data class GiftDialogSelectedUser(val appId: String?, val imId: String?)
