/*
 * Holds one followed member or expert record with nullable server fields, plus display values
 * computed on each read and a follow flag that starts true.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress
import java.io.Serializable

data class BeanFollowMemberV2(
    val id: String?,
    val memberId: String?,
    val memberName: String?,
    val memberNickName: String?,
    val version: String?,
    val expertName: String?,
    val createTime: String?,
    val updateTime: String?,
    @SerializedName("expertId")
    val expertId: String?,
    val avatar: String?,
    val tag: String?,
    val introduce: String?,
) : Serializable{
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy resets
     * it to true.
     */
    var isFollowing = true
    val formattedAvatar: String
        get() = baseFormatImageAddress(avatar ?: "")

    /**
     * Prefers memberNickName, then expertName, and is empty when both are null.
     */
    val nickName: String
        get() = memberNickName ?: expertName ?: ""

    /**
     * Alias over isFollowing, so the two always agree.
     */
    var whetherFollow: Boolean
        get() = isFollowing
        set(value) {
            this.isFollowing = value
        }
}
