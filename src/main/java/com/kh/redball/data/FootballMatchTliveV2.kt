/*
 * Holds a match event record that Gson fills from JSON, with ids as nullable longs, type codes and
 * position as nullable integers, and time and data as unparsed strings.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Same fields and keys as FootballMatchTliveVo, each defaulting to null.
 */
data class FootballMatchTliveV2(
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
    @SerializedName("position") //事件序号
    val position: Int? = null, //事件序号
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("data")
    val data: String? = null
)
