/*
 * Holds one user level record whose annotated fields are mapped by Gson from JSON keys of the same
 * names. Two helpers turn raw fields into display values: the icon path goes through
 * baseFormatImageAddress, and the minimum spend is turned from an integer count of fen into a yuan
 * string.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress

// 用户等级信息数据类 V2版本
data class BeanUserLevelInfoV2(
    @SerializedName("id") val id: String = "",           // 等级记录ID
    @SerializedName("levelName") val levelName: String,                  // 等级名称
    val levelShowName: String? = null,
    @SerializedName("levelCode") val levelCode: String,                  // 等级代码
    @SerializedName("levelIcon") val levelIcon: String,                  // 等级图标路径
    @SerializedName("levelColor") val levelColor: String,                // 等级颜色
    @SerializedName("minSpendAmount") val minSpendAmount: Int = 0,           // 最小累计流水金额，以分为单位
    @SerializedName("description") val description: String? = null,             // 等级描述
    @SerializedName("createdAt") val createdAt: String? = null,                // 创建时间
    @SerializedName("updatedAt") val updatedAt: String? = null,                // 更新时间
    @SerializedName("version") val version: Int? = null                    // 版本号
) {
    // 格式化后的图片地址
    fun getFormattedLevelIcon(): String {
        // The raw levelIcon is never returned as is; all formatting is left to
        // baseFormatImageAddress.
        return baseFormatImageAddress(levelIcon)
    }

    // 格式化后的最小金额（转换为元）
    fun getFormattedMinSpendAmount(): String {
        // Dividing by 100.0 rather than 100 keeps the fractional part, so 12345 fen becomes
        // 123.45.
        val amountInYuan = minSpendAmount / 100.0
        // This always gives two decimals, so 5 fen gives "0.05" and 0 gives "0.00"; the default
        // locale sets the decimal separator.
        return String.format("%.2f", amountInYuan)
    }
}
