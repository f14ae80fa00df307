package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 勋章（勋章墙的一项）
 */
data class BeanMedalInfoV2(
    @SerializedName("medalId") val id: String? = null,
    @SerializedName("medalName") val name: String? = null,
    @SerializedName("medalIcon") val icon: String? = null,
    @SerializedName("obtained") val obtained: Boolean = false   // 是否已获得
)
