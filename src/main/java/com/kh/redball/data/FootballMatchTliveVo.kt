/*
 * Holds a match event record for Gson with the same JSON keys and types as FootballMatchTliveV2,
 * so one payload can be read into either class.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Time and data stay raw strings, and absent keys stay null.
 */
data class FootballMatchTliveVo(

    @SerializedName("tliveId")
    val tliveId: Long? = null,
    @SerializedName("matchId")
    val matchId: Long? = null,
    @SerializedName("teamId")
    val teamId: Long? = null,
    @SerializedName("homeAwayFlag")
    val homeAwayFlag: Int? = null,
    @SerializedName("main")
    val main: Int? = null,
    @SerializedName("tliveType")
    val tliveType: Int? = null,
    @SerializedName("tliveTypeName")
    val tliveTypeName: String? = null,
    @SerializedName("position")
    val position: Int? = null,
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("data")
    val data: String? = null
)
