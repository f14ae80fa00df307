/*
 * Suspend callable that hands the post-DLNA-cast stream resume entirely to the activity.
 */
package com.kh.redball.views.matchLiveDetail.basketball

internal class StopDlnaCastResume(
    private val activity: ActivityMatchLiveDetailBasketball,
) {
    suspend operator fun invoke() {
        activity.resumeManagedStreamFlowIfNeededAfterDlnaCast()
    }
}
