package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 直播间轻量指标。
 */
data class LiveSimpleIndicatorV2(
    @SerializedName("durationFormat")
    val durationFormat: String? = null,
    @SerializedName("totalOnlineCount")
    val totalOnlineCount: Long = 0,
)
