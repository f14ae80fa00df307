/*
 * Handles a join response that did not succeed: the popup returns to NOT_JOINED and a toast shows
 * the response's message, or a default when that message is null.
 */
package com.kh.redball.pops

import com.kh.redball.data.FanGroupJoinResponse
import com.cyvaro.baselibrary.base.showToastShort

/** Extracted from PopFanClub.onJoinClick() — lambda */
class OnJoinFailed(
  private val owner: PopFanClub,
  private val response: FanGroupJoinResponse
) : () -> Unit {
  override fun invoke() {
    owner.updateState(PopFanClub.PopupState.NOT_JOINED)
    showToastShort(response.message ?: "加入粉丝团失败")
  }
}
