/*
 * Maps a load exception to a message and reports the failure through the owner's
 * onDataLoadCallback, without changing the popup state.
 */
package com.kh.redball.pops

/** Extracted from PopFanClub.loadFanGroupInfo() — lambda */
class LoadFanGroupInfoFailure(
  private val e: Exception,
  private val owner: PopFanClub
) : () -> Unit {
  override fun invoke() {
    val errorMessage: String = when {
      e.message?.contains("网络", ignoreCase = true) == true -> "网络连接失败，请稍后重试"
      e.message?.contains("超时", ignoreCase = true) == true -> "请求超时，请稍后重试"
      else -> (e.message ?: "网络连接失败，请稍后重试")
    }
    // When no fanGroupInfo has been loaded, the id passed is empty. Success is false and the info
    // argument is null.
    owner.onDataLoadCallback?.invoke(owner.fanGroupInfo?.fanGroupId ?: "", owner.liveRoomId, false,
        null, errorMessage)
  }
}
