/*
 * Holds one record with identifiers, a formation, two names, two update times and a list of
 * BeanBestMatchDetail entries, and derives a date label from updateTime.
 */
package com.kh.redball.data

import com.cyvaro.baselibrary.base.baseDateFormat
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseInt

data class BeanBestMatch(
    val competitionId: Int,
    val details: List<BeanBestMatchDetail>,
    val formation: String,
    val id: Int,
    val nameEn: String,
    val nameZh: String,
    val seasonId: Int,
    val stageId: Int,
    val updateTime: Long,
    val updatedAt: Long,
) {

    // updateTime is in seconds; shown as "MM-dd", or "--" when unset
    var updateTimeStr = ""
        get() = if(baseEmpty(updateTime.toString()) || baseInt(updateTime.toString()) == 0) {
            "--"
        } else {
            // The getter recomputes on every read and turns seconds into milliseconds here, so 90
            // becomes 90000.
            baseDateFormat(updateTime * 1000, "MM-dd")
        }
}
