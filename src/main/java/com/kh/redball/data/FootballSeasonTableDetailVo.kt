/*
 * Holds one team's row of a season standings table, filled by Gson from the JSON keys named in
 * each @SerializedName, with every field nullable and defaulting to null. Helper methods turn
 * these nullable values into display strings, falling back to empty text or zero counts. Two
 * computed properties report whether a promotion name is present and are exact opposites of each
 * other.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress

/**
 * 积分榜排行数据项数据类
 * @property teamName 球队名称
 * @property points 积分
 * @property position 排名
 * @property goalDiff 净胜球数
 * @property won 胜场数
 * @property draw 平场数
 * @property loss 负场数
 * @property promotionNameIsNull 晋级名称是否为空
 * @property hasPromotion 是否有晋级
 */

data class FootballSeasonTableDetailVo(
    @SerializedName("tableDetailId") val tableDetailId: Long? = null,
    @SerializedName("tableId") val tableId: Long? = null,
    @SerializedName("tableGroup") val tableGroup: Int? = null,
    @SerializedName("teamId") val teamId: Long? = null,
    @SerializedName("teamName") val teamName: String? = null,
    @SerializedName("teamLogo") val teamLogo: String? = null,
    @SerializedName("promotionId") val promotionId: Long? = null,
    @SerializedName("promotionName") val promotionName: String? = null,
    @SerializedName("points") val points: Int? = null,
    @SerializedName("position") val position: Int? = null,
    @SerializedName("deductPoints") val deductPoints: Int? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("won") val won: Int? = null,
    @SerializedName("draw") val draw: Int? = null,
    @SerializedName("loss") val loss: Int? = null,
    @SerializedName("goals") val goals: Int? = null,
    @SerializedName("goalsAgainst") val goalsAgainst: Int? = null,
    @SerializedName("goalDiff") val goalDiff: Int? = null,
    @SerializedName("homePoints") val homePoints: Int? = null,
    @SerializedName("homePosition") val homePosition: Int? = null,
    @SerializedName("homeTotal") val homeTotal: Int? = null,
    @SerializedName("homeWon") val homeWon: Int? = null,
    @SerializedName("homeDraw") val homeDraw: Int? = null,
    @SerializedName("homeLoss") val homeLoss: Int? = null,
    @SerializedName("homeGoals") val homeGoals: Int? = null,
    @SerializedName("homeGoalsAgainst") val homeGoalsAgainst: Int? = null,
    @SerializedName("homeGoalDiff") val homeGoalDiff: Int? = null,
    @SerializedName("awayPoints") val awayPoints: Int? = null,
    @SerializedName("awayPosition") val awayPosition: Int? = null,
    @SerializedName("awayTotal") val awayTotal: Int? = null,
    @SerializedName("awayWon") val awayWon: Int? = null,
    @SerializedName("awayDraw") val awayDraw: Int? = null,
    @SerializedName("awayLoss") val awayLoss: Int? = null,
    @SerializedName("awayGoals") val awayGoals: Int? = null,
    @SerializedName("awayGoalsAgainst") val awayGoalsAgainst: Int? = null,
    @SerializedName("awayGoalDiff") val awayGoalDiff: Int? = null
){

    // Returns "" when teamLogo is null or when baseFormatImageAddress yields null, otherwise the
    // formatted address.
    fun getFormattedTeamLogo(): String {
        // This null check lets teamLogo be passed as a non-null String below.
        if(teamLogo ==null){
            return ""
        }
        return baseFormatImageAddress(teamLogo)?:""
    }

    // Missing counts become 0, so won=5, draw=null, loss=2 gives "5/0/2".
    fun getWinStr():String{
        val xwon = won?:0
        val xdraw = draw?:0
        val xloss = loss?:0
        return "$xwon/$xdraw/$xloss"
    }

    // Goals scored before goals conceded, with null read as 0, so goals=12, goalsAgainst=null
    // gives "12/0".
    fun getBallStr():String{
        val xgoals = goals?:0
        val xgoalsAgainst = goalsAgainst?:0
        return "$xgoals/$xgoalsAgainst"
    }

    // True only when promotionName is non-null and non-empty; a blank name such as " " still
    // counts as having a promotion.
    val hasPromotion: Boolean
        get() {
            return !(promotionName == null || promotionName.isEmpty())
        }

    // Always the negation of hasPromotion; both are recomputed on each read rather than stored.
    val promotionNameIsNull: Boolean
        get() {
            return promotionName == null || promotionName.isEmpty()
        }
}
