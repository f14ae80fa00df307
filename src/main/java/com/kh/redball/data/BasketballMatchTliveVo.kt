/*
 * Holds one basketball match record that Gson maps from JSON, each property bound to the key named
 * in its @SerializedName annotation.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null; time, data and score stay plain strings and are not parsed here.
 */
data class BasketballMatchTliveVo(
    @SerializedName("tliveId")
    val tliveId: String? = null,
    @SerializedName("teamId")
    val teamId: Long? = null,
    @SerializedName("periodNum")
    val periodNum: Int? = null,
    @SerializedName("position")
    val position: Int? = null,
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("data")
    val data: String? = null,
    @SerializedName("score")
    val score: String? = null
)
