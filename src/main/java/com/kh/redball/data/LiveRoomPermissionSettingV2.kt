package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 权限设置V2
 * 
 * @property commentSendPermission 发言权限
 * @property isAllowComment 是否允许评论
 * @property isAllowLike 是否允许点赞
 * @property isAllowReward 是否允许打赏
 * @property isWishOpen 是否允许愿望单展示
 * @property isPrivate 是否私域,true私域,false公域
 * @property isForbidWords 是否开启屏蔽词过滤
 * @property isForbidGift 是否禁止礼物,true:禁止
 * @property isForbidProduct 是否禁止商品,true:禁止
 * @property isForbidChat 是否禁止聊天,true禁止 false否
 */
data class LiveRoomPermissionSettingV2(
    @SerializedName("commentSendPermission") val commentSendPermission: String = "",
    @SerializedName("isAllowComment") val isAllowComment: Boolean = true,
    @SerializedName("isAllowLike") val isAllowLike: Boolean = true,
    @SerializedName("isAllowReward") val isAllowReward: Boolean = true,
    @SerializedName("isWishOpen") val isWishOpen: Boolean = true,
    @SerializedName("isPrivate") val isPrivate: Boolean = false,
    @SerializedName("isForbidWords") val isForbidWords: Boolean = true,
    @SerializedName("isForbidGift") val isForbidGift: Boolean = false,
    @SerializedName("isForbidProduct") val isForbidProduct: Boolean = false,
    @SerializedName("isForbidChat") val isForbidChat: Boolean = false
)
