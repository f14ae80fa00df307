/*
 * Sets the owner's popup state to JOINED and needs no data besides the owner.
 */
package com.kh.redball.pops

/** Extracted from PopFanClub.performQuit() — lambda */
class OnQuitStateReset(
  private val owner: PopFanClub
) : () -> Unit {
  override fun invoke() {
    owner.updateState(PopFanClub.PopupState.JOINED)
  }
}
