/*
 * Holds one expert record that Gson fills from the JSON keys named in each @SerializedName, with
 * the live, game, IM and club fields optional. The helper methods turn raw fields into display
 * values: the avatar goes through baseFormatImageAddress, the live state comes from liveId, and
 * both counts become strings. whetherFollow is the only var, so a follow toggle can change this
 * record in place while every other field stays fixed.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress

/**
 * 专家数据类
 *
 * 说明：
 * 1. expertId 为可选字段
 */
data class BeanExpertV2(
    @SerializedName("expertId")
    val expertId: String?,              // 专家用户ID
    @SerializedName("nickName")
    val nickName: String,               // 专家昵称
    @SerializedName("avatar")
    val avatar: String,                 // 专家头像
    @SerializedName("introduce")
    val introduce: String,              // 专家简介
    @SerializedName("tag")
    val tag: String,                    // 专家标签
    @SerializedName("solutionCount")
    val solutionCount: Int,             // 解决方案数
    @SerializedName("fansCount")
    val fansCount: Int,                 // 粉丝数
    @SerializedName("whetherFollow")
    var whetherFollow: Boolean,         // 是否已关注（可变）
    @SerializedName("liveId")
    val liveId: String?,                // 直播ID（字符串，可空）
    @SerializedName("gameId")
    val gameId: Int? = null,            // 竞技ID
    @SerializedName("liveCategory")
    val liveCategory: String? = null,   // 直播分类
    @SerializedName("liveGroupId")
    val liveGroupId: String? = null,    // 直播分组
    @SerializedName("imAccount")
    val imAccount: String? = null,      // IM账号
    @SerializedName("memberClubStatus")
    val memberClubStatus: String? = null // 会员俱乐部状态
) {
    /**
     * 获取格式化后的头像URL
     */
    fun getFormattedAvatar(): String {
        return baseFormatImageAddress(avatar)
    }

    /**
     * 是否正在直播
     */
    fun isLiving(): Boolean {
        // A null liveId and an empty liveId both count as not living, so only a non-empty id
        // returns true.
        return !liveId.isNullOrEmpty()
    }

    /**
     * 格式化粉丝数
     */
    fun getFormattedFansCount(): String {
        // No scaling is applied here, so 25000 fans prints as "25000".
        return fansCount.toString()
    }

    /**
     * 格式化解决方案数（1万以上显示为整万格式，如1万）
     */
    fun getFormattedSolutionCount(): String {
        // Integer division drops the remainder, so 25000 gives "2万" and 19999 gives "1万".
        return if (solutionCount >= 10000) {
            "${solutionCount / 10000}万"
        } else {
            // Counts below 10000, including zero and negatives, print unchanged, so 9999 gives
            // "9999".
            solutionCount.toString()
        }
    }
}
