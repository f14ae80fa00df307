/*
 * Gson-mapped pair of a scope code and its text description.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable and default to null, so SeasonScopeVo() builds an empty instance.
 */
data class SeasonScopeVo(
    @SerializedName("scope")
    val scope: Int? = null, // 范围
    @SerializedName("scopeName")
    val scopeName: String? = null, // 范围描述
)
