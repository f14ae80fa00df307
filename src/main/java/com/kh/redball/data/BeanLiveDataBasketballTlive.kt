package com.kh.redball.data

/**
 * Groups live-text items under one quarter label, kept in list order.
 */
data class BeanLiveDataBasketballTlive(
    val list: List<BeanLiveDataBasketballTliveItem>,
    val quarter: String
)
