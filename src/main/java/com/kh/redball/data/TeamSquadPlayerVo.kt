/*
 * Describes one squad player as Gson reads it, keeping playerMarket as an Int and
 * playerMarketFormat as a separate string that nothing here keeps in step.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class TeamSquadPlayerVo(
    @SerializedName("playerId")
    val playerId: Long? = null,
    @SerializedName("playerName")
    val playerName: String? = null,
    @SerializedName("playerLogo")
    val playerLogo: String? = null,
    @SerializedName("playerMarket")
    val playerMarket: Int? = null,
    @SerializedName("playerMarketFormat")
    val playerMarketFormat: String? = null
)
