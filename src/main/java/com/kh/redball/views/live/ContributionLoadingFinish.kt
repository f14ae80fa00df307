/*
 * Clears the contribution loading flag and, for user-initiated refreshes only, ends the refresh
 * UI.
 */
package com.kh.redball.views.live

internal class ContributionLoadingFinish(
    private val sheet: OnlineAudienceBottomSheet,
    private val fromUserRefresh: Boolean
) {
fun apply(): Unit = with(sheet) {
    isContributionLoading = false
    if (fromUserRefresh) {
        finishRefreshUi()
    }
}
}
