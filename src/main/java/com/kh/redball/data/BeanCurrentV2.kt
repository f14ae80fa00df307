package com.kh.redball.data

/**
 * 当前活动期数
 */
data class BeanCurrentV2(
    val index: Int,
    val round: Int
)
