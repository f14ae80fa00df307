/*
 * One stat row with raw home and away text, and derived views built by baseString and baseFloat.
 */
package com.kh.redball.data

import com.cyvaro.baselibrary.base.baseFloat
import com.cyvaro.baselibrary.base.baseString

data class BeanLiveDataBasketballStat(
    val away: String,
    val code: Int,
    val desc: String,
    val home: String
) {
    val awayStr
        get() = baseString("$away")
    val homeStr
        get() = baseString("$home")

    /**
     * Recomputed on every access, since the getter has no backing field.
     */
    val awayFloat
        get() = baseFloat(away)

    val homeFloat
        get() = baseFloat(home)
}
