/*
 * Hands a fetched fan-group response to the owner's updateUIWithData to refresh the popup.
 */
package com.kh.redball.pops

import com.kh.redball.data.FanGroupInfoResponse

/** Extracted from PopFanClub.loadFanGroupInfo() — lambda */
class LoadFanGroupInfoUpdate(
  private val owner: PopFanClub,
  private val response: FanGroupInfoResponse
) : () -> Unit {
  override fun invoke() {
    owner.updateUIWithData(response)
  }
}
