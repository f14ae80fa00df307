/*
 * Holds expert info that Gson parses from JSON, and derives on each access a formatted avatar
 * address and a list of tags split from one string.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress

/**
 * 新版专家信息数据类（V2）
 */
data class BeanSolutionExpertInfoV2(
    @SerializedName("expertId")
    val expertId: String?, // 专家 ID
    @SerializedName("nickName")
    val nickName: String, // 专家昵称
    @SerializedName("avatar")
    val avatar: String, // 专家头像
    @SerializedName("tag")
    val tag: String? // 专家标签，用 | 分割使用
) {
    val formattedAvatar: String
        get() = baseFormatImageAddress(avatar)

    /**
     * A null tag gives an empty list, and empty pieces are dropped, so "a||b" yields [a, b].
     */
    val tagArray: List<String>
        get() = tag?.split("|")?.filter { it.isNotEmpty() } ?: emptyList()
}
