/*
 * Holds one member's account record: balances, counts, status codes, string timestamps and
 * identity fields, plus an avatar kept outside the constructor.
 */
package com.kh.redball.data

import com.kh.redball.base.baseFormatImageAddress

/**
 * Because avatar is declared in the class body, the generated equals, hashCode, toString, copy and
 * componentN functions leave it out, so two members that differ only in avatar compare equal.
 */
data class LiveVisitorMember(
    val balance: Double,
    val checkinDay: Int,
    val couponCount: Int,
    val createdAt: String,
    val followCount: Int,
    val groupCount: Int,
    val id: String,
    val idNumber: Any,
    val level: Int,
    val logoutState: Int,
    val name: String,
    val newPeriod: String,
    val password: String,
    val qrCode: String,
    val realNameStatus: Int,
    val realname: Any,
    val referrer: Any,
    val referrerType: Any,
    val salt: String,
    val shortCode: String,
    val solutionCount: Int,
    val updatedAt: String,
    val username: String,
    val version: Int
)
{
    // Stored as given; formatted into a full image address on every read
    var avatar:String=""
      get() = baseFormatImageAddress(field)
}
