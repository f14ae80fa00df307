/*
 * Holds one match between teamA and teamB; gameTime is set apart from the constructor and is not
 * part of equality. Each read parses the stored text and reformats it as two-digit month-day and
 * 24-hour time.
 */
package com.kh.redball.data

import com.cyvaro.baselibrary.base.baseDateFormat
import com.cyvaro.baselibrary.base.baseToDate

data class BeanMatch(
    val createdAt: String,
    val endTime: String,
    val gameStateText: Any,
    val id: String,
    val name: String,
    val result: Any,
    val solutionCount: Int,
    val solutionId: Any,
    val startTime: String,
    val teamA: String,
    val teamB: String,
    val updatedAt: String,
    val version: Int
) {
    // Stores the raw date text; reading it returns the formatted time
    var gameTime: String = ""
        get() = field.baseToDate().time.baseDateFormat("MM-dd HH:mm")

}
