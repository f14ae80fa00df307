/*
 * Gson payment response model; @SerializedName binds each property to its JSON key.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so absent keys arrive as null.
 */
data class BeanJeepayPayV2(
    @SerializedName("payOrderId")
    val payOrderId: String?,
    @SerializedName("payChannelCode")
    val payChannelCode: String?,
    @SerializedName("mchOrderNo")
    val mchOrderNo: String?,
    @SerializedName("payData")
    val payData: String?,
    @SerializedName("payDataType")
    val payDataType: String?,
    @SerializedName("orderState")
    val orderState: Int?
)
