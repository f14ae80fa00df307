/*
 * Sets the owner's popup state to JOINED or NOT_JOINED from the captured isJoined flag.
 */
package com.kh.redball.pops

/** Extracted from PopFanClub.onJoinClick() — lambda */
class OnJoinStatus(
  private val owner: PopFanClub,
  private val isJoined: Boolean
) : () -> Unit {
  override fun invoke() {
    owner.updateState(if (isJoined) PopFanClub.PopupState.JOINED
        else PopFanClub.PopupState.NOT_JOINED)
  }
}
