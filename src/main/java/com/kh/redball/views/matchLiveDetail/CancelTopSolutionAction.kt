/*
 * Function object that asks the talk fragment's products panel and the top-up popup to close if
 * they match this live group and product id.
 */
package com.kh.redball.views.matchLiveDetail

import android.util.Log
import com.kh.redball.pops.PopTopUpShopCar

internal class CancelTopSolutionAction(private val talk: FragmentMatchLiveDetailTalk, private val productId: Long?) :
    () -> Unit {
    override fun invoke() {
        val productsPanelDismissed = talk.dismissTopProductsPanelIfMatches(talk.viewModel.liveGroup, productId)
        // Runs whatever the panel call returned, so both views are always checked.
        val popupDismissed = PopTopUpShopCar.dismissPopupIfMatches(talk.viewModel.liveGroup, productId)

        Log.d(
            "FragmentMatchLiveDetailTalk",
            "cancel_top_solution(v1): productId=$productId, panelDismissed=$productsPanelDismissed, popupDismissed=$popupDismissed"
        )
    }
}
