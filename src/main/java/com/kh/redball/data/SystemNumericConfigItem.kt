/*
 * Holds one labelled integer config entry read by Gson; its fields are declared non-null and have
 * no defaults.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class SystemNumericConfigItem(
    @SerializedName("configLabel")
    val configLabel: String,
    @SerializedName("configId")
    val configId: String,
    @SerializedName("configValue")
    val configValue: Int
)
