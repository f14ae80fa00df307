/*
 * Holds the current stage id, current round and stage round list; each is nullable and defaults to
 * null when not supplied.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class CompetitionSeasonStageVo(
    @SerializedName(value ="currentStageId")
    val currentStageId:Long ?= null,
    @SerializedName(value ="currentRound")
    val currentRound:Int ?= null,
    @field:SerializedName("stageRoundList")
    val stageRoundList: List<FootballCompetitionSeasonStageVo>? = null
)
