/*
 * Holds a live room's status string, with optional content that defaults to null.
 */
package com.kh.redball.base

data class LiveRoomBusinessStatusEvent(
    val liveId: String,
    val groupId: String,
    val status: String,
    val content: String? = null,
)
