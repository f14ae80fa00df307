/*
 * Ends a recommendation load by clearing the loading flag and notifying listeners.
 */
package com.kh.redball.views.home.model

internal fun ModelActivityPlanDetail.recommendFinish() {
    isRecommendLoading = false
    recommendRefreshListener?.notifyChange()
}
