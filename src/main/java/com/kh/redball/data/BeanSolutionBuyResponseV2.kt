/*
 * Holds a purchase reply's bizId and balance, each under a Gson-pinned JSON key.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class BeanSolutionBuyResponseV2(
    @SerializedName("bizId")
    val bizId: String,
    @SerializedName("balance")
    val balance: Double
)
