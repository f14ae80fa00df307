/*
 * Holds match score counts that Gson reads from JSON, each a nullable integer.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, giving a no-argument constructor, so keys missing from the JSON
 * stay null.
 */
data class FootballMatchScoreVo(
    @SerializedName("score")
    val score: Int? = null, // 比分
    @SerializedName("halfScore")
    val halfScore: Int? = null, // 半场比分
    @SerializedName("redCards")
    val redCards: Int? = null,
    @SerializedName("yellowCards")
    val yellowCards: Int? = null,
    @SerializedName("cornerKicks")
    val cornerKicks: Int? = null, // 角球
    @SerializedName("extraTimeScore") //加时
    val extraTimeScore: Int? = null,
    @SerializedName("shootoutScore") //点球
    val shootoutScore: Int? = null,
)
