/*
 * Derives display text and numbers from one stat row's home and away strings. The N and D methods
 * parse each side the same way, keep no state and may be called in any order.
 */
package com.kh.redball.data

import com.cyvaro.baselibrary.base.baseFloat
import com.cyvaro.baselibrary.base.baseString

data class MatchTeamStatsRowV2(
    val away: String?,
    val home: String?,
    val item: String?,
    val itemDesc: String
) {
    // "made-total" values are shown as a percentage followed by the raw value
    fun getAwayN(): String {
        // Only a value that splits on dashes into exactly two parts is treated as made-total; any
        // other string goes through baseString unchanged.
        return if (!away.isNullOrEmpty() && away.contains("-")) {
            away.split("-").let {
                if (it.size == 2) {
                    // Math.round returns an Int, so dividing by 10F keeps one decimal of the
                    // percentage: "5-8" gives 0.625*1000 = 625, then /10F = 62.5, shown as
                    // "62.5(5-8)".
                    val f1 = Math.round(it[0].baseFloat() / it[1].baseFloat() * 1000) / 10F
                    "${f1}($away)"
                } else away.baseString()
            }
        } else away.baseString()
    }

    fun getHomeN(): String {
        return if (!home.isNullOrEmpty() && home.contains("-")) {
            home.split("-").let {
                if (it.size == 2) {
                    val f1 = Math.round(it[0].baseFloat() / it[1].baseFloat() * 1000) / 10F
                    "${f1}($home)"
                } else home.baseString()
            }
        } else home.baseString()
    }

    // "made-total" values become a ratio; otherwise the number without "%" is used
    fun getAwayD(): Float {
        // Unlike getAwayN, this checks only for null, so an empty string goes on to the
        // "%"-stripping branch and baseFloat.
        return if (away != null) {
            if (away.contains("-")) {
                away.split("-").let {
                    if (it.size == 2) {
                        // Uses the same rounding but divides by 1000F, so the result stays a ratio
                        // with three decimals: "5-8" gives 625/1000F = 0.625.
                        Math.round(it[0].baseFloat() / it[1].baseFloat() * 1000) / 1000F
                    } else away.replace("%", "").baseFloat()
                }
            } else away.replace("%", "").baseFloat()
        } else 0F
    }

    fun getHomeD(): Float {
        return if (home != null) {
            if (home.contains("-")) {
                home.split("-").let {
                    if (it.size == 2) {
                        Math.round(it[0].baseFloat() / it[1].baseFloat() * 1000) / 1000F
                    } else home.replace("%", "").baseFloat()
                }
            } else home.replace("%", "").baseFloat()
        } else 0F
    }
}
