package com.kh.redball.data

import com.cyvaro.baselibrary.base.baseDateFormat

/**
 * equals, hashCode and copy use only constructor fields; update is outside them and recomputed on
 * every read.
 */
data class BeanIndexNumber(
    val away: Double,
    val changedAt: Long,
    val companyId: Int,
    val companyName: String,
    val draw: Double,
    val home: Double,
    val matchId: Int,
    val ongoing: String,
    val score: String,
    val sealed: Int,
    val startOdds: BeanIndexNumberStartOdds,
    val statusId: Int,
    val type: String
){
    // Always derived from changedAt (seconds); the stored value is never read
    var update: String = ""
        get() = baseDateFormat(changedAt*1000,"MM-dd HH:mm")
}
