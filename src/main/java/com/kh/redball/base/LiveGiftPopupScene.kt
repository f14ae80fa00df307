package com.kh.redball.base

/**
 * Where the gift panel was opened: the streamer's live room (combo sending happens on the room's
 * own combo button) or a match room's chat tab (combo sending inside the panel).
 */
enum class LiveGiftPopupScene {
    LIVE_ROOM,
    CHAT_ROOM,
}
