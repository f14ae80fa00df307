package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 会员套餐列表接口响应
 */
data class BeanMemberPackageListResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String?,
    @SerializedName("data") val data: List<BeanMemberPackageItem>?
) : Serializable
