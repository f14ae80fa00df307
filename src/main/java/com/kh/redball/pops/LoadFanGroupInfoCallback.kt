/*
 * Reports a successful fan-group info load through the owner's onDataLoadCallback, if one is set.
 */
package com.kh.redball.pops

import com.kh.redball.data.FanGroupInfoResponse

/** Extracted from PopFanClub.loadFanGroupInfo() — lambda */
class LoadFanGroupInfoCallback(
  private val owner: PopFanClub,
  private val response: FanGroupInfoResponse
) : () -> Unit {
  override fun invoke() {
    // The arguments are the response's group id, the owner's room id, true for success, the info,
    // and null for the error.
    owner.onDataLoadCallback?.invoke(response.fanGroupInfo.fanGroupId,
        owner.liveRoomId, true, response.fanGroupInfo, null)
  }
}
