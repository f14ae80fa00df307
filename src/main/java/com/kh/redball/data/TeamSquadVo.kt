/*
 * Top of the squad tree, with coach details plus position groups that each hold their players, all
 * nullable and parsed by Gson.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class TeamSquadVo(
    @SerializedName("coachId")
    val coachId: Long? = null,
    @SerializedName("coachName")
    val coachName: String? = null,
    @SerializedName("coachLogo")
    val coachLogo: String? = null,
    @SerializedName("positionList")
    val positionList: List<TeamSquadPositionVo>? = null
)
