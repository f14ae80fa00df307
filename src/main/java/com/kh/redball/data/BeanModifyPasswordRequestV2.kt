/*
 * Holds a password change request: image code and its id, SMS code, new password and phone.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the Gson JSON key, so renaming a property leaves the key unchanged.
 */
data class BeanModifyPasswordRequestV2(
    @SerializedName("imgCode")
    val imgCode: String,
    @SerializedName("imgUid")
    val imgUid: String,
    @SerializedName("smsCode")
    val smsCode: String,
    @SerializedName("newPwd")
    val newPwd: String,
    @SerializedName("phone")
    val phone: String,
)
