package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 新版打赏请求数据类（V2）
 */
data class BeanSolutionRewardRequestV2(
    @SerializedName("solutionId")
    val solutionId: String, // 方案 ID
    @SerializedName("amount")
    val amount: Int // 打赏金额
)
