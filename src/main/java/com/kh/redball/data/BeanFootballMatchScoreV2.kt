/*
 * Holds match score figures read by Gson, each field bound to the JSON key of the same name.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable vars defaulting to null, so absent keys stay null, values can be changed
 * after parsing, and each figure is one Int.
 */
data class BeanFootballMatchScoreV2(
    @SerializedName("score") var score: Int? = null,// 全场比分
    @SerializedName("halfScore") var halfScore: Int? = null,// 半场比分
    @SerializedName("redCards") var redCards: Int? = null,// 红牌
    @SerializedName("yellowCards") var yellowCards: Int? = null,// 黄牌
    @SerializedName("cornerKicks") var cornerKicks: Int? = null,// 角球
    @SerializedName("extraTimeScore") var extraTimeScore: Int? = null,// 加时比分
    @SerializedName("shootoutScore") var shootoutScore: Int? = null// 点球大战比分
)
