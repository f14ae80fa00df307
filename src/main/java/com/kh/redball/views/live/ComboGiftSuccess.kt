/*
 * Handles a successful combo send: posts the gift on the default EventBus, re-enables the button
 * and adds to the running combo count.
 */
package com.kh.redball.views.live

import android.view.View
import com.kh.redball.base.LiveRoomComboGiftPayload
import com.kh.redball.data.BeanLiveGiftV2
import org.greenrobot.eventbus.EventBus

/**
 * 连击送礼成功后的内部状态推进，并通过 EventBus 发布 [BeanLiveGiftV2]。
 *
 * @see [ActivityLiveLandscape.sendComboGiftAgain] 成功分支
 */
internal fun com.kh.redball.views.live.ActivityLiveLandscape.applyComboGiftSuccess(
    gift: BeanLiveGiftV2,
    payload: LiveRoomComboGiftPayload,
) {
    EventBus.getDefault().post(gift)
    binding.tvContinueGift.isEnabled = true
    isComboGiftSending = false
    // A quantity of 0 or less still counts as one, so quantity 0 turns x3 into x4.
    comboGiftTimes += payload.quantity.coerceAtLeast(1)
    binding.tvContinueGiftCount.text = "x$comboGiftTimes"
    binding.tvContinueGiftCount.visibility = View.VISIBLE
    // While a long press is active, the countdown is not restarted.
    if (!isLongPressingComboGift) {
        restartComboGiftCountdown()
    }
}
