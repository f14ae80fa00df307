/*
 * Holds one recommended plan as received, plus derived display strings: tag and gameplay labels
 * looked up in dictionaries, a price label, and deadline text. Every deadline helper parses the
 * deadline through getDeadlineDate and compares it with System.currentTimeMillis, so results
 * change with the moment of the call and repeated calls give a fresh countdown. When the deadline
 * is empty, most helpers fall back to the creation time or a no-limit label.
 */
package com.kh.redball.data

import com.cyvaro.baselibrary.base.baseDateFormat
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseNotEmpty
import com.cyvaro.baselibrary.base.baseToDate
import java.util.Date

data class BeanRecommendPlan(
    val buyTime: String,
    val duration: Any,
    val expertAvatar: String,
    val expertName: String,
    val expertTag: String,
    val gameplay: String,
    val games: List<BeanPlanDetailGame>,
    val intro: String,
    val isExceed: Boolean,
    val readCount: Int,
    val remaining: Any,
    val solutionId: String,
    val category: String,
    val createdAt: String,
    val deadline: String?,
    val solutionName: String,
    val visitCount: Int,
    val tag: String
) {
    /**
     * Only null maps to the no-limit label; an empty deadline string is returned unchanged.
     */
    var deadlineStr = ""
        get() {
            return if (deadline == null) {
                "无限期"
            } else {
                deadline
            }
        }

    var publishTime = ""
        get() {
            // The publish line appears only when there is no deadline, so a plan shows either a
            // countdown or its creation time.
            return if (baseEmpty(deadline)) baseDateFormat(
                baseToDate(createdAt).time,
                "yy-MM-dd HH:mm"
            ) + " 发布" else ""
        }

    val tagArr: List<String>
        get() {
            var list = if (baseEmpty(tag)) {
                listOf()
            } else {
                // Blank pieces from doubled commas are dropped, so "a,,b" yields two entries;
                // codes missing from dicPlanCategory pass through as raw text.
                tag.split(",").filter { baseNotEmpty(it) }.map {
                    if (dicPlanCategory[it] != null) {
                        dicPlanCategory[it]!!
                    } else {
                        it
                    }
                }
            }
            return list
        }

    val gamePlayArr: List<String>
        get() {
            // An empty category or gameplay gives an empty list before any dictionary is
            // consulted.
            var list = if (baseEmpty(category)) {
                listOf()
            } else {
                if (baseEmpty(gameplay)) {
                    listOf()
                } else {
                    // Only the exact value "basketball" selects the basketball dictionary; any
                    // other non-empty category uses the football one.
                    if (category == "basketball") {
                        gameplay.split(",").filter {
                            baseNotEmpty(
                                it
                            )
                        }.map {
                            if (dicBasketballGamePlay[it] != null) {
                                dicBasketballGamePlay[it]!!
                            } else {
                                it
                            }
                        }
                    } else {
                        gameplay.split(",").filter {
                            baseNotEmpty(
                                it
                            )
                        }.map {
                            if (dicFootballGamePlay[it] != null) {
                                dicFootballGamePlay[it]!!
                            } else {
                                it
                            }
                        }
                    }
                }
            }
            return list
        }

    private val price: String = ""

    fun getPrice(): String {
        // Trailing zero decimals are trimmed, e.g. "12.0" and "12.00" both become "12", while
        // "12.50" is kept.
        if (price?.endsWith(".0") == true) {
            return price.substring(0, price.length - 2)
        } else if (price?.endsWith(".00") == true) {
            return price.substring(0, price.length - 3)
        } else {
            return price
        }
    }

    fun getPriceString(): String {
        // An empty trimmed price shows the free label; otherwise the red-coin unit is appended.
        if (baseEmpty(getPrice())) {
            return "免费"
        } else {
            return getPrice() + "红币"
        }
    }

    fun getDeadlineDate(): Date {
        // Deadlines containing 'T' are parsed with an explicit ISO-like pattern; all others use
        // baseToDate's default format.
        if (deadline?.contains("T") == true) {
            return baseToDate(deadline, "yyyy-MM-dd'T'HH:mm:ss")
        } else {
            return baseToDate(deadline)
        }
    }
    fun getDeadlineColor(): String {
        return if (baseEmpty(deadline)) {
            "#898989"
        } else {
            // A future deadline is red (ARGB hex), while an expired deadline is gray, the same as
            // having none.
            if (getDeadlineDate().time - System.currentTimeMillis() > 0) {
                "#fff03b37"
            } else {
                "#898989"
            }
        }
    }

    fun getDeadlineDiffStr(): String {
        if (baseEmpty(deadline)) return baseDateFormat(
            baseToDate(createdAt).time,
            "yy-MM-dd HH:mm"
        ) + " 发布"
        // diff is a Long, so the Int divisors are widened and cannot overflow. Example: 90,061,000
        // ms splits into 1 day, 1 h, 1 min, 1 s, giving "1 天 1 时 1 分 1 秒 后截止".
        val diff = getDeadlineDate().time - System.currentTimeMillis()
        //得到两个日期相差的天数
        val day =
            (diff / (1000 * 60 * 60 * 24)).toInt()
        //得到两个日期相差的小时数
        val hours =
            ((diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)).toInt()
        //得到两个日期相差的分钟数
        val minutes =
            ((diff % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60) / (1000 * 60)).toInt()

        val second =
            (((diff % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) % (1000 * 60) / 1000).toInt()

        // The first positive unit picks the format. A past deadline makes every part zero or
        // negative, so the code falls through to the publish line.
        if (day > 0) {
            return "$day 天 $hours 时 $minutes 分 $second 秒 后截止"
        } else if (hours > 0) {
            return "$hours 时 $minutes 分 $second 秒 后截止"
        } else if (minutes > 0) {
            return "$minutes 分 $second 秒 后截止"
        } else if (second > 0) {
            return "$second 秒 后截止"
        }

        return baseDateFormat(baseToDate(createdAt).time, "yy-MM-dd HH:mm") + " 发布"
    }

    fun getDeadlineDiffHour(): String {
        if (baseEmpty(deadline)) return "无限期"
        val d1 = getDeadlineDate().time
        val d2 = System.currentTimeMillis()
        val diff = d1 - d2
        //得到两个日期相差的天数
        val day = diff / (1000 * 60 * 60 * 24)
        //得到两个日期相差的小时数
        val hours = (diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)).toInt()
        //得到两个日期相差的分钟数
        val min = (diff % (1000 * 60 * 60) / (1000 * 60))
        val sec = (diff % (1000 * 60) / 1000)
        // Only the hour within the current day (the remainder after whole days) is zero-padded,
        // e.g. 90,061,000 ms gives "01".
        return if (hours < 10) {
            "0" + hours
        } else {
            hours.toString()
        }
    }

    fun getDeadlineDiffDay(): String {
        if (baseEmpty(deadline)) return "无限期"
        val d1 = getDeadlineDate().time
        val d2 = System.currentTimeMillis()
        val diff = d1 - d2
        //得到两个日期相差的天数
        val day = (diff / (1000 * 60 * 60 * 24)).toInt()
        // Unlike the hour, this counts whole days, padded to two digits; 100 or more days print in
        // full.
        return if (day < 10) {
            "0" + day
        } else {
            day.toString()
        }
    }

    fun getDeadlineDiffMin(): String {
        if (baseEmpty(deadline)) return "无限期"
        val d1 = getDeadlineDate().time
        val d2 = System.currentTimeMillis()
        val diff = d1 - d2
        //得到两个日期相差的分钟数
        val min = (diff % (1000 * 60 * 60) / (1000 * 60)).toInt()
        val sec = (diff % (1000 * 60) / 1000)
        // Shows the minute within the current hour, from 0 to 59 while the deadline is ahead.
        return if (min < 10) {
            "0" + min
        } else {
            min.toString()
        }
    }

    fun getDeadlineDiffSec(): String {
        if (baseEmpty(deadline)) return "无限期"
        val d1 = getDeadlineDate().time
        val d2 = System.currentTimeMillis()
        val diff = d1 - d2
        //得到两个日期相差的秒数
        val sec = ((diff % (1000 * 60)) / 1000).toInt()
        // Shows the second within the current minute, padded to two digits to match the hour and
        // minute fields.
        return if (sec < 10) {
            "0" + sec
        } else {
            sec.toString()
        }
    }
}
