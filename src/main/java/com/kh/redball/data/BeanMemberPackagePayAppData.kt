package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * APP支付参数
 */
data class BeanMemberPackagePayAppData(
    /** 时间戳 */
    @SerializedName("timestamp")
    val timeStamp: String,
    /** APP ID */
    @SerializedName("appid")
    val appid: String,
    /** 签名 */
    @SerializedName("sign")
    val sign: String,
    /** 商户号 */
    @SerializedName("partnerid")
    val partnerid: String,
    /** 预支付ID */
    @SerializedName("prepayid")
    val prepayid: String,
    /** 随机字符串 */
    @SerializedName("noncestr")
    val noncestr: String,
    /** 扩展字段 */
    @SerializedName("package")
    val packageValue: String?
) : Serializable
