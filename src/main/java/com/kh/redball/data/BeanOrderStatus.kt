/*
 * Holds the fields of one payment order: amount and state are Int, createdAt is a Long, and none
 * may be null.
 */
package com.kh.redball.data

data class BeanOrderStatus(
    val amount: Int,
    val appId: String,
    val body: String,
    val clientIp: String,
    val createdAt: Long,
    val currency: String,
    val extParam: String,
    val ifCode: String,
    val mchNo: String,
    val mchOrderNo: String,
    val payOrderId: String,
    val state: Int,
    val subject: String,
    val wayCode: String
)
