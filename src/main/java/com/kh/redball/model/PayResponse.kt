/*
 * Gson model of a payment response: a status code, a message, a response time and the nested order
 * data.
 */
package com.kh.redball.model

import com.google.gson.annotations.SerializedName

data class PayResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("msg")
    val message: String,
    @SerializedName("resp_time")
    val respTime: String,
    @SerializedName("resp_data")
    val respData: RespData
)
