/*
 * After a successful quit, notifies onQuitSuccessCallback and onStatusChangeCallback, shows a
 * success toast and closes the popup with the reason auto_close.
 */
package com.kh.redball.pops

import com.kh.redball.data.FanGroupInfo
import com.cyvaro.baselibrary.base.showToastShort

/** Extracted from PopFanClub.performQuit() — lambda */
class OnQuitSuccess(
  private val owner: PopFanClub,
  private val info: FanGroupInfo,
  private val oldStatus: String,
  private val newInfo: FanGroupInfo
) : () -> Unit {
  override fun invoke() {
    owner.onQuitSuccessCallback?.invoke(info.fanGroupId, owner.liveRoomId)
    // The status change is reported from the captured oldStatus to not_joined and carries newInfo.
    // The quit callback receives only the two ids.
    owner.onStatusChangeCallback?.invoke(info.fanGroupId, owner.liveRoomId, oldStatus, "not_joined",
        newInfo)
    showToastShort("退出粉丝团成功")
    owner.dismiss("auto_close")
  }
}
