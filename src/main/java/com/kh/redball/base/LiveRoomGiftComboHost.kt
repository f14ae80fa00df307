/*
 * Single-method callback that shows the combo gift described by a LiveRoomComboGiftPayload.
 */
package com.kh.redball.base

interface LiveRoomGiftComboHost {
    fun showLiveRoomComboGift(payload: LiveRoomComboGiftPayload)
}
