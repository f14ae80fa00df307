package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 直播间设置V2
 * 
 * @property permissionSetting 权限设置
 * @property playSetting 玩法设置
 * @property danmakuSetting 弹幕设置
 * @property giftSetting 礼物设置
 * @property hallSetting 大厅设置
 * @property chatSetting 聊天设置
 */
data class LiveRoomSettingV2(
    @SerializedName("permissionSetting") val permissionSetting: LiveRoomPermissionSettingV2? = null,
    @SerializedName("playSetting") val playSetting: LiveRoomPlaySettingV2? = null,
    @SerializedName("danmakuSetting") val danmakuSetting: LiveRoomDanmakuSettingV2? = null,
    @SerializedName("giftSetting") val giftSetting: LiveRoomGiftSettingV2? = null,
    @SerializedName("hallSetting") val hallSetting: LiveRoomHallSettingV2? = null,
    @SerializedName("chatSetting") val chatSetting: LiveRoomChatSettingV2? = null
)
