/*
 * Wraps two nullable MatchGameBackItemVo blocks parsed from the won and lost keys.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class MatchGameBackVo(
    @SerializedName("won") val won: MatchGameBackItemVo?,
    @SerializedName("lost") val lost: MatchGameBackItemVo?
)
