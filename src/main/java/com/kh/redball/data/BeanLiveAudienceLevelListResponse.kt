/*
 * Wraps code, message and a nullable segment list, each with a default.
 */
package com.kh.redball.data

data class BeanLiveAudienceLevelListResponse(
    val code: Int = 0,
    val msg: String = "",
    val data: List<BeanLiveAudienceLevelSegment>? = null
)
