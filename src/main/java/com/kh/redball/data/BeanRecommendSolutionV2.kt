/*
 * Holds a prediction plan as read from JSON by Gson field names, and adds computed display values
 * on top of it. The countdown text and its color each parse solutionDeadline and compare it with
 * the system clock on every read, so nothing is cached and the results change as time passes; a
 * live countdown has to re-read them. The price is kept in hundredths and shown without a zero
 * fraction. The tag and gameplay lists are rebuilt from the raw strings by mapping functions on
 * each read.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseToDate
import java.util.Date

/**
 * 预测方案
 */
data class BeanRecommendSolutionV2(
    @SerializedName("expert") val expert: BeanRecommendExpertV2,

    /**预测 ID */
    @SerializedName("solutionId") val solutionId: String,
    /** 预测名称 */
    @SerializedName("solutionName") val solutionName: String,
    /** 预测价格 */
    @SerializedName("solutionPrice") val solutionPrice: Int,
    /** 预测简介 */
    @SerializedName("solutionIntroduce") val solutionIntroduce: String,
    /** 预测分类 */
    @SerializedName("solutionCategory") val solutionCategory: String,
    /** 玩法类型 */
    @SerializedName("gameplay") val gameplay: String,

    /** 预测方案类型 */
    @SerializedName("solutionType") val solutionType: String,
    /** 预测标签 */
    @SerializedName("solutionTag") val solutionTag: String,
    /** 点击量 */
    @SerializedName("visitTimes") val visitTimes: Int,
    @SerializedName("visitNum") val visitNum: Int,
    /** 过期时间 */
    @SerializedName("solutionDeadline") val solutionDeadline: String,
    /** 预测方案关联的竞彩比赛场次 */
    @SerializedName("footballMatchs") val footballMatchs: List<BeanRecommendFootballMatchV2>,
) {

    // region 过期时间 计算显示
    val deadlineDate: Date
        get() = solutionDeadline.baseToDate()
    val deadlineDiffStr: String
        get() {
            // When baseEmpty reports the deadline empty, there is no limit, so parsing is skipped.
            if (solutionDeadline.baseEmpty()) return "无截止限制"

            val currentTime = System.currentTimeMillis()
            // 获取截止时间的时间戳（毫秒）
            val endTimeInMillis = deadlineDate.time

            // 计算时间差（毫秒）
            val timeDifferenceInMillis = endTimeInMillis - currentTime

            // 如果已经过了截止时间，返回"已截止"
            if (timeDifferenceInMillis <= 0) {
                return "已截止"
            }

            // 计算日、小时、分钟和秒
            val oneDayInMillis = 24 * 60 * 60 * 1000
            val oneHourInMillis = 60 * 60 * 1000
            val oneMinuteInMillis = 60 * 1000

            // Example: a difference of 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second,
            // shown as "1 天 1 时 1 分 1 秒 后截止".
            val day = (timeDifferenceInMillis / oneDayInMillis).toInt()

            // Each unit takes the remainder below the next larger unit, so hours stay 0–23 and
            // minutes and seconds stay 0–59.
            val hour = (timeDifferenceInMillis % oneDayInMillis / oneHourInMillis).toInt()

            val minute = (timeDifferenceInMillis % oneHourInMillis / oneMinuteInMillis).toInt()

            val second = (timeDifferenceInMillis % oneMinuteInMillis / 1000).toInt()

            // This stays the result when the difference is positive but under one second, because
            // every unit then rounds down to zero.
            var desc = "已截止"
            // The largest non-zero unit picks the format, and smaller units are shown even when
            // zero, e.g. "2 时 0 分 5 秒 后截止".
            if (day > 0) {
                // 拼接成完整的日期字符串
                desc = "$day 天 $hour 时 $minute 分 $second 秒 后截止"
            } else if (hour > 0) {
                // 拼接成完整的日期字符串
                desc = "$hour 时 $minute 分 $second 秒 后截止"
            } else if (minute > 0) {
                // 拼接成完整的日期字符串
                desc = "$minute 分 $second 秒 后截止"
            } else if (second > 0) {
                // 拼接成完整的日期字符串
                desc = "$second 秒 后截止"
            }
            return desc
        }
    val deadlineColor: String
        get() {
            // Having no deadline uses the same color as a deadline that is still ahead.
            if (solutionDeadline.baseEmpty()) return "#fff03b37"

            val currentTime = System.currentTimeMillis()
            // 获取截止时间的时间戳（毫秒）
            val endTimeInMillis = deadlineDate.time

            // 计算时间差（毫秒）
            val timeDifferenceInMillis = endTimeInMillis - currentTime

            // 如果已经过了截止时间，返回灰色
            if (timeDifferenceInMillis <= 0) {
                // Uses the same cut-off as deadlineDiffStr: a difference of zero or less counts as
                // passed.
                return "#898989"
            }

            return "#fff03b37"
        }
    // endregion

    var deadlineDiffObs: ObservableField<String>? = null


    /** 预测方案标签转 中文描述 */
    val tagArr: List<String>
        get() = mapSolutionTagToDisplayValues(solutionTag)

    /** 玩法编号转 中文描述 */
    val gamePlayArr: List<String>
        get() = mapGameplayToDisplayValues(solutionCategory, gameplay)

    /**
     * solutionPrice is in hundredths, so 1500 becomes "15" and 1234 becomes "12.34"; the
     * two-decimal branch formats with the default locale.
     */
    val formattedPrice: String
        get() {
            if (solutionPrice == 0) {
                // Zero returns early, and the other branch would also give "0".
                return "0"
            } else {
                // 将整数金额转换为小数金额，保留两位小数
                val decimalPrice = solutionPrice / 100.0

                // 如果金额是整数，显示为整数形式，否则显示两位小数
                return if (decimalPrice == decimalPrice.toInt().toDouble()) {
                    // A whole amount drops the decimal point, so 100 shows as "1", not "1.00".
                    decimalPrice.toInt().toString()
                } else {
                    "%.2f".format(decimalPrice)
                }
            }
        }


}
