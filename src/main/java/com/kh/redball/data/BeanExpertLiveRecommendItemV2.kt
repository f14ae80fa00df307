/*
 * Holds one recommended expert parsed by Gson and turns its raw avatar, fan count and amount into
 * display strings, with the count and amount shown as empty text when null.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress

data class BeanExpertLiveRecommendItemV2(
    @SerializedName("expertId") val expertId: String?,
    @SerializedName("nickName") val nickName: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("solutionNum") val solutionNum: Int? = null,
    @SerializedName("solutionAmount") val solutionAmount: Long? = null,
    @SerializedName("fansCount") val fansCount: Int? = null
) {
    // 获取清理后的头像URL
    private fun getCleanedAvatar(): String {
        // Null becomes empty text, then every backtick and the outer whitespace are removed, so "
        // `a.png` " becomes "a.png".
        return (avatar ?: "")
            .replace("`", "")
            .trim()
    }
    
    // 获取完整的头像URL（用于显示）
    fun getFormattedAvatar(): String {
        val cleanedUrl = getCleanedAvatar()
        return baseFormatImageAddress(cleanedUrl)
    }
    
    // 获取格式化的粉丝数显示
    fun getFormattedFansCount(): String {
        // From 10000 up, integer division drops the remainder, so 15800 shows as 1万.
        return fansCount?.let { count ->
            if (count >= 10000) {
                "${count / 10000}万"
            } else {
                count.toString()
            }
        } ?: ""
    }
    
    // 获取格式化的推荐方案金额（分转换为元）
    fun getFormattedSolutionAmount(): String {
        // Dividing by 100.0 yields a Double, so 1250 shows as ¥12.5 and 1200 as ¥12.0.
        return solutionAmount?.let { amount ->
            "¥${amount / 100.0}"
        } ?: ""
    }
}
