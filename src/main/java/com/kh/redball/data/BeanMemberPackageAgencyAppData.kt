package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 会员套餐代销下单响应中的 data 字段。
 */
data class BeanMemberPackageAgencyAppData(
    @SerializedName("miniprogram_username")
    val miniprogramUsername: String,          // 小程序原始ID
    @SerializedName("miniprogram_path")
    val miniprogramPath: String,              // 小程序页面路径
    @SerializedName("pre_entrustweb_id")
    val preEntrustwebId: String
) : Serializable
