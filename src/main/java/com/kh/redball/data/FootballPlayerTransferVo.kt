/*
 * Holds one player transfer record read from JSON by Gson, with the player, the from and to teams,
 * and the transfer's type, time, fee and description as flat nullable fields.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class FootballPlayerTransferVo(
    @SerializedName("transferId")     val transferId: Long? = null,
    @SerializedName("playerId")       val playerId: Long? = null,
    @SerializedName("playerName")     val playerName: String? = null,
    @SerializedName("playerLogo")     val playerLogo: String? = null,
    @SerializedName("fromTeamId")     val fromTeamId: Long? = null,
    @SerializedName("fromTeamName")   val fromTeamName: String? = null,
    @SerializedName("fromTeamLogo")   val fromTeamLogo: String? = null,
    @SerializedName("toTeamId")       val toTeamId: Long? = null,
    @SerializedName("toTeamName")     val toTeamName: String? = null,
    @SerializedName("toTeamLogo")     val toTeamLogo: String? = null,
    @SerializedName("transferType")   val transferType: Int? = null,
    @SerializedName("transferTypeName") val transferTypeName: String? = null,
    @SerializedName("transferTime")   val transferTime: Int? = null,
    @SerializedName("transferTimeFormat") val transferTimeFormat: String? = null,
    @SerializedName("transferFee")    val transferFee: Int? = null,
    @SerializedName("transferFeeFormat") val transferFeeFormat: String? = null,
    @SerializedName("transferDesc")   val transferDesc: String? = null,
    @SerializedName("updatedAt")      val updatedAt: Int? = null,
    @SerializedName("inOrOut")        val inOrOut: Int? = null,
)
