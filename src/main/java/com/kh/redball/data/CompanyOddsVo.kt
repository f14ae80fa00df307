/*
 * Pairs a company's id and name with first and instant MatchOddsVo odds; every field is nullable
 * and defaults to null.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class CompanyOddsVo(
    @SerializedName("companyId")
    val companyId: Long? = null,
    @SerializedName("companyName")
    val companyName: String? = null,
    @SerializedName("first")
    val first: MatchOddsVo? = null,
    @SerializedName("instant")
    val instant: MatchOddsVo? = null
)
