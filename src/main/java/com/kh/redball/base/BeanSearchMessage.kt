package com.kh.redball.base

/**
 * 搜索关键词变化的 EventBus 消息
 */
data class BeanSearchMessage(val keyword: String)
