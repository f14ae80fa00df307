package com.kh.redball.data

/**
 * 当前活动期数
 */
data class BeanCurrent(
    val index: Int,
    val round: Int
)
