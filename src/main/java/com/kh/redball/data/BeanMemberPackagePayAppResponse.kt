package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 会员套餐购买响应
 */
data class BeanMemberPackagePayAppResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String?,
    @SerializedName("data")
    val data: BeanMemberPackagePayAppData?
) : Serializable
