package com.kh.redball.base

/**
 * A danmu sent from the landscape player, handed to the portrait room so its chat list shows it
 * too. Posted sticky, so the portrait page gets it when it registers again.
 */
data class LiveDanmuSyncEvent(
    val liveId: String,
    val content: String,
)
