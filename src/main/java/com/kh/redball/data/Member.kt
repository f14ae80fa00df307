/*
 * Holds a member's profile: counts, identifiers and codes, plus an avatar that is formatted on
 * every read.
 */
package com.kh.redball.data

import com.kh.redball.base.baseFormatImageAddress

data class Member(
    val couponCount: Int,
    val createdAt: String,
    val followCount: Int,
    val groupCount: Int,
    val id: String,
    val name: String,
    val qrCode: String,
    val shortCode: String,
    val solutionCount: Int,
    val updatedAt: String,
    val username: String,
    val version: Int
) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, toString and copy;
     * reads return baseFormatImageAddress of the stored value.
     */
    var avatar: String = ""
        get() = baseFormatImageAddress(field)
}
