/*
 * Gson envelope pairing a numeric code and message with an optional ImEnvDataV2 payload.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class ImEnvResponseV2  constructor(
    @SerializedName(value = "code")
    val code: Int = 0,
    @SerializedName(value = "msg")
    val msg: String? = null,
    @SerializedName(value = "data")
    val `data`: ImEnvDataV2? = null
)
