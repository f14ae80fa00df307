/*
 * Holds one member's profile as Gson parses it from the response's "data" object, with each JSON
 * key named in @SerializedName mapped to a property. Code, name, icon and color come as four-field
 * groups for the member, expert, club and VIP level tiers, alongside a club membership status
 * string and an attention flag.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null; callers must null-check each field, and colors and icons stay raw unparsed
 * strings.
 */
data class BeanMemberLevelInfoV2(
    @SerializedName("memberId") val memberId: Long? = null,
    @SerializedName("nickName") val nickName: String? = null,
    @SerializedName("realName") val realName: String? = null,
    @SerializedName("avatar") val avatar: String? = null,

    // 会员等级
    @SerializedName("levelCode") val levelCode: String? = null,
    @SerializedName("levelName") val levelName: String? = null,
    @SerializedName("levelIcon") val levelIcon: String? = null,
    @SerializedName("levelColor") val levelColor: String? = null,

    // 专家等级
    @SerializedName("expertLevelCode") val expertLevelCode: String? = null,
    @SerializedName("expertLevelName") val expertLevelName: String? = null,
    @SerializedName("expertLevelIcon") val expertLevelIcon: String? = null,
    @SerializedName("expertLevelColor") val expertLevelColor: String? = null,

    // 球会员状态
    @SerializedName("memberClubStatus") val memberClubStatus: String? = null,

    // 球会员等级
    @SerializedName("clubLevelCode") val clubLevelCode: String? = null,
    @SerializedName("clubLevelName") val clubLevelName: String? = null,
    @SerializedName("clubLevelIcon") val clubLevelIcon: String? = null,
    @SerializedName("clubLevelColor") val clubLevelColor: String? = null,

    // VIP 会员等级
    @SerializedName("vipLevelCode") val vipLevelCode: String? = null,
    @SerializedName("vipLevelName") val vipLevelName: String? = null,
    @SerializedName("vipLevelIcon") val vipLevelIcon: String? = null,
    @SerializedName("vipLevelColor") val vipLevelColor: String? = null,

    @SerializedName("isAttention") val isAttention: Boolean? = null
)
