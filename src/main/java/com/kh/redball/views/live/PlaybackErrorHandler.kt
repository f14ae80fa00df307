package com.kh.redball.views.live

import com.kh.redball.base.LivePlaybackErrorEvent
import com.cyvaro.baselibrary.base.showToastShort
import org.greenrobot.eventbus.EventBus

/**
 * Handler for a live playback error.
 * On the first error it stops the player, posts a sticky [LivePlaybackErrorEvent] and shows a toast;
 * later errors, or errors while the activity is closing, only show a toast.
 */
class PlaybackErrorHandler(
    private val landscape: ActivityLiveLandscape
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        // Later errors, or errors while the activity is closing, only show a toast.
        if (landscape.hasHandledBusinessStatusExit || landscape.isFinishing || landscape.isDestroyed) {
            showToastShort("播放失败，错误码: $code")
            return
        }
        // 防止重复触发
        landscape.hasHandledBusinessStatusExit = true
        // If stopping throws, the event and toast still follow.
        try {
            landscape.playerView?.stopPlay()
        } catch (e: Exception) {
        }

        // Sticky, so a subscriber registered later still receives it. Code -8 gives message "代码
        // -8"; code 5 gives "代码: 5".
        EventBus.getDefault().postSticky(
            LivePlaybackErrorEvent(
                liveId = landscape.viewModel.liveId,
                groupId = landscape.viewModel.groupId,
                code = code,
                message = "代码${if (code == -8) " " else ": "}$code"
            )
        )
        showToastShort("播放失败，请稍后重试（错误码: $code）")
    }
}
