/*
 * On a join exception, notifies onJoinErrorCallback with the JOIN_FAILED code, then shows a toast.
 */
package com.kh.redball.pops

import com.kh.redball.data.FanGroupInfo
import com.cyvaro.baselibrary.base.showToastShort

/** Extracted from PopFanClub.onJoinClick() — lambda */
class OnJoinError(
  private val owner: PopFanClub,
  private val info: FanGroupInfo,
  private val e: Exception
) : () -> Unit {
  override fun invoke() {
    // When the exception has no message, the callback and the toast fall back to different default
    // texts.
    owner.onJoinErrorCallback?.invoke(info.fanGroupId, owner.liveRoomId, "JOIN_FAILED",
        e.message ?: "网络连接失败，请稍后重试")
    showToastShort(e.message ?: "加入粉丝团失败，请稍后重试")
  }
}
