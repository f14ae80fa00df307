/*
 * Holds a match's home-side and away-side player injury lists, mapped by Gson from the homeInjury
 * and awayInjury fields; either list may be null.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class MatchPlayerInjuryVo(
    @SerializedName("homeInjury") val homeInjury: List<PlayerInjuryVo>? = null,
    @SerializedName("awayInjury") val awayInjury: List<PlayerInjuryVo>? = null
)
