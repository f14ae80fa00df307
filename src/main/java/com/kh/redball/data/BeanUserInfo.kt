/*
 * Describes a user profile that is Serializable, so instances can pass through Java serialization;
 * avatar and name are body properties whose getters transform the stored field on each read.
 */
package com.kh.redball.data

import com.kh.redball.base.baseFormatImageAddress
import com.cyvaro.baselibrary.base.baseEmpty
import java.io.Serializable

data class BeanUserInfo(
    val balance: String,
    val couponCount: Int,
    val createdAt: String,
    val qrCode: String,
    val isLiving: Boolean,
    val shortCode: String,
    val followCount: Int,
    val groupCount: Int,
    val id: String,
    val idNumber: Any,
    val password: String,
    val realNameStatus: Int,
    val realname: String,
    val referrer: Any,
    val referrerType: Any,
    val salt: String,
    val solutionCount: Int,
    val updatedAt: String,
    val username: String,
    val version: Int,
    val levels: BeanLevel
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    val avatar: String = ""
        get() {
            return field.baseFormatImageAddress()
        }

    // Falls back to the username when no display name is set
    val name: String = ""
        get() {
            return if (field.baseEmpty()) username else field
        }
}
