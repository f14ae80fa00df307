/*
 * Holds one game of a recommended plan and builds display text from it: an empty result reads as a
 * placeholder, while gameTime2 and week are recomputed from gameTime on each read.
 */
package com.kh.redball.data

import com.cyvaro.baselibrary.base.baseDateFormat
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseToDate
import java.util.Calendar

/**
 * 推荐方案场次
 */
data class BeanPlanDetailGame(
        val createdAt: String,
        val endTime: String,
        val gameTime: String,
        val id: String,
        val name: String,
        val startTime: String,
        val teamA: String,
        val teamB: String,
        val updatedAt: String,
        val version: Int
) {
    /** 结果 */
    var result: String = ""
        get() = if (baseEmpty(field)) "暂无结果" else field
    var gameTime2: String = ""
        get() = baseDateFormat(gameTime.baseToDate().time, "yy-MM-dd HH:mm")
    var week: String = ""
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = gameTime.baseToDate()
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and that number is the key looked
            // up in weekMap.
            val week: Int = calendar.get(Calendar.DAY_OF_WEEK)
            return "周${weekMap[week]}"
        }
}
