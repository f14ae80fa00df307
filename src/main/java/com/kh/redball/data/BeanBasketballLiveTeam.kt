/*
 * Converts a team's raw stat strings into display text and numeric values. A value is either a
 * two-part pair like "3-4" or a plain value that may end in "%". The N methods give a labeled
 * one-decimal percentage and the D methods give a three-decimal fraction. Home and away repeat the
 * same steps on their own field.
 */
package com.kh.redball.data

import com.cyvaro.baselibrary.base.baseFloat
import com.cyvaro.baselibrary.base.baseString
import kotlin.math.roundToInt

data class BeanBasketballLiveTeam(
    val away: String?,
    val home: String?,
    val item: String?,
    val itemDesc: String
) {
    /**
     * A value with exactly two dash-separated parts becomes a percentage followed by the raw text,
     * so "3-4" gives "75.0(3-4)". Any other shape goes to baseString.
     */
    fun getAwayN(): String? {
        if (away != null && away.contains("-")) {
            val split = away.split("-")
            if (split.size == 2) {
                return baseFloat(split[0])
                    .div(baseFloat(split[1]))
                    .times(1000)
                    .let {
                        // Scaling by 1000, rounding, then dividing by 10 keeps one decimal: 2/3
                        // gives 666.67, which rounds to 667 and becomes 66.7.
                        it.roundToInt().div(10f)
                    }
                    .toString()
                    .plus("($away)")
            }
        }
        return baseString(away)
    }

    fun getHomeN(): String? {
        if (home != null && home.contains("-")) {
            val split = home.split("-")
            if (split.size == 2) {
                return baseFloat(split[0])
                    .div(baseFloat(split[1]))
                    .times(1000)
                    .let {
                        it.roundToInt().div(10f)
                    }
                    .toString()
                    .plus("($home)")
            }
        }
        return baseString(home)
    }

    /**
     * A null away returns 0f before any parsing.
     */
    fun getAwayD(): Float {
        if (away == null) {
            return 0f
        }
        if (away != null && away.contains("-")) {
            val split = away.split("-")
            if (split.size == 2) {
                return baseFloat(split[0])
                    .div(baseFloat(split[1]))
                    .times(1000)
                    .let {
                        // Dividing the rounded value by 1000 keeps three decimals of the fraction,
                        // so 2/3 gives 0.667.
                        it.roundToInt().div(1000f)
                    }
            }
        }
        // Any percent sign is stripped first, so "45%" is parsed as "45".
        return baseFloat(
            away.replace("%", "")
        )
    }

    fun getHomeD(): Float {
        if (home == null) {
            return 0f
        }
        if (home != null && home.contains("-")) {
            val split = home.split("-")
            if (split.size == 2) {
                return baseFloat(split[0])
                    .div(baseFloat(split[1]))
                    .times(1000)
                    .let {
                        it.roundToInt().div(1000f)
                    }
            }
        }
        return baseFloat(
            home.replace("%", "")
        )
    }
}
