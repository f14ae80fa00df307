package com.kh.redball.base

/**
 * The server forced viewers out of a room (kicked, banned or the room closed); receivers showing
 * that room show [message] and leave. Carries liveId and groupId so receivers can match the room.
 */
data class LiveForcedExitEvent(
    val liveId: String,
    val groupId: String,
    val message: String,
)
