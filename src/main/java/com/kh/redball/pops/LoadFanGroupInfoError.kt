/*
 * Moves the owner's popup to ERROR and puts a message chosen from the exception text into its
 * error label.
 */
package com.kh.redball.pops

/** Extracted from PopFanClub.loadFanGroupInfo() — lambda */
class LoadFanGroupInfoError(
  private val owner: PopFanClub,
  private val e: Exception
) : () -> Unit {
  override fun invoke() {
    owner.updateState(PopFanClub.PopupState.ERROR)
    // The checks run in order, so a message with both the network and timeout keywords gets the
    // network text. A null message fails every keyword test and falls to the default.
    val errorMessage: String = when {
      e.message?.contains("网络", ignoreCase = true) == true -> "网络连接失败，请稍后重试"
      e.message?.contains("超时", ignoreCase = true) == true -> "请求超时，请稍后重试"
      e.message?.contains("权限", ignoreCase = true) == true -> (e.message ?: "权限不足")
      else -> (e.message ?: "网络连接失败，请稍后重试")
    }
    owner.tvErrorText.text = errorMessage
  }
}
