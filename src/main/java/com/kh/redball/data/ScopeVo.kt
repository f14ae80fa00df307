/*
 * Carries a nullable scope number and name that Gson reads from the keys scope and scopeName.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class ScopeVo(
    @SerializedName("scope")
    val scope: Int? = null,
    @SerializedName("scopeName")
    val scopeName: String? = null
)
