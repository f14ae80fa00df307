/*
 * On a quit exception, notifies onQuitErrorCallback with QUIT_FAILED and the exception message,
 * then shows a toast.
 */
package com.kh.redball.pops

import com.kh.redball.data.FanGroupInfo
import com.cyvaro.baselibrary.base.showToastShort

/** Extracted from PopFanClub.performQuit() — lambda */
class OnQuitError(
  private val owner: PopFanClub,
  private val info: FanGroupInfo,
  private val e: Exception
) : () -> Unit {
  override fun invoke() {
    // Without an exception message, the callback gets the network fallback text while the toast
    // gets the quit-failure text.
    owner.onQuitErrorCallback?.invoke(info.fanGroupId, owner.liveRoomId, "QUIT_FAILED",
        e.message ?: "网络连接失败，请稍后重试")
    showToastShort(e.message ?: "退出粉丝团失败，请稍后重试")
  }
}
