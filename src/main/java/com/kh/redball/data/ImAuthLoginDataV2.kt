/*
 * Gson maps imAccount and imAuthSig by name; each String defaults to empty when absent.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class ImAuthLoginDataV2(
    @SerializedName("imAccount")
    val imAccount: String = "",
    @SerializedName("imAuthSig")
    val imAuthSig: String = ""
)
