package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 会员套餐代销下单响应。
 */
data class BeanMemberPackageAgencyAppResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String?,
    @SerializedName("data")
    val data: BeanMemberPackageAgencyAppData?
) : Serializable
