package com.kh.redball.data

/**
 * 消息
 */
data class BeanCustomMessage(
    val data: Any,
    val title: String,
    val type: String,
    val memberId: String
)
