package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 会员余额（红币，单位：分）
 */
data class BeanMemberBalanceV2(
    @SerializedName("memberId") val memberId: String? = null,
    @SerializedName("balance") val balance: Long = 0L
) {
    // 格式化余额（分转元），如 12345 显示为 "123.45"
    val formattedBalance: String
        get() = String.format("%.2f", balance / 100.0)
}
