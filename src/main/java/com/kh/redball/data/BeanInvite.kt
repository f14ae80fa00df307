/*
 * Holds an invite record's account fields, many of them typed loosely as Any, and builds an avatar
 * address from a private path.
 */
package com.kh.redball.data

import androidx.annotation.Keep
import com.kh.redball.base.baseFormatImageAddress

@Keep
data class BeanInvite(
    val balance: String,
    val couponCount: Int,
    val createdAt: String,
    val followCount: Int,
    val groupCount: Int,
    val id: String,
    val idNumber: Any,
    val level: Any,
    val name: String,
    val password: Any,
    val qrCode: String,
    val realname: Any,
    val referrer: Any,
    val referrerType: Any,
    val salt: Any,
    val solutionCount: Int,
    val updatedAt: Any,
    val username: Any,
    val version: Any
){
    private val avatarPath = ""
    /**
     * A getter, so baseFormatImageAddress runs again on every read instead of the result being
     * stored.
     */
    val avatar get() = baseFormatImageAddress(avatarPath)
}
