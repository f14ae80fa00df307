package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 广告数据的响应包裹
 */
data class BeanAdvertListResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: List<BeanAdvertConfigItem>? = null
) : Serializable
