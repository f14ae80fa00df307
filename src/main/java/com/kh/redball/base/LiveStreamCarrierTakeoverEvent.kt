package com.kh.redball.base

/**
 * 承载接管语义事件。
 */
data class LiveStreamCarrierTakeoverEvent(
    val liveId: String,
    val previousOwner: String,
    val nextOwner: String,
    val fromState: String,
    val toState: String,
    val reason: String,
)
