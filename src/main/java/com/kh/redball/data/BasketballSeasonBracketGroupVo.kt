/*
 * Holds one group of a season bracket parsed by Gson, with that group's rounds nested as
 * BasketballSeasonBracketRoundVo items.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * roundList is null rather than empty when its key is absent, so callers must handle both cases.
 */
data class BasketballSeasonBracketGroupVo(

    @field:SerializedName("groupId")
    val groupId: Long? = null,

    @field:SerializedName("bracketId")
    val bracketId: Long? = null,

    @field:SerializedName("startTime")
    val startTime: Int? = null,

    @field:SerializedName("endTime")
    val endTime: Int? = null,

    @field:SerializedName("typeId")
    val typeId: Int? = null,

    @field:SerializedName("number")
    val number: Int? = null,

    @field:SerializedName("roundList")
    val roundList: List<BasketballSeasonBracketRoundVo>? = null
)
