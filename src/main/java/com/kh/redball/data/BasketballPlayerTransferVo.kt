/*
 * Holds one basketball player transfer record parsed by Gson, covering the player, the team left,
 * the team joined and the terms of the move. Each JSON key is bound to the backing field through
 * @field:SerializedName, so renaming a Kotlin property leaves the wire name unchanged. Every
 * property is nullable and defaults to null, so a key missing from the JSON leaves that property
 * null.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Type, time and fee each come as a raw value and a separate string form (transferTypeName,
 * transferTimeFormat, transferFeeFormat), and nothing here keeps each pair consistent. Ids are
 * Long? while times and fees are Int?.
 */
data class BasketballPlayerTransferVo(

    @field:SerializedName("transferId")
    val transferId: Long? = null,

    @field:SerializedName("playerId")
    val playerId: Long? = null,

    @field:SerializedName("playerName")
    val playerName: String? = null,

    @field:SerializedName("playerLogo")
    val playerLogo: String? = null,

    @field:SerializedName("playerAge")
    val playerAge: String? = null,

    @field:SerializedName("playerPosition")
    val playerPosition: String? = null,

    @field:SerializedName("playerHeight")
    val playerHeight: String? = null,

    @field:SerializedName("fromTeamId")
    val fromTeamId: Long? = null,

    @field:SerializedName("fromTeamName")
    val fromTeamName: String? = null,

    @field:SerializedName("fromTeamLogo")
    val fromTeamLogo: String? = null,

    @field:SerializedName("toTeamId")
    val toTeamId: Long? = null,

    @field:SerializedName("toTeamName")
    val toTeamName: String? = null,

    @field:SerializedName("toTeamLogo")
    val toTeamLogo: String? = null,

    @field:SerializedName("transferType")
    val transferType: Int? = null,

    @field:SerializedName("transferTypeName")
    val transferTypeName: String? = null,

    @field:SerializedName("transferTime")
    val transferTime: Int? = null,

    @field:SerializedName("transferTimeFormat")
    val transferTimeFormat: String? = null,

    @field:SerializedName("transferFee")
    val transferFee: Int? = null,

    @field:SerializedName("transferFeeFormat")
    val transferFeeFormat: String? = null,

    @field:SerializedName("transferDesc")
    val transferDesc: String? = null,

    @field:SerializedName("updatedAt")
    val updatedAt: Int? = null,

    @field:SerializedName("inOrOut")
    val inOrOut: Int? = null
)
