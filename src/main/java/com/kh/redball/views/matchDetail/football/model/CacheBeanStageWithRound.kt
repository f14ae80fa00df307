package com.kh.redball.views.matchDetail.football.model

//用于缓存轮次列表和stageID的数据
data class CacheBeanStageWithRound(
    val name: String,
    val nameRound: String,
    val round: Int,
    val stageId: Any
)
