/*
 * Holds one team's row in a standings table and turns raw fields into display text: a flag for an
 * empty promotion note, a win/loss streak label, and a game-back value that falls back to a dash.
 */
package com.kh.redball.data

import com.cyvaro.baselibrary.base.baseEmpty

/**
 * 积分榜
 */
data class BeanStanding(
    val draw: Int,         //平局
    val goals: Int,        //进球数
    val goalsAgainst: Int, //失球数
    val group: Int,        //所属小组
    val loss: Int,         //输
    val won_rate: Double,  //胜率
    val diff_avg: Double,  //场均
    val points: Int,       //积分
    val position: Int,     //排名
    val promotionName: String, //晋级说明
    val teamLogo: String,      //战队logo
    val teamId: Int,           //战队id
    val teamName: String,      //战队名称
    val total: Int,            //场次
    val streaks: Int,          //连胜/连败
    val won: Int,              //胜
) {
    /**
     * 晋级说明是否为空
     */
    val promotionNameIsNull: Boolean
        get() = promotionName.baseEmpty()

    var streaksStr = ""
        get() = when {
            // The sign of streaks picks the label and abs drops the minus, so -3 gives "3连败"; zero
            // gives "-".
            streaks > 0 -> Math.abs(streaks).toString() + "连胜"
            streaks < 0 -> Math.abs(streaks).toString() + "连败"
            else -> "-"
        }

    /**
     * An empty backing value reads as "-".
     */
    val gameBack = ""
        get() = if (field.baseEmpty()) "-" else field
}
