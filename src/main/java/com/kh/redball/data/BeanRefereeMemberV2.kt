/*
 * Holds a member record read from JSON and exposes its avatar after baseFormatImageAddress.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress

data class BeanRefereeMemberV2(
    /** Member ID */
    @SerializedName("memberId") val memberId: String,
    /** Member nickname */
    @SerializedName("nickName") val nickName: String,
    /** Member avatar */
    @SerializedName("avatar") val avatar: String,
    /** Creation time */
    @SerializedName("createTime") val createTime: String,
) {

    /**
     * This is recomputed on every access, and the raw avatar field is left unchanged.
     */
    val formattedAvatar: String
        get() {
            return avatar.baseFormatImageAddress()
        }
}
