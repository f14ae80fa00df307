/*
 * After a light-up succeeds, shows a success toast, passes the captured info to
 * onLightUpSuccessCallback, then dismisses the popup.
 */
package com.kh.redball.pops

import com.kh.redball.data.FanGroupInfo
import com.cyvaro.baselibrary.base.showToastShort

/** Extracted from PopFanClub.onLightUpClick() — lambda */
class OnLightUpSuccess(
  private val owner: PopFanClub,
  private val info: FanGroupInfo
) : () -> Unit {
  override fun invoke() {
    showToastShort("点亮成功")
    owner.onLightUpSuccessCallback?.invoke(info.fanGroupId, owner.liveRoomId, info)
    // The reason light_up_success differs from the auto_close that the join and quit handlers
    // pass.
    owner.dismiss("light_up_success")
  }
}
