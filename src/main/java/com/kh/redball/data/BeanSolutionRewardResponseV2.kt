/*
 * Holds a reward result: a business ID and a balance in cents.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 新版打赏响应数据类（V2）
 */
data class BeanSolutionRewardResponseV2(
    @SerializedName("bizId")
    val bizId: String, // 业务 ID
    @SerializedName("balance")
    val balance: Long // 当前余额，单位：分
) {
    /**
     * Divides by 100.0, so 1250 cents shows as ¥12.5.
     */
    val formattedBalance: String
        get() = "¥${balance / 100.0}"

    /**
     * Null when bizId is not numeric.
     */
    val bizIdAsLong: Long? get() = bizId.toLongOrNull()
}
