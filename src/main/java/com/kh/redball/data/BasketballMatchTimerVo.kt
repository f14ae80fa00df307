/*
 * Holds a basketball match timer record that Gson fills from JSON by each @SerializedName key;
 * every property is nullable, so absent keys stay null.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class BasketballMatchTimerVo(
    @SerializedName("period")
    val period: Int? = null,
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("walk")
    val walk: Int? = null,
    @SerializedName("countdown")
    val countdown: Int? = null,
    @SerializedName("updatedAt")
    val updatedAt: Int? = null,
    @SerializedName("remainTime")
    val remainTime: Int? = null
)
