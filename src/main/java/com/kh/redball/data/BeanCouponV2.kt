/*
 * Holds one coupon record, filled by Gson from the JSON keys named in each @SerializedName, plus
 * two mutable fields for list state. The nested enums turn raw codes into display names: an Int
 * for the coupon type, Strings for the validity type and status. The checks and text helpers read
 * only the constructor fields and recompute on every call. Date text and expiry parse the time
 * strings with the "yyyy-MM-dd HH:mm:ss" pattern, and isExpired picks its rule from the validity
 * type.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName
import com.cyvaro.baselibrary.base.baseDateFormat
import com.cyvaro.baselibrary.base.baseToDate
import java.io.Serializable
import java.util.Calendar
import java.util.Date

data class BeanCouponV2(
    @SerializedName("templateId") val templateId: String?,              // 模板ID
    @SerializedName("templateName") val templateName: String?,          // 模板名称
    @SerializedName("couponType") val couponType: Int?,                 // 券类型（1=立减券 2=满减券 3=折扣券）
    @SerializedName("couponTypeName") val couponTypeName: String?,      // 券类型名称
    @SerializedName("amount") val amount: Int?,                         // 优惠面值（分["券面额"]）
    @SerializedName("discount") val discount: Double?,                  // 折扣值(如0.80表示8折)
    @SerializedName("minConsume") val minConsume: Int?,                 // 门槛金额
    @SerializedName("distributionId") val distributionId: String?,      // 发放记录ID
    @SerializedName("validityType") val validityType: String?,          // 有效期类型（1=固定日期 2=领取后N天有效）
    @SerializedName("validityStartTime") val validityStartTime: String?, // 有效期开始
    @SerializedName("validityEndTime") val validityEndTime: String?,     // 有效期结束
    @SerializedName("validityDays") val validityDays: Int?,              // 有效天数
    @SerializedName("couponStatus") val couponStatus: String?,           // 券状态（1=未使用 2=已使用）
    @SerializedName("distributionTime") val distributionTime: String?,   // 发放时间
    @SerializedName("employTime") val employTime: String?,               // 使用时间
    @SerializedName("useDesc") val useDesc: String?,
    @SerializedName("couponCode") val couponCode: String?,               // 优惠码
    @SerializedName("couponBelongType") val couponBelongType: String?,
    @SerializedName("couponBelong") val couponBelong: String?,
    @SerializedName("unavailableDesc") val unavailableDesc: String?
) : Serializable {
    // Declared in the class body, so it is left out of the data class equals, hashCode, toString
    // and copy; two coupons with the same JSON compare equal whatever this flag says.
    var isAvailable: Boolean = true // 是否可用
    // Also outside the generated data class members; bound views can watch this field for changes
    // to the selection.
    var choose = ObservableField(false) // UI 选中状态

    // 优惠券类型枚举
    enum class CouponType(val code: Int, val displayName: String) {
        INSTANT_DISCOUNT(1, "立减券"),
        FULL_REDUCTION(2, "满减券"),
        DISCOUNT(3, "折扣券");

        companion object {
            /**
             * Scans the values linearly; a null or unmatched code finds nothing and returns null,
             * which the display-name getters turn into fallback text.
             */
            fun fromCode(code: Int?): CouponType? {
                return values().find { it.code == code }
            }
        }
    }

    // 优惠券有效期枚举
    enum class ValidityType(val code: String, val displayName: String) {
        FIXED_DATE("1", "固定日期"),
        DAYS_AFTER_RECEIVE("2", "领取后N天有效");

        companion object {
            fun fromCode(code: String?): ValidityType? {
                return values().find { it.code == code }
            }
        }
    }

    // 优惠券使用状态枚举
    enum class CouponStatus(val code: String, val displayName: String) {
        UNUSED("1", "未使用"),
        USED("2", "已使用");

        companion object {
            fun fromCode(code: String?): CouponStatus? {
                return values().find { it.code == code }
            }
        }
    }

    /**
     * 获取优惠券类型显示名称
     */
    fun getCouponTypeDisplayName(): String {
        return CouponType.fromCode(couponType)?.displayName ?: "未知类型"
    }

    /**
     * 获取有效期类型显示名称
     */
    fun getValidityTypeDisplayName(): String {
        return ValidityType.fromCode(validityType)?.displayName ?: "未知类型"
    }

    /**
     * 获取优惠券状态显示名称
     */
    fun getCouponStatusDisplayName(): String {
        return CouponStatus.fromCode(couponStatus)?.displayName ?: "未知状态"
    }

    /**
     * 检查是否未使用
     */
    fun isUnused(): Boolean {
        // Plain string equality, so a null or unknown status makes both isUnused and isUsed false.
        return couponStatus == CouponStatus.UNUSED.code
    }

    /**
     * 检查是否已使用
     */
    fun isUsed(): Boolean {
        return couponStatus == CouponStatus.USED.code
    }

    /**
     * 检查是否为立减券
     */
    fun isInstantDiscount(): Boolean {
        return couponType == CouponType.INSTANT_DISCOUNT.code
    }

    /**
     * 检查是否为满减券
     */
    fun isFullReduction(): Boolean {
        return couponType == CouponType.FULL_REDUCTION.code
    }

    /**
     * 检查是否为折扣券
     */
    fun isDiscount(): Boolean {
        return couponType == CouponType.DISCOUNT.code
    }

    /**
     * 格式化金额显示
     */
    fun getFormattedAmount(): String {
        // Order matters: instant and full-reduction coupons show a yuan amount, discount coupons
        // show a percentage, and any other or null type falls through to "¥0". getDisplayValueText
        // instead shows the amount text for every non-discount type.
        return when {
            isInstantDiscount() || isFullReduction() -> "¥${getAmountInYuanText()}"
            isDiscount() -> getDiscountPercentText()
            else -> "¥0"
        }
    }

    /**
     * 将券面额（分）转换为元，返回纯文字金额（不加符号）
     * - 整元去掉小数点：10
     * - 有小数保留两位：180.50
     */
    fun getAmountInYuanText(): String {
        val v = amount ?: 0
        // A null amount counts as 0 here, so a missing value prints "0" rather than failing.
        if (v == 0) return "0"
        val yuan = v / 100.0
        // Whole-yuan check. Example: 1800 gives 18.0, and 18.0 % 1.0 is 0.0, so the result is
        // "18". 18050 gives 180.5, which goes to the two-decimal branch.
        return if (yuan % 1.0 == 0.0) {
            yuan.toInt().toString()
        } else {
            // String.format without a Locale uses the default locale, so the decimal separator
            // follows the device settings.
            String.format("%.2f", yuan)
        }
    }

    /**
     * 将折扣值（如 0.80）转换为百分比文本（如 80%）
     */
    fun getDiscountPercentText(): String {
        val d = discount ?: 0.0
        // toInt truncates toward zero rather than rounding, e.g. 0.855 becomes 85.5 and then
        // "85%"; a null discount gives "0%".
        return ((d * 100).toInt()).toString() + "%"
    }

    /**
     * 根据券类型输出显示值文案：
     * - 折扣券：返回 "80%"
     * - 其他：返回不带符号的金额文字（整元去小数、两位小数），例如 "10" 或 "180.50"
     */
    fun getDisplayValueText(): String {
        return if (isDiscount()) getDiscountPercentText() else getAmountInYuanText()
    }

    /**
     * 格式化门槛金额显示
     */
    fun getFormattedMinConsume(): String {
        // The value is put into the text as stored, with no fen-to-yuan conversion; null, zero and
        // negative values all give the no-threshold text.
        return if (minConsume != null && minConsume > 0) {
            "满¥${minConsume}可用"
        } else {
            "无门槛"
        }
    }

    /**
     * 格式化发放时间显示（解析失败时按时间戳 0 格式化）
     */
    fun getFormattedDistributionTime(): String {
        return distributionTime?.let {
            baseDateFormat(baseToDate(it, "yyyy-MM-dd HH:mm:ss")?.time ?: 0L, "yyyy-MM-dd")
        } ?: ""
    }

    /**
     * 格式化过期时间显示（解析失败时按时间戳 0 格式化）
     */
    fun getFormattedValidityEndTime(): String {
        return validityEndTime?.let {
            baseDateFormat(baseToDate(it, "yyyy-MM-dd HH:mm:ss")?.time ?: 0L, "yyyy-MM-dd HH:mm:ss")
        } ?: ""
    }

    /**
     * 格式化日期范围显示
     */
    fun getFormattedDateRange(): String {
        // Each side is empty when its field is null, so a missing time leaves only the separator
        // and the other date.
        return "${getFormattedDistributionTime()} 至 ${getFormattedValidityEndTime()}"
    }

    /**
     * 检查优惠券是否已过期
     */
    fun isExpired(): Boolean {
        // An unknown or null validity type matches the null branch and never counts as expired.
        return when (ValidityType.fromCode(validityType)) {
            ValidityType.FIXED_DATE -> {
                validityEndTime?.let {
                    try {
                        val endDate = baseToDate(it, "yyyy-MM-dd HH:mm:ss")
                        // Expired only when the parsed end time is strictly before now; a null
                        // parse result or an exception counts as not expired.
                        endDate?.before(Date()) ?: false
                    } catch (e: Exception) {
                        false
                    }
                } ?: false
            }
            ValidityType.DAYS_AFTER_RECEIVE -> {
                // Both distributionTime and validityDays must be present, otherwise the coupon
                // counts as not expired.
                distributionTime?.let { distTime ->
                    validityDays?.let { days ->
                        try {
                            val distDate = baseToDate(distTime, "yyyy-MM-dd HH:mm:ss")
                            distDate?.let {
                                val calendar = Calendar.getInstance()
                                calendar.time = it
                                // Expiry is the distribution time plus N days at the same clock
                                // time. Example: with 7 days, a coupon issued at 10:00 on day D
                                // expires once now passes 10:00 on day D+7.
                                calendar.add(Calendar.DAY_OF_YEAR, days)
                                calendar.time.before(Date())
                            } ?: false
                        } catch (e: Exception) {
                            false
                        }
                    } ?: false
                } ?: false
            }
            null -> false
        }
    }

    /**
     * 获取展示名称：优先 couponTypeName，缺失时用类型显示名称
     */
    fun getDisplayName(): String {
        // takeIf treats an empty string the same as null, so a blank name from the server also
        // falls back to the enum name.
        return couponTypeName?.takeIf { it.isNotEmpty() }
            ?: getCouponTypeDisplayName()
    }

    /**
     * 获取使用说明：优先 useDesc，否则提供默认文案
     */
    fun getDisplayUseDesc(): String {
        return useDesc?.takeIf { it.isNotEmpty() }
            ?: "请在有效期内使用"
    }

    /**
     * 获取不可用原因：优先 unavailableDesc，其次 useDesc，再兜底
     */
    fun getDisplayUnavailableDesc(): String {
        // Tries unavailableDesc, then useDesc, then fixed text; each step skips both null and
        // empty strings.
        return unavailableDesc?.takeIf { it.isNotEmpty() }
            ?: useDesc?.takeIf { it.isNotEmpty() }
            ?: "当前条件不可用"
    }
}
