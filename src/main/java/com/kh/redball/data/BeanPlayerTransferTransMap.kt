/*
 * Groups transfers into nullable incoming and outgoing lists; `in` needs backticks because it is a
 * keyword.
 */
package com.kh.redball.data

data class BeanPlayerTransferTransMap(
    val `in`: List<TransfersItem>?,
    val out: List<TransfersItem>?
)
