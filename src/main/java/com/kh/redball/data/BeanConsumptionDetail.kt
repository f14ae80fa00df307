package com.kh.redball.data

/**
 * 消费明细的一项
 */
data class BeanConsumptionDetail(val content: String)
