package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/*
    关注赛程界面的 球队 item 对象
 */
data class FootballTeamCollectRelatedMatchVo(
    @SerializedName("teamId")
    val teamId: Long? = null,
    @SerializedName("nameZh")
    val nameZh: String? = null,
    @SerializedName("teamLogo")
    val teamLogo: String? = null,
    @SerializedName("recentMatchResult")
    val recentMatchResult: List<String>? = null,
    @SerializedName("recentMatchList")
    val recentMatchList: List<FootballMatchVo>? = null
)
