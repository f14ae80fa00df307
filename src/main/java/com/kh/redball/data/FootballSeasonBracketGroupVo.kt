/*
 * Holds one bracket group as Gson parses it from JSON. Its stages nest as a list of round objects,
 * and every property defaults to null, so a key missing from the JSON leaves that property null.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class FootballSeasonBracketGroupVo (@SerializedName("groupId")
    val groupId: Long? = null, /* id */ @SerializedName("bracketId")
    val bracketId: Long? = null, @SerializedName("startTime")
    val startTime: Int? = null, /* 开始时间 */ @SerializedName("endTime") val endTime: Int? = null, /* 结束时间 */ @SerializedName(
        "typeId"
    ) val typeId: Int? = null, @SerializedName("number") val number: Int? = null, /* 第几组 */ @SerializedName(
        "roundList"
    ) val roundList: List<FootballSeasonBracketRoundVo>? = null /* 阶段 */ )
