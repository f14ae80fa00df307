/*
 * Holds one expert news post, with its review and publish states and its author, and exposes the
 * cover image path through baseFormatImageAddress.
 */
package com.kh.redball.data

import com.kh.redball.base.baseFormatImageAddress

data class BeanExpertNews(
    val auditState: Int,
    val content: String,
    val createdAt: String,
    val viewCount: Int,
    val expertId: String,
    val expertVo: BeanExpert,
    val id: String,
    val publishState: Int,
    val rejectReason: Any,
    val title: String,
    val updatedAt: String,
    val version: Int
) {
    private val coverImg: String = ""

    fun getCoverImg(): String = baseFormatImageAddress(this.coverImg)
}
