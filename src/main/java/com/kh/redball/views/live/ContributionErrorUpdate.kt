/*
 * Clears the sheet's contribution data after a failed load and refreshes the tab label; the list
 * views update only while tab 3 is selected.
 */
package com.kh.redball.views.live

import com.kh.redball.R
import com.cyvaro.baselibrary.base.showToastShort

internal class ContributionErrorUpdate(
    private val sheet: OnlineAudienceBottomSheet,
    private val fromUserRefresh: Boolean,
    private val e: Exception
    ) {
fun apply(): Unit = with(sheet) {
    contributionAudienceTotal = null
    contributionAudienceList.clear()
    applyContributionTabLabel()
    if (selectedTabIndex == 3) {
        contributionAudienceAdapter.notifyDataSetChanged()
        applyContributionEmptyVisibility()
        applySelfFooterRankForCurrentTab()
    }
    if (fromUserRefresh) {
        // Falls back to the generic load-failed string when the exception has no message.
        showToastShort(e.message ?: getString(R.string.online_audience_load_failed))
    }
}
}
