/*
 * Wraps a PopExpertGroupSelect as a function value that forwards each clicked group to its
 * onGroupClicked.
 */
package com.kh.redball.pops

import com.kh.redball.data.ExpertGroupItemV2

/** Extracted from PopExpertGroupSelect.onCreateView() — reference to onGroupClicked */
class GroupClickReference(
  private val owner: PopExpertGroupSelect
) : (ExpertGroupItemV2) -> Unit {
  override fun invoke(group: ExpertGroupItemV2) {
    return owner.onGroupClicked(group)
  }
}
