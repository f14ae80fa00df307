/*
 * On a light-up exception, sets the popup back to INACTIVE and toasts a message picked from the
 * exception text.
 */
package com.kh.redball.pops

import com.cyvaro.baselibrary.base.showToastShort

/** Extracted from PopFanClub.onLightUpClick() — lambda */
class OnLightUpError(
  private val owner: PopFanClub,
  private val e: Exception
) : () -> Unit {
  override fun invoke() {
    owner.updateState(PopFanClub.PopupState.INACTIVE)
    // The balance keyword is tested before the network one, so it wins when both appear. A null
    // message yields the generic light-up failure text.
    val errorMessage: String = when {
      e.message?.contains("余额", ignoreCase = true) == true -> "余额不足，无法点亮"
      e.message?.contains("网络", ignoreCase = true) == true -> "网络连接失败，请稍后重试"
      else -> (e.message ?: "点亮失败，请稍后重试")
    }
    showToastShort(errorMessage)
  }
}
