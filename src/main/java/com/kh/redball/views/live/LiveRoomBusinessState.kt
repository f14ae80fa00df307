/*
 * Maps the room's status code onto a fixed set of states; the code is trimmed first, and a null or
 * unrecognised value becomes UNKNOWN.
 */
package com.kh.redball.views.live

import com.kh.redball.data.LiveRoomInfoV2

enum class LiveRoomBusinessState(val rawValue: String?) {
    PENDING("0"),
    PLAYING("1"),
    PAUSED("2"),
    ENDED("3"),
    UNKNOWN(null);

    companion object {
        fun from(rawValue: String?): LiveRoomBusinessState {
            // For example, " 2 " trims to "2" and gives PAUSED.
            return when (rawValue?.trim()) {
                "0" -> PENDING
                "1" -> PLAYING
                "2" -> PAUSED
                "3" -> ENDED
                else -> UNKNOWN
            }
        }
    }
}

fun LiveRoomInfoV2.businessState(): LiveRoomBusinessState =
    LiveRoomBusinessState.from(liveRoomStatus)
