/*
 * Holds business cooperation contact details mapped from JSON by Gson, and adds two helpers: one
 * picks a single contact string to show, the other reports whether any channel is filled.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 商务合作 - 新版合作对接信息。
 * 字段：
 *  - email      邮箱
 *  - mobilePhone 手机号
 *  - weChatNo    微信号
 *  - contacts    联系人
 *  - telPhone    固定电话
 *  - cooperationDesc 商务合作描述
 */
data class BeanBusinessCooperationV2(
    @SerializedName("id") val id: String,
    @SerializedName("email") val email: String,
    @SerializedName("mobilePhone") val mobilePhone: String,
    @SerializedName("weChatNo") val weChatNo: String,
    @SerializedName("contacts") val contacts: String,
    @SerializedName("telPhone") val telPhone: String,
    @SerializedName("cooperationDesc") val cooperationDesc: String
) {
    /** 对接时主展示的联系方式：优先 微信 > 手机 > 固定电话 */
    fun getDisplayPhone(): String {
        // The first non-empty branch wins, so blank WeChat with a mobile set returns the mobile;
        // all three blank gives an empty string, and email is never considered.
        return when {
            weChatNo.isNotEmpty() -> weChatNo
            mobilePhone.isNotEmpty() -> mobilePhone
            telPhone.isNotEmpty() -> telPhone
            else -> ""
        }
    }

    /** 是否有可用联系方式 */
    val hasValidContact: Boolean
        get() {
            // Email counts here, so an email-only record is valid yet getDisplayPhone returns an
            // empty string.
            return email.isNotEmpty() || weChatNo.isNotEmpty() ||
                mobilePhone.isNotEmpty() || telPhone.isNotEmpty()
        }
}
