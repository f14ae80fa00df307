/*
 * Carries one team's statistic from JSON and formats its total and average for display. Each
 * formatter falls back to "--" when its value is missing or baseString returns null.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.cyvaro.baselibrary.base.baseString

/**
 * 数据统计
 */
data class TeamStatsVo(
    @SerializedName("teamId")
    val teamId: Long?,
    @SerializedName("teamName")
    val teamName: String?,
    @SerializedName("teamLogo")
    val teamLogo: String?,
    @SerializedName("position")
    val position: Int?,
    @SerializedName("scored")
    val scored: Int? = null,
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("data")
    val data: Int?,
    @SerializedName("dataAvg")
    val dataAvg: Double?,
    @SerializedName("matches")
    val matches: Int?
) {

    /**
     * Prefers the average passed through baseString, then the raw total without baseString, then
     * "--"; for example dataAvg null and data 12 gives "12".
     */
    fun getDataStr(): String {
        if (dataAvg != null) {
            baseString(dataAvg.toString())?.let {
                return it
            }
        }
        data?.let {
            return it.toString()
        }
        return "--"
    }

    /**
     * Shows the total only, ignoring dataAvg.
     */
    fun getDataTotalStr(): String{
        data?.let {
            return baseString(data.toString()) ?: "--"
        }
        return "--"
    }

    /**
     * Shows the average only; a null total does not matter here.
     */
    fun getDataAvgStr(): String{
        if (dataAvg != null) {
            baseString(dataAvg.toString())?.let {
                return it
            }
        }
        return "--"
    }
}
