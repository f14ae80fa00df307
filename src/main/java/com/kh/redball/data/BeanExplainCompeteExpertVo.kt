/*
 * Holds a commentary expert record in which every field is nullable and defaults to null. The
 * helpers therefore return empty strings instead of failing when the avatar or solution count is
 * missing.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress

/**
 * 解说专家数据类
 */
data class BeanExplainCompeteExpertVo(
    @SerializedName("expertId")
    val expertId: String? = null,         // 专家用户ID

    @SerializedName("nickName")
    val nickName: String? = null,         // 专家昵称

    @SerializedName("avatar")
    val avatar: String? = null,           // 专家头像

    @SerializedName("introduce")
    val introduce: String? = null,        // 专家简介

    @SerializedName("tag")
    val tag: String? = null,              // 专家标签

    val solutionNum: Int? = null          // 解决方案数
) {
    /**
     * 获取格式化后的头像URL
     */
    fun getFormattedAvatar(): String {
        // A null avatar gives "" without calling baseFormatImageAddress.
        return avatar?.let { baseFormatImageAddress(it) } ?: ""
    }

    /**
     * 获取格式化后的解决方案数（非正数返回空字符串）
     */
    fun getSolutionNumStr(): String {
        // Null, zero and negative values all give ""; for example, 5 gives "5", with no 万 scaling.
        return if (solutionNum != null && solutionNum > 0) solutionNum.toString() else ""
    }
}
