/*
 * Holds one odds snapshot for a football match, as Gson fills it from JSON: a company's won, draw
 * and loss prices, their up/down flags, and the match state and score at that time.
 * formattedUpdate builds a short display time from the fields, using changeTimeFormat if present
 * and changeTime if not.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.cyvaro.baselibrary.base.baseDateFormat

data class FootballMatchOddsVo(
  @SerializedName("oddsId")
  val oddsId: Long? = null,
  @SerializedName("matchId")
  val matchId: Long? = null,
  @SerializedName("oddsType")
  val oddsType: String? = null,
  @SerializedName("companyId")
  val companyId: Long? = null,
  @SerializedName("companyName")
  val companyName: String? = null,
  @SerializedName("changeTime")
  val changeTime: Int? = null,
  @SerializedName("changeTimeFormat")
  val changeTimeFormat: String? = null,
  @SerializedName("matchPlayingTime")
  val matchPlayingTime: String? = null,
  @SerializedName("won")
  val won: Float? = null,
  @SerializedName("draw")
  val draw: Float? = null,
  @SerializedName("loss")
  val loss: Float? = null,
  @SerializedName("isClose")
  val isClose: Int? = null,
  @SerializedName("matchState")
  val matchState: Int? = null,
  @SerializedName("score")
  val score: String? = null,
  @SerializedName("wonUpDown")
  val wonUpDown: Int? = null,
  @SerializedName("drawUpDown")
  val drawUpDown: Int? = null,
  @SerializedName("lossUpDown")
  val lossUpDown: Int? = null,
  @SerializedName("recordType")
  val recordType: String? = null
) {
  val formattedUpdate: String
    get() = if (changeTimeFormat.isNullOrEmpty()) {
      // A null changeTime becomes 0, and the value is multiplied by 1000 first, so it is handled
      // as seconds.
      baseDateFormat(date = (changeTime ?: 0).toLong() * 1000, format = "MM-dd HH:mm")
    } else {
      changeTimeFormat.orEmpty().run {
        // For a "yyyy-MM-dd HH:mm:ss" string, indices 5 to 15 keep "MM-dd HH:mm". Strings shorter
        // than 16 characters are returned unchanged.
        if (length >= 16) substring(5, 16) else this
      }
    }
}
