/*
 * Holds one member's profile as parsed by Gson and derives display values from it on each read,
 * with no cached state. Image fields go through baseFormatImageAddress, the balance is shown to
 * two decimals, and the account ID prefers memberNo over memberId. The level color passes through
 * a private normaliser with a grey fallback.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress
import java.io.Serializable

/**
 * 会员详细信息实体类V2
 */
data class BeanMemberDetailV2(
    @SerializedName("memberId") val memberId: String,
    @SerializedName("nickName") val nickName: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("levelCode") val levelCode: String?,
    @SerializedName("inviteCode") val inviteCode: String?,
    @SerializedName("referee") val referee: Int,
    @SerializedName("realName") val realName: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("idNumber") val idNumber: String?,
    @SerializedName("realNameFlag") val realNameFlag: String?,
    @SerializedName("cancelFlag") val cancelFlag: String?,
    @SerializedName("balance") val balance: Double,

    @SerializedName("status") val status: String?,
    @SerializedName("levelName") val levelName: String?,
    @SerializedName("levelIcon") val levelIcon: String?,
    @SerializedName("levelColor") val levelColor: String?,
    @SerializedName("nextUpgradeGrowth") val nextUpgradeGrowth: Int?,
    @SerializedName("totalConsumption") val totalConsumption: Int?,
    @SerializedName("memberNo") val memberNo: String? = null // 展示用会员账号ID，优先使用该字段
) : Serializable {

    private companion object {
        /**
         * Returned whenever levelColor is null, blank or rejected by normalizeLevelColor.
         */
        private const val DEFAULT_LEVEL_COLOR = "#999999"
        // 校验不带#的6位或8位十六进制颜色
        private val HEX_COLOR_REGEX = Regex("^[0-9a-fA-F]{6}([0-9a-fA-F]{2})?$")
    }

    val formattedAvatar: String
        get() = baseFormatImageAddress(avatar ?: "")

    /**
     * 格式化等级图标地址
     */
    val formattedLevelIcon: String
        get() = (levelIcon ?: "").replace("`","").trim().takeIf { it.isNotEmpty() }?.let {
            // Reached only after backticks and surrounding spaces are stripped, so a null or
            // whitespace-only icon yields an empty string rather than a formatted address.
            baseFormatImageAddress(it)
        } ?: ""

    /**
     * String.format uses the default locale, so the decimal separator follows the device locale;
     * 12.5 gives "12.50" in an English locale.
     */
    val formattedBalance: String
        get() = String.format("%.2f", balance)


    /**
     * 获取展示用会员账号ID
     */
    val displayAccountId: String
        get() {
            // An empty or whitespace-only memberNo is treated as missing and falls back to
            // memberId.
            return memberNo?.takeIf { it.isNotBlank() } ?: memberId
        }

    /**
     * 获取展示用等级名称，为空时返回"0"
     */
    val displayLevelName: String
        get() {
            // Only null maps to "0"; an empty levelName is returned as is.
            return levelName ?: "0"
        }

    /**
     * 读取等级颜色，无效时返回默认颜色
     */
    val displayLevelColor: String
        get() {
            // Trimming first lets " #FF0000 " be accepted by the checks below.
            val normalized = levelColor?.trim().orEmpty()
            return normalizeLevelColor(normalized) ?: DEFAULT_LEVEL_COLOR
        }

    /**
     * 标准化颜色字符串，8位RRGGBBAA转为#AARRGGBB，无效时返回null
     */
    private fun normalizeLevelColor(color: String): String? {
        if (color.isEmpty()) return null

        // #形式处理
        if (color.startsWith("#")) {
            val hex = color.substring(1)
            // With a leading # only the length is checked, not the characters.
            return when (hex.length) {
                // Moves the last pair to the front, so "#11223344" becomes "#44112233".
                8 -> {
                    // 8位按RRGGBBAA解析
                    val a = hex.substring(0, 2)
                    val r = hex.substring(2, 4)
                    val g = hex.substring(4, 6)
                    val b = hex.substring(6, 8)
                    "#$b$a$r$g"
                }
                // Short and 6-digit # forms keep their original text, including any case.
                6, 3, 4 -> color // 保持原值返回
                else -> null
            }
        }

        // 非#形式校验为6/8位
        if (!HEX_COLOR_REGEX.matches(color)) return null

        // Length 6 or 8 is guaranteed by the regex here; "FF0000" becomes "#FF0000" and "11223344"
        // becomes "#44112233", the same result as the # form.
        return when (color.length) {
            6 -> "#$color"
            8 -> {
                val r = color.substring(0, 2)
                val g = color.substring(2, 4)
                val b = color.substring(4, 6)
                val a = color.substring(6, 8)
                "#$a$r$g$b"
            }
            else -> null
        }
    }
}
