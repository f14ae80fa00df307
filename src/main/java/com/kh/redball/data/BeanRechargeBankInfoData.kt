/*
 * Carries bank and payment-channel details for a recharge, read by Gson from the JSON keys set in
 * the SerializedName annotations.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key leaves null; renaming a property keeps its JSON key
 * because the annotation sets it.
 */
data class BeanRechargeBankInfoData(

        @SerializedName("payAppId")
        val payAppId: String?,

        @SerializedName("payChannelCode")
        val payChannelCode: String?,

        @SerializedName("bankName")
        val bankName: String?,

        @SerializedName("cardType")
        val cardType: String?,

        @SerializedName("cardNo")
        val cardNo: String?,

        @SerializedName("agreementUrl")
        val agreementUrl: String?
)
