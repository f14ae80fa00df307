/*
 * Applies a contribution page response to the sheet. Code 200 replaces the list and total; any
 * other code clears them and shows a toast only on a user refresh. The tab label is always
 * updated, but the list, empty view and self rank are updated only when tab 3 is selected.
 */
package com.kh.redball.views.live

import com.kh.redball.R
import com.kh.redball.data.BeanLiveAudienceVipUserV2
import com.cyvaro.baselibrary.base.showToastShort
import com.cyvaro.douniu.base.BasePageResponse

internal class ContributionResultUpdate(
    private val result: BasePageResponse<BeanLiveAudienceVipUserV2>,
    private val sheet: OnlineAudienceBottomSheet,
    private val fromUserRefresh: Boolean
    ) {
fun apply(): Unit = with(sheet) {
    if (result.code == 200) {
        contributionAudienceList.clear()
        // Null rows are treated as an empty page.
        contributionAudienceList.addAll(result.rows ?: emptyList())
        contributionAudienceTotal = result.total
    } else {
        contributionAudienceTotal = null
        contributionAudienceList.clear()
        if (fromUserRefresh) {
            showToastShort(result.msg.ifBlank { getString(R.string.online_audience_load_failed) })
        }
    }
    applyContributionTabLabel()
    if (selectedTabIndex == 3) {
        contributionAudienceAdapter.notifyDataSetChanged()
        applyContributionEmptyVisibility()
        applySelfFooterRankForCurrentTab()
    }
}
}
