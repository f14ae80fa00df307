/*
 * Holds one plan record with its expert, games, result and purchase counts, and turns raw server
 * strings into display text through computed getters. Price trimming feeds priceString, and tag
 * and gameplay codes are mapped through dictionaries. Deadline parsing in deadlineDate feeds the
 * colour, the countdown texts and the separate day, hour, minute and second parts. Getters
 * recompute on every read, and the countdown ones compare against the current clock, so repeated
 * reads can differ.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField
import com.cyvaro.baselibrary.base.baseDateFormat
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseNotEmpty
import com.cyvaro.baselibrary.base.baseToDate
import java.math.BigDecimal
import java.util.Date

data class BeanPlan(
        val category: String,
        val contents: List<BeanPlanContent>?,
        val createdAt: String,
        val deadline: String?,//截止时间
        val duration: Int,
        val expert: BeanExpert,
        val expertId: String,
        val expiredPurchasedCount: Int,//已过期购买
        val gameplay: String?,
        val games: List<BeanPlanDetailGame>,
        val id: String,
        val intro: String,
        val name: String,
        val nonexpiredPurchasedCount: Int,//未过期购买
        val online: String,
        val purchasedCount: Int,//已购买
        val result: BeanPlanResult,
        val tag: String,
        val top: String,
        val totalPurchasedCount: Int, //总购买
        val type: String,
        val updatedAt: String,
        val version: Int,
        val visitCount: Int, //浏览量
        val itemType: String,
        val adCodeId: String,//广告专用
        val adHeight: String,//广告专用
        val viewMembers: List<BeanUserInfo>
) {

    /**
     * 广告高度，无法解析时为 0
     */
    val adHeightInt: Int
        get() = adHeight.toIntOrNull() ?: 0

    /**
     * Reads return the stored text with every "T" replaced by a space, so an ISO timestamp shows a
     * space between date and time; the stored value itself is unchanged.
     */
    var solutionExpiredTime: String = ""
        get() = field.replace("T", " ")

    /**
     * Assigning this has no effect because the getter ignores the field; each read joins all
     * contents into one HTML string, with each item preceded by a bold paragraph showing its
     * update time, and null contents yields "".
     */
    var contentRichText: String = ""
        get() {
            return contents?.joinToString(separator = "") { "<p style='font-weight:bold;'>更新时间：${it.updatedAt}</p>${it.content}" }
                    ?: ""
        }


    /**
     * 去掉末尾的 .0 或 .00
     */
    val price: String = ""
        get() = when {
            // The ".0" check runs first, but a value ending ".00" does not end with ".0", so both
            // cases are reachable: "12.0" and "12.00" both become "12", while "12.50" is returned
            // unchanged.
            field?.endsWith(".0") == true -> field.substring(0, field.length - 2)
            field?.endsWith(".00") == true -> field.substring(0, field.length - 3)
            else -> field
        }

    /**
     * An empty price shows the free label; otherwise BigDecimal keeps the text's scale, so "12.50"
     * stays "12.50", and non-numeric text makes BigDecimal throw NumberFormatException.
     */
    val priceString: String
        get() = if (baseEmpty(price)) "免费" else "${BigDecimal(price)}红币"


    /**
     * 列表计划内容更新文案
     */
    var deadlineStr: String = ""
        get() {
            // Only a null deadline gets the unlimited label; an empty deadline string is returned
            // as it is.
            return deadline ?: "无限期"
        }

    //发布时间
    var publishTime: String = ""
        get() {
            // The publish label appears only when there is no deadline; a plan with a deadline
            // gets an empty string.
            return if (baseEmpty(deadline))
                baseDateFormat(baseToDate(createdAt).time, "yy-MM-dd HH:mm") + " 发布"
            else
                ""
        }

    // 标签
    val tagArr: List<String>
        get() = when {
            // Splits on commas and drops blank pieces, so "a,,b" gives two entries; each code is
            // shown through dicPlanCategory, or as the raw code when the dictionary has no entry.
            baseEmpty(tag) -> listOf()
            else -> tag.split(",").filter { baseNotEmpty(it) }.map { dicPlanCategory[it] ?: it }
        }


    // 玩法，按球类取对应字典
    val gamePlayArr: List<String>
        get() = when {
            // An empty category or gameplay yields an empty list; the later !! relies on these
            // checks having already rejected a missing gameplay.
            baseEmpty(category) -> listOf()
            baseEmpty(gameplay) -> listOf()
            category == "basketball" -> gameplay!!.split(",").filter { baseNotEmpty(it) }.map {
                dicBasketballGamePlay[it] ?: it
            }
            else -> gameplay!!.split(",").filter { baseNotEmpty(it) }.map {
                dicFootballGamePlay[it] ?: it
            }
        }


    /**
     * 截至时间使用这个
     */
    val deadlineDate: Date
        get() = when {
            // A deadline containing "T" is parsed with the ISO pattern; any other text goes
            // through baseToDate's default parsing.
            deadline?.contains("T") == true -> baseToDate(deadline, "yyyy-MM-dd'T'HH:mm:ss")
            else -> baseToDate(deadline)
        }

    val deadlineColor: String
        get() = when {
            // Red is used only while the deadline is still in the future; a missing or past
            // deadline shows grey.
            baseEmpty(deadline) -> "#898989"
            (deadlineDate.time - System.currentTimeMillis()) > 0 -> "#fff03b37"
            else -> "#898989"
        }


    val deadlineDiffStr: String
        get() = when {
            baseEmpty(deadline) -> baseDateFormat(baseToDate(createdAt).time, "yy-MM-dd HH:mm") + " 发布"
            else -> {
                // mss is the number of milliseconds until the deadline, split into days, hours,
                // minutes and seconds. For example, 90,061,000 ms gives 1 day, 1 hour, 1 minute
                // and 1 second. A past deadline, or one less than a second away, falls through to
                // the publish label.
                val mss = deadlineDate.time - System.currentTimeMillis()

                // The divisor 86,400,000 fits in an Int, and because mss is a Long the division
                // happens in Long arithmetic.
                val day = (mss / (1000 * 60 * 60 * 24)).toInt()
                val remainHour = (mss % (1000 * 60 * 60 * 24))
                val hours = (remainHour / (1000 * 60 * 60)).toInt()
                val remainMin = (mss % (1000 * 60 * 60))
                val minutes = (remainMin / (1000 * 60)).toInt()
                val remainSec = (mss % (1000 * 60))
                val second = (remainSec / 1000).toInt()
                when {
                    day > 0 -> "${day} 天 ${hours} 时 ${minutes} 分 ${second} 秒 后截止"
                    hours > 0 -> "${hours} 时 ${minutes} 分 ${second} 秒 后截止"
                    minutes > 0 -> "${minutes} 分 ${second} 秒 后截止"
                    second > 0 -> "${second} 秒 后截止"
                    else -> baseDateFormat(baseToDate(createdAt).time, "yy-MM-dd HH:mm") + " 发布"
                }
            }
        }


    /**
     * This class never assigns it, so it stays null until set from outside.
     */
    var deadlineDiffObs: ObservableField<String>? = null

    /**
     * Uses the same countdown as deadlineDiffStr, but falls back to updatedAt with an update label
     * instead of createdAt with a publish label.
     */
    val deadlineDiffStr2: String
        get() = when {
            baseEmpty(deadline) -> baseDateFormat(baseToDate(updatedAt).time, "yy-MM-dd HH:mm") + " 更新"
            else -> {
                val mss = deadlineDate.time - System.currentTimeMillis()
                val day = (mss / (1000 * 60 * 60 * 24)).toInt()
                val remainHour = (mss % (1000 * 60 * 60 * 24))
                val hours = (remainHour / (1000 * 60 * 60)).toInt()
                val remainMin = (mss % (1000 * 60 * 60))
                val minutes = (remainMin / (1000 * 60)).toInt()
                val remainSec = (mss % (1000 * 60))
                val second = (remainSec / 1000).toInt()
                when {
                    day > 0 -> "${day} 天 ${hours} 时 ${minutes} 分 ${second} 秒 后截止"
                    hours > 0 -> "${hours} 时 ${minutes} 分 ${second} 秒 后截止"
                    minutes > 0 -> "${minutes} 分 ${second} 秒 后截止"
                    second > 0 -> "${second} 秒 后截止"
                    else -> baseDateFormat(baseToDate(updatedAt).time, "yy-MM-dd HH:mm") + " 更新"
                }
            }
        }

    /**
     * 截至时间 hour
     */
    val deadlineDiffHour: String
        get() = when {
            baseEmpty(deadline) -> "无限期"
            else -> {
                val mss = deadlineDate.time - System.currentTimeMillis()
                val day = (mss / (1000 * 60 * 60 * 24))
                val remainHour = (mss % (1000 * 60 * 60 * 24))
                // Returns only the hour within the current day: 90,061,000 ms gives "1". Both
                // branches produce the same unpadded number.
                val hours = (remainHour / (1000 * 60 * 60)).toInt()
                val remainMin = (mss % (1000 * 60 * 60))
                val minutes = (remainMin / (1000 * 60))
                val remainSec = (mss % (1000 * 60))
                val second = (remainSec / 1000)

                @Suppress("ReplaceWithOrGet")
                when {
                    hours < 10 -> "$hours"
                    else -> hours.toString()
                }
            }
        }

    /**
     * 截至时间 day
     */
    val deadlineDiffDay: String
        get() = when {
            baseEmpty(deadline) -> "无限期"
            else -> {
                val mss = deadlineDate.time - System.currentTimeMillis()
                // Returns whole days remaining, without padding.
                val day = (mss / (1000 * 60 * 60 * 24)).toInt()
                when {
                    day < 10 -> "$day"
                    else -> day.toString()
                }
            }
        }

    /**
     * 截至时间 min
     */
    val deadlineDiffMin: String
        get() = when {
            baseEmpty(deadline) -> "无限期"
            else -> {
                val mss = deadlineDate.time - System.currentTimeMillis()
                val remainHour = (mss % (1000 * 60 * 60))
                // Returns the minute within the current hour: 90,061,000 ms gives "1".
                val minutes = (remainHour / (1000 * 60)).toInt()
                val second = (mss % (1000 * 60)) / 1000

                when {

                    minutes < 10 -> "$minutes"
                    else -> minutes.toString()
                }
            }
        }

    /**
     * 截至时间 sec
     */
    val deadlineDiffSec: String
        get() = when {
            baseEmpty(deadline) -> "无限期"
            else -> {
                val remainSec = ((deadlineDate.time - System.currentTimeMillis()) % (1000 * 60))
                val second = (remainSec / 1000).toInt()
                when {
                    // Returns the second within the current minute, padded to two digits when
                    // below 10, so 5 becomes "05".
                    second < 10 -> "0$second"
                    else -> second.toString()
                }
            }
        }

}
