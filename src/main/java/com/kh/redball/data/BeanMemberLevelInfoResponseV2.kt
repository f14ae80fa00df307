package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 用户会员等级+专家等级多等级体系 接口响应
 */
data class BeanMemberLevelInfoResponseV2(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: BeanMemberLevelInfoV2? = null
)
