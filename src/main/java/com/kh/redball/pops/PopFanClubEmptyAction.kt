package com.kh.redball.pops

/** Extracted from PopFanClub — no-op lambda */
object PopFanClubEmptyAction : () -> Unit {
  /**
   * Does nothing; serves wherever a () -> Unit is required.
   */
  override fun invoke() {
  }
}
