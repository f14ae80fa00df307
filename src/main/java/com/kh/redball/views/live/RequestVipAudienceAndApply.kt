/*
 * Fetches the VIP audience list for a live room and writes the result into the bottom sheet's
 * fields on the main thread. On success, the code replaces the total and the list. A non-200 code
 * or an exception clears both, and a toast appears only when the user triggered the refresh. The
 * tab label and summary are refreshed in every case. The adapter, empty state and footer rank are
 * updated only while tab index 2 is selected. The finally block ends the refresh indicator for
 * user refreshes even when the request throws.
 */
package com.kh.redball.views.live

import com.kh.redball.R
import com.kh.redball.base.MyNetworkV2
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 拉取贵宾列表后在主线程写回 Sheet；用户主动刷新时结束刷新状态。 */
internal suspend fun OnlineAudienceBottomSheet.requestVipAudienceAndApply(liveId: String, fromUserRefresh: Boolean) {
    try {
        try {
            val response = MyNetworkV2.getLiveAudienceVipList(liveId)
            withContext(Dispatchers.Main) {
                if (response.code == 200) {
                    vipAudienceTotal = response.total
                    // Clearing before addAll replaces the rows instead of appending them, so
                    // repeated refreshes never duplicate entries.
                    vipAudienceList.clear()
                    vipAudienceList.addAll(response.rows)
                } else {
                    vipAudienceTotal = null
                    vipAudienceList.clear()
                    if (fromUserRefresh) {
                        // A blank server message falls back to the generic load-failed string.
                        val msg = response.msg.ifBlank { getString(R.string.online_audience_load_failed) }
                        showToastShort(msg)
                    }
                }
                applyVipTabLabel()
                applyVipSummaryVisibility()
                if (selectedTabIndex == 2) {
                    vipAudienceAdapter.notifyDataSetChanged()
                    applyContributionEmptyVisibility()
                    applySelfFooterRankForCurrentTab()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                vipAudienceTotal = null
                vipAudienceList.clear()
                applyVipTabLabel()
                applyVipSummaryVisibility()
                if (selectedTabIndex == 2) {
                    vipAudienceAdapter.notifyDataSetChanged()
                    applyContributionEmptyVisibility()
                    applySelfFooterRankForCurrentTab()
                }
                if (fromUserRefresh) {
                    showToastShort(e.message ?: getString(R.string.online_audience_load_failed))
                }
            }
        }
    } finally {
        withContext(Dispatchers.Main) {
            if (fromUserRefresh) finishRefreshUi()
        }
    }
}
