/*
 * Holds one player's row in a stats listing, with player and team identity and numeric figures
 * bound to JSON keys through Gson annotations.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.cyvaro.baselibrary.base.baseString

data class PlayerStatsVo(
    @SerializedName("playerId")
    val playerId: Long?,
    @SerializedName("playerName")
    val playerName: String?,
    @SerializedName("playerLogo")
    val playerLogo: String?,
    @SerializedName("teamId")
    val teamId: Long?,
    @SerializedName("teamName")
    val teamName: String?,
    @SerializedName("teamShortName")
    val teamShortName: String?,
    @SerializedName("teamLogo")
    val teamLogo: String?,
    @SerializedName("position")
    val position: Int?,
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("data")
    val data: Int? = null,
    @SerializedName("data2")
    val data2: Int? = null,
    @SerializedName("dataAvg")
    val dataAvg: Double? = null,
    ) {
        /**
         * Prefers dataAvg as text passed through baseString, falls back to data as plain text if
         * that chain gives null, and otherwise shows "--"; for example, a null dataAvg with a data
         * of 7 gives "7".
         */
        val dataStr: String get() = dataAvg?.toString()?.baseString() ?: data?.toString() ?: "--"
    }
