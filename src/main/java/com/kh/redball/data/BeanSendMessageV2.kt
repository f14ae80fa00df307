/*
 * Same message fields, but Gson SerializedName pins each JSON key, so renaming a property keeps
 * its wire name.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class BeanSendMessageV2(
    @SerializedName("content")
    val content: String,
    @SerializedName("level")
    val level: String,
    @SerializedName("nickname")
    val nickname: String
)
