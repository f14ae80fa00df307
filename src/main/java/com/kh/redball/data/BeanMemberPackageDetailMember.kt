/*
 * Holds a member's id, nickname and avatar as parsed by Gson, and derives display values from
 * them.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress
import java.io.Serializable

/**
 * 会员套餐详情中的会员信息
 */
data class BeanMemberPackageDetailMember(
    @SerializedName("memberId") val memberId: String?,
    @SerializedName("nickName") val nickName: String?,
    @SerializedName("avatar") val avatar: String?
) : Serializable {

    val formattedAvatar: String
        get() = baseFormatImageAddress(avatar.orEmpty())

    /**
     * A blank or whitespace-only nickname falls back to memberId, then to the fixed placeholder
     * text.
     */
    val displayName: String
        get() = nickName?.trim()?.takeIf { it.isNotEmpty() } ?: memberId ?: "会员用户"
}
