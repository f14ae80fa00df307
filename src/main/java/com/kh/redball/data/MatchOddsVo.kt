package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 赛事赔率
 *
 * @property changeTime 变盘时间
 * @property changeTimeFormat 变盘时间（格式化）
 * @property matchPlayingTime 比赛进行时间
 * @property won 胜赔率
 * @property draw 和赔率
 * @property loss 负赔率
 * @property isClose 是否封盘
 * @property matchState 赛事状态
 * @property score 赛事比分
 * @property wonUpDown 胜赔率变化趋势
 * @property drawUpDown 和赔率变化趋势
 * @property lossUpDown 负赔率变化趋势
 */
data class MatchOddsVo(
    @SerializedName("changeTime") val changeTime: Int? = null,
    @SerializedName("changeTimeFormat") val changeTimeFormat: String? = null,
    @SerializedName("matchPlayingTime") val matchPlayingTime: String? = null,
    @SerializedName("won") val won: Float? = null,
    @SerializedName("draw") val draw: Float? = null,
    @SerializedName("loss") val loss: Float? = null,
    @SerializedName("isClose") val isClose: Int? = null,
    @SerializedName("matchState") val matchState: Int? = null,
    @SerializedName("score") val score: String? = null,
    @SerializedName("wonUpDown") val wonUpDown: Int? = null,
    @SerializedName("drawUpDown") val drawUpDown: Int? = null,
    @SerializedName("lossUpDown") val lossUpDown: Int? = null
)
