/*
 * Gson model carrying one boolean read from JSON key isDevEnv.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class ImEnvDataV2  constructor(
    @SerializedName(value = "isDevEnv")
    val isDevEnv: Boolean = false
)
