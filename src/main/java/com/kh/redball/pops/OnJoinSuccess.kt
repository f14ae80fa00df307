/*
 * After a successful join, reports the new group info through the join-success and status-change
 * callbacks, shows a toast and closes the popup.
 */
package com.kh.redball.pops

import com.kh.redball.data.FanGroupInfo
import com.cyvaro.baselibrary.base.showToastShort

/** Extracted from PopFanClub.onJoinClick() — lambda */
class OnJoinSuccess(
  private val owner: PopFanClub,
  private val info: FanGroupInfo,
  private val newInfo: FanGroupInfo,
  private val oldStatus: String
) : () -> Unit {
  override fun invoke() {
    owner.onJoinSuccessCallback?.invoke(info.fanGroupId, owner.liveRoomId, newInfo)
    // The status change is reported from the captured oldStatus to joined.
    owner.onStatusChangeCallback?.invoke(info.fanGroupId, owner.liveRoomId, oldStatus, "joined",
        newInfo)
    showToastShort("加入粉丝团成功")
    // Dismissal comes last, after both callbacks and the toast, with the reason auto_close.
    owner.dismiss("auto_close")
  }
}
