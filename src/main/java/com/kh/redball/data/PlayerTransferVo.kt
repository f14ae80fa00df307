/*
 * Holds one player transfer record read by Gson and presents it as a
 * BasketballMatchPlayerTransferRow, where two of the interface's properties are read from
 * differently named fields.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so rows with missing JSON keys still parse.
 */
data class PlayerTransferVo(
    @SerializedName("playerId")
    val playerId: Long?,
    @SerializedName("playerName")
    override val playerName: String?,
    @SerializedName("playerAge")
    override val playerAge: String?,
    @SerializedName("nationality")
    val nationality: String?,
    @SerializedName("playerLogo")
    override val playerLogo: String?,
    @SerializedName("playerPosition")
    val playerPosition: String?,
    @SerializedName("teamName")
    override val teamName: String?,
    @SerializedName("transferTime")
    val transferTime: String?,
    @SerializedName("transferType")
    val transferType: String?,
    @SerializedName("transferFeeFormat")
    val transferFeeFormat: String?,
    val isIn: Boolean? = null,
) : BasketballMatchPlayerTransferRow {
    /**
     * Returns the position text unchanged.
     */
    override val positionDesc: String?
        get() = playerPosition
    /**
     * Reads the nationality field.
     */
    override val playerCountryName: String?
        get() = nationality

}
