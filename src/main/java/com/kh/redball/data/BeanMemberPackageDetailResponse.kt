package com.kh.redball.data

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 会员套餐详情接口响应
 */
data class BeanMemberPackageDetailResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String?,
    @SerializedName("data")
    @JsonAdapter(MemberPackageDetailDataDeserializer::class)
    val data: BeanMemberPackageDetailData?
) : Serializable
