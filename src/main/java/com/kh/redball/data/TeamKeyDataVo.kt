/*
 * Gson-mapped holder of one team's id and its points, rebounds and assists, each a KeyDataVo that
 * is null when absent.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class TeamKeyDataVo(
    @SerializedName("teamId")
    val teamId: Long? = null,
    @SerializedName("points")
    val points: KeyDataVo? = null,
    @SerializedName("rebounds")
    val rebounds: KeyDataVo? = null,
    @SerializedName("assists")
    val assists: KeyDataVo? = null
)
