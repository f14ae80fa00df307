/*
 * Describes one card entry for recharge, read by Gson and sharing four keys (payAppId,
 * payChannelCode, cardType, bankName) with BeanRechargeBankInfoData.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * currentFlag is a nullable Int, so an absent key gives null rather than zero; callers must handle
 * null before comparing it.
 */
data class BeanRechargeCardInfoItem(

        @SerializedName("payAppId")
        val payAppId: String?,

        @SerializedName("payChannelCode")
        val payChannelCode: String?,

        @SerializedName("cardType")
        val cardType: String?,

        @SerializedName("bankName")
        val bankName: String?,

        @SerializedName("cardShortNo")
        val cardShortNo: String?,

        @SerializedName("currentFlag")
        val currentFlag: Int?
)
