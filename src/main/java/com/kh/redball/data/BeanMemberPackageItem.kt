/*
 * Describes one membership package returned by the server, in the shape Gson reads it, and derives
 * an enabled flag and two-decimal price strings from the raw integer fields. Prices are held as
 * integers and divided by 100 for display, so a packagePrice of 1990 becomes "19.90".
 */
package com.kh.redball.data

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson uses MemberPackageItemDeserializer instead of its reflective field mapping whenever it
 * reads this type, including items inside list responses.
 */
@JsonAdapter(MemberPackageItemDeserializer::class)
data class BeanMemberPackageItem(
    @SerializedName("packageId") val packageId: String,
    @SerializedName("packageName") val packageName: String?,
    @SerializedName("firstPrice") val firstPrice: Int?,
    @SerializedName("packagePrice") val packagePrice: Int,
    @SerializedName("marketPrice") val marketPrice: Int?,
    @SerializedName("giveDays") val giveDays: Int,
    @SerializedName("discountRate") val discountRate: String?,
    @SerializedName("packageType") val packageType: String?,
    @SerializedName("validValue") val validValue: Int,
    @SerializedName("discountDesc") val discountDesc: String?,
    @SerializedName("packageDesc") val packageDesc: String?,
    @SerializedName("benefitsList") val benefitsList: List<BeanMemberPackageBenefit>?,
    @SerializedName("enableStatus") val enableStatus: String?,
    @SerializedName("deductionType") val deductionType: String?
) : Serializable {
    /**
     * 按后端字段解析启用状态：未返回（null）视为启用；去空格后为空串或 "0" 视为未启用，其余视为启用。
     */
    val isEnabled: Boolean
        get() {
            val s = enableStatus?.trim() ?: return true
            // For example, " 0 " trims to "0" and is disabled, while "1" or "2" counts as enabled.
            return s.isNotEmpty() && s != "0"
        }

    /**
     * 将packagePrice转换为价格显示（除以100，保留2位小数）
     */
    val formattedPrice: String
        get() = String.format("%.2f", packagePrice / 100.0)

    /**
     * 将marketPrice转换为价格显示（除以100，保留2位小数）
     * 如果为null则返回null
     */
    val formattedMarketPrice: String?
        get() = marketPrice?.let { String.format("%.2f", it / 100.0) }
}
