/*
 * Carries one live match event, with mutable team-name and score fields filled after construction,
 * and reports whether the event is under a minute old.
 */
package com.kh.redball.data

import com.cyvaro.baselibrary.base.baseToDate

data class Tlive(
    val data: String,
    val createTime: String,
    val main: Int,
    val id: Int,
    val position: Int,
    val positionDesc: String,
    val time: String,
    val match_id: Int,
    val type: Int,
    val typeDesc: String
) {
    //主队名称
    var homeTeamName: String = ""

    //客队名称
    var awayTeamName: String = ""

    //主队比分
    var homeBallNum: String = ""

    //客队比分
    var awayBallNum: String = ""

    //当前时间
    var now: Long = 0

    //是否可操作
    var canProcess: Boolean = false
        get() {
            // Age in milliseconds: current time minus createTime parsed by baseToDate.
            val calendarTime = System.currentTimeMillis() - baseToDate(createTime).time
            // For example, an age of 30000 ms returns true, while 60000 ms returns false.
            if (calendarTime < 1000 * 60) {
                return true
            }
            return false
        }
        set(value) {
            field = value
        }
}
