/*
 * Fetches the contribution-ranked audience for a live session and applies the outcome on the main
 * thread. A success applies a result update built from the response, and an exception applies an
 * error update. A loading-finish update is applied last on either path.
 */
package com.kh.redball.views.live

import com.kh.redball.base.MyNetworkV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 贡献榜观众内部入口（供 [OnlineAudienceBottomSheet] 调用）。 */
internal suspend fun OnlineAudienceBottomSheet.loadContributionAudience(
    liveId: String,
    fromUserRefresh: Boolean
) {
    try {
        val response = MyNetworkV2.getLiveConsumptionAudienceList(liveId)
        withContext(Dispatchers.Main) {
            ContributionResultUpdate(response, this@loadContributionAudience, fromUserRefresh).apply()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            ContributionErrorUpdate(this@loadContributionAudience, fromUserRefresh, e).apply()
        }
    } finally {
        // The finally block runs after both the success and the failure branch, so the
        // loading-finish update always follows the result or error update.
        withContext(Dispatchers.Main) {
            ContributionLoadingFinish(this@loadContributionAudience, fromUserRefresh).apply()
        }
    }
}
