/*
 * Gson maps the code, msg and data JSON keys here, and data stays untyped as Any.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class ResourcePushConfSaveResponseV2(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: Any? = null

)
