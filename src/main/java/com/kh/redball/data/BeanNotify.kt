/*
 * Holds one notification record; solution is the only field that may be null.
 */
package com.kh.redball.data

data class BeanNotify(
    val content: String,
    val createdAt: String,
    val id: String,
    val memberId: String,
    val messageId: String,
    val name: String,
    val readFlag: String,
    val type: String,
    val solution: BeanPlan?,
    val updatedAt: String,
    val version: Int
)
