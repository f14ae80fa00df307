/*
 * Gson-mapped standing for one positionType with matches, won, lost and position counts, each null
 * when missing.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin code can build this from any subset of fields.
 */
data class TeamPositionDetailVo(
    @SerializedName("positionType")
    val positionType: String? = null,
    @SerializedName("matches")
    val matches: Int? = null,
    @SerializedName("won")
    val won: Int? = null,
    @SerializedName("lost")
    val lost: Int? = null,
    @SerializedName("position")
    val position: Int? = null
)
