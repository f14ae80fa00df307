/*
 * Holds one playback error's code and message, keyed by live and group id.
 */
package com.kh.redball.base

data class LivePlaybackErrorEvent(
    val liveId: String,
    val groupId: String,
    val code: Int,
    val message: String,
)
