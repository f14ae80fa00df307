/*
 * Holds one solution detail response, mapped from JSON keys by Gson's SerializedName, and derives
 * display values from its fields: tag and gameplay lists, merged plan HTML from the content
 * blocks, a normalized deadline string and an expiry flag. The methods keep no state of their own
 * and read only the constructor values, so they can be called in any order.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.cyvaro.baselibrary.base.baseToDate

/**
 * 单个方案详情响应数据
 */
data class BeanSolutionDetailV2(
    /** 专家信息 */
    @SerializedName("expert")
    val expert: BeanSolutionExpertV2,

    /** 方案ID */
    @SerializedName("solutionId")
    val solutionId: String,

    /** 方案名称 */
    @SerializedName("solutionName")
    val solutionName: String,

    /** 方案介绍 */
    @SerializedName("solutionIntroduce")
    val solutionIntroduce: String,

    /** 方案分类 */
    @SerializedName("solutionCategory")
    val solutionCategory: String? = null,

    /** 玩法 */
    @SerializedName("gameplay")
    val gameplay: String,

    /** 标签 */
    @SerializedName("solutionTag")
    val solutionTag: String? = null,

    /** 截止时间 */
    @SerializedName("solutionDeadline")
    val solutionDeadline: String,

    /** 方案类型 */
    @SerializedName("solutionType")
    val solutionType: String,

    /** 可见数 */
    @SerializedName("visitNum")
    val visitNum: Int,

    /** 可见次数 */
    @SerializedName("visitTimes")
    val visitTimes: Int,

    @SerializedName("contentKey")
    val contentKey: String? = null,

    /** 方案内容块 */
    @SerializedName("solutionContents")
    val solutionContents: List<BeanSolutionContentV2>?,

    /** 方案时长 */
    @SerializedName("solutionDuration")
    val solutionDuration: Long?,

    /** 方案价格 */
    @SerializedName("solutionPrice")
    val solutionPrice: Long?,

    /** 购买时间 */
    @SerializedName("solutionBuyTime")
    val solutionBuyTime: String?,

    /** 失效时间 */
    @SerializedName("solutionValidTime")
    val solutionValidTime: String?,

    /** 是否可见 */
    @SerializedName("visible")
    val visible: Boolean,

    /** 购买状态 */
    @SerializedName("buyStatus")
    val buyStatus: Int,

    /** 比赛结果 */
    @SerializedName("matchResult")
    val matchResult: String? = null
) {
    fun getTagArr(): List<String> = mapSolutionTagToDisplayValues(solutionTag)
    fun getGamePlayArr(): List<String> = mapGameplayToDisplayValues(solutionCategory, gameplay)
    fun getPlanContent(): String {
        // Keeps only "plan" blocks that still have text once p and br tags are stripped, so blocks
        // holding only empty markup are dropped. Sorts newest first by updateTime, then
        // createTime, with "" sorting last; these are string comparisons, so the order is
        // chronological only for fixed-width timestamps.
        val planContents = solutionContents
            .orEmpty()
            .filter { it.type == "plan" }
            .filter { content ->
                content.content
                    .replace("<p>", "")
                    .replace("</p>", "")
                    .replace("<br>", "")
                    .replace("<br/>", "")
                    .replace("<br />", "")
                    .trim()
                    .isNotEmpty()
            }
            .sortedByDescending { it.updateTime ?: it.createTime ?: "" }
        // A single block is returned without a time header. Several blocks are joined with an hr
        // separator, and each gets an update-time paragraph only when its updateTime is non-null.
        return when {
            planContents.isEmpty() -> ""
            planContents.size == 1 -> planContents[0].content
            else -> planContents.joinToString(
                separator = "<hr style='margin:20px 0;border:none;border-top:1px solid #eee;'/>"
            ) { content ->
                val timeTag = content.updateTime?.let {
                    "<p style='color:#999;font-size:12px;'>更新时间：$it</p>"
                } ?: ""
                "$timeTag${content.content}"
            }
        }
    }
    fun getFormattedDeadline(): String {
        return try {
            // A value with a "T" becomes "date time" cut to 19 characters, which drops fractional
            // seconds and zone suffixes.
            if (solutionDeadline.contains("T")) {
                solutionDeadline.replace("T", " ").substring(0, 19)
            } else {
                solutionDeadline
            }
        } catch (e: Exception) {
            // Reached when the string is shorter than 19 characters after the T replacement, so
            // the raw deadline is returned.
            solutionDeadline
        }
    }
    fun isExpired(): Boolean {
        return try {
            // A null parse result counts as time 0, so the solution is reported expired, while a
            // thrown exception reports not expired.
            val deadlineDate = solutionDeadline.baseToDate("yyyy-MM-dd HH:mm:ss")
            (deadlineDate?.time ?: 0L) < System.currentTimeMillis()
        } catch (e: Exception) {
            false
        }
    }
}
