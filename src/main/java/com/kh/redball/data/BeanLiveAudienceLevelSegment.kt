/*
 * Pairs minLevel and count with a nullable user list, which Gson fills from either the "list" or
 * "List" JSON key.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class BeanLiveAudienceLevelSegment(
    val minLevel: Int = 0,
    val count: Int = 0,
    @SerializedName(value = "list", alternate = ["List"])
    val list: List<BeanLiveAudienceLevelUserV2>? = null,
)
