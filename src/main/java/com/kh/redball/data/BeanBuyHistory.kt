/*
 * Models a purchased plan record and derives display text from its raw fields. Comma-separated
 * codes in tag and gameplay are split and mapped through lookup tables, and category picks the
 * basketball or football table. The deadline helpers parse deadline on each call via
 * getDeadlineDate and compare it with the current clock, so their output changes over time. An
 * empty deadline short-circuits each of them to a fixed result.
 */
package com.kh.redball.data

import com.kh.redball.base.baseFormatImageAddress
import com.cyvaro.baselibrary.base.baseDateFormat
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseNotEmpty
import com.cyvaro.baselibrary.base.baseToDate

data class BeanBuyHistory(
    val buyTime: String,
    val name: String,
    val id: String,
    val duration: Any,
    val expert: BeanExpert,
    val expertName: String,
    val expertTag: String,
    val gameplay: String,
    val games: List<BeanPlanDetailGame>?,
    val intro: String,
    val isExceed: Boolean,
    val readCount: Int,
    val visitCount: Int,
    val remaining: Any,
    val solutionId: String,
    val solutionName: String,
    val category: String,
    val createdAt: String,
    val deadline: String,
    val tag: String,
) {
    /**
     * Trims a trailing .0 or .00, so "12.0" and "12.00" both read "12", while "12.50" is
     * unchanged.
     */
    val price: String = ""
        get() {
            return if (field.endsWith(".0")) {
                field.substring(0, field.length - 2)
            } else if (field.endsWith(".00")) {
                field.substring(0, field.length - 3)
            } else {
                field
            }
        }

    /**
     * Reads as a fixed label whenever deadline is empty, ignoring the stored value.
     */
    var deadlineStr: String = ""
        get() {
            return if (this.deadline.baseEmpty()) "无限期" else field
        }

    /**
     * The stored value is passed through baseFormatImageAddress on every read.
     */
    var expertAvatar: String = ""
        get() {
            return baseFormatImageAddress(field)
        }

    /**
     * Blank entries from doubled or trailing commas are dropped, and codes missing from
     * dicPlanCategory pass through unchanged.
     */
    fun getTagArr(): List<String> {
        return if (this.tag.baseEmpty()) {
            emptyList()
        } else this.tag.split(",").filter {
            it.baseNotEmpty()
        }.map { it2 ->
            dicPlanCategory[it2] ?: it2
        }
    }

    /**
     * Any category other than basketball, including unknown ones, uses the football table; an
     * empty category or gameplay gives an empty list.
     */
    fun getGamePlayArr(): List<String> {
        return if (this.category.baseEmpty()) {
            emptyList()
        } else if (this.gameplay.baseEmpty()) {
            emptyList()
        } else if (this.category == "basketball") {
            this.gameplay.split(",")
                .filter { it.baseNotEmpty() }
                .map { dicBasketballGamePlay[it] ?: it }
        } else {
            this.gameplay.split(",")
                .filter { it.baseNotEmpty() }
                .map { dicFootballGamePlay[it] ?: it }
        }
    }

    /**
     * A deadline containing T is parsed with the ISO-style pattern; any other form goes to the
     * default pattern of baseToDate.
     */
    fun getDeadlineDate() = if (this.deadline != null && this.deadline.contains("T")) {
        this.deadline.baseToDate("yyyy-MM-dd'T'HH:mm:ss")
    } else {
        this.deadline.baseToDate()
    }

    /**
     * Returns the first colour only while the deadline lies in the future; empty or passed
     * deadlines get grey.
     */
    fun getDeadlineColor() = if (this.deadline.baseEmpty()) {
        "#898989"
    } else {
        if (getDeadlineDate().time - System.currentTimeMillis() > 0) "#fff03b37" else "#898989"
    }

    fun getDeadlineDiffStr(): String {
        if (this.deadline.baseEmpty()) {
            return "${
                createdAt.baseToDate()
                    .time.baseDateFormat("yy-MM-dd HH:mm")
            } 发布"
        }
        // The difference is split into whole days, then hours, minutes and seconds from the
        // remainders; 90061000 ms gives 1 天 1 时 1 分 1 秒.
        val diff = getDeadlineDate().time - System.currentTimeMillis()
        //计算差多少天
        val day = (diff / (24 * 60 * 60 * 1000)).toInt()

        //计算差多少小时
        val hour = (diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)).toInt()

        //计算差多少分钟
        val min = (diff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000)).toInt()

        //计算差多少秒
        val sec = (diff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) % (60 * 1000) / 1000).toInt()
        // Leading zero units are left out; once the deadline has passed, every unit is zero or
        // negative and the creation time is shown instead.
        return if (day > 0) {
            "${day} 天 ${hour} 时 ${min} 分 ${sec} 秒 后截止"
        } else if (hour > 0) {
            "${hour} 时 ${min} 分 ${sec} 秒 后截止"
        } else if (min > 0) {
            "${min} 分 ${sec} 秒 后截止"
        } else if (sec > 0) {
            "${sec} 秒 后截止"
        } else {
            "${
                createdAt.baseToDate()
                    .time.baseDateFormat("yy-MM-dd HH:mm")
            } 发布"
        }
    }

    fun getDeadlineDiffHour(): String {
        if (this.deadline.baseEmpty()) {
            return "无限期"
        }
        val diff = getDeadlineDate().time - System.currentTimeMillis()
        //计算差多少天
        val day = diff / (24 * 60 * 60 * 1000)

        //计算差多少小时
        val hour = (diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)).toInt()

        //计算差多少分钟
        val min = diff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000)

        //计算差多少秒
        val sec = diff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) % (60 * 1000) / 1000
        // Only the hour within the current day is returned, padded to two digits, so 1 day 5 hours
        // remaining gives "05".
        return if (hour < 10) "0${hour}" else "${hour}"
    }

    fun getDeadlineDiffMin(): String {
        if (this.deadline.baseEmpty()) {
            return "无限期"
        }
        val diff = getDeadlineDate().time - System.currentTimeMillis()
        //计算差多少分钟
        val min = (diff % (60 * 60 * 1000) / (60 * 1000)).toInt()

        //计算差多少秒
        val sec = diff % (60 * 1000) / 1000
        // Minute within the hour, padded: 3725000 ms (1 h 2 min 5 s) gives "02".
        return if (min < 10) "0$min" else "$min"
    }

    fun getDeadlineDiffSec(): String {
        if (this.deadline.baseEmpty()) {
            return "无限期"
        }
        val diff = getDeadlineDate().time - System.currentTimeMillis()
        //计算差多少秒
        val sec = (diff % (60 * 1000) / 1000).toInt()
        // Second within the minute, padded: 3725000 ms gives "05"; the hour, minute and second
        // helpers each read the clock separately.
        return if (sec < 10) "0$sec" else "$sec"
    }
}
