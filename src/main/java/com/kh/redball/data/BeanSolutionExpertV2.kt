/*
 * Holds an expert's profile, counts and follow flag as Gson parses them from JSON. isAttention is
 * a var, so the follow state can be updated in place. The avatar address and the tag list are
 * recomputed on each access.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress

/**
 * 新版专家数据类（V2）
 */
data class BeanSolutionExpertV2(
    @SerializedName("expertId")
    val expertId: String?, // 专家 ID
    @SerializedName("expertName")
    val expertName: String, // 专家名称
    @SerializedName("expertAvatar")
    val expertAvatar: String, // 专家头像
    @SerializedName("expertTag")
    val expertTag: String, // 专家标签，用 | 分割使用
    @SerializedName("expertIntro")
    val expertIntro: String, // 专家介绍
    @SerializedName("socialCount")
    val socialCount: Int,
    @SerializedName("expertFansCount")
    val expertFansCount: Int, // 专家粉丝数
    @SerializedName("solutionCount")
    val solutionCount: Long?,
    @SerializedName("isAttention")
    var isAttention: Boolean // 用户是否关注该专家
) {
    val formattedAvatar: String
        get() = baseFormatImageAddress(expertAvatar)

    /**
     * expertTag is non-null here, so there is no null fallback. Empty segments are removed, so
     * "|a|" gives [a].
     */
    val tagArray: List<String>
        get() = expertTag.split("|").filter { it.isNotEmpty() }
}
