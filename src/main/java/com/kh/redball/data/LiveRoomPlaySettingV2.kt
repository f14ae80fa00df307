package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 玩法设置V2
 * 
 * @property isForbidBag 是否关闭背包
 * @property isForbidVote 是否禁止投票
 * @property isForbidWish 是否禁止愿望单
 * @property isForbidRedPacket 是否禁止红包
 */
data class LiveRoomPlaySettingV2(
    @SerializedName("isForbidBag") val isForbidBag: Boolean = false,
    @SerializedName("isForbidVote") val isForbidVote: Boolean = false,
    @SerializedName("isForbidWish") val isForbidWish: Boolean = false,
    @SerializedName("isForbidRedPacket") val isForbidRedPacket: Boolean = false
)
