package com.kh.redball.data

/**
 * 消息数量数据类
 */
data class BeanMessageCount(
    /** 总数量 */
    val count: Int,
    /** 最新消息创建时间 */
    val lastMessageCreateAt: Any,
    /** 消息类型 */
    val type: String,
    /** 未读数量 */
    val unread: Int
)
