package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 直播比赛列表响应体。
 */
data class LiveGameListResponse(
    /** 总数 */
    @SerializedName("total")
    val total: Int,
    @SerializedName("rows")
    val rows: List<LiveGameListItem>? = null,
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String? = null
)
