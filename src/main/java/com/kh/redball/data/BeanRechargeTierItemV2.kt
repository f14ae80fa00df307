/*
 * Describes one recharge tier parsed by Gson, with helpers that read the currency code and format
 * the amount for display.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/** 充值 V2 档位项。currency: 0=红币，1=人民币 */
data class BeanRechargeTierItemV2(
    @SerializedName("tierId") val tierId: Int?,
    @SerializedName("rechargeAmount") val rechargeAmount: Double?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("giftAmount") val giftAmount: Double?,
    @SerializedName("tierTitle") val tierTitle: String?,
    @SerializedName("electronicTag") val electronicTag: String?
) {
    fun isRedCoin(): Boolean = currency == "0"
    fun isRmb(): Boolean = currency == "1"
    /**
     * Formats to two decimals, so 30.0 becomes "30.00"; a null amount shows "--".
     */
    fun getFormattedAmount(): String = rechargeAmount?.let { String.format("%.2f", it) } ?: "--"
}
