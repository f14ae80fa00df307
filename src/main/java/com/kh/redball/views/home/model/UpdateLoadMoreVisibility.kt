/*
 * Shows load-more only when a content key exists and either items remain or solutionContentHasMore
 * is true.
 */
package com.kh.redball.views.home.model

internal fun ModelActivityPlanDetail.updateLoadMoreVisibility(remainingItems: Boolean) {
    solutionContentLoadMoreVisible.set(solutionContentKey != null && (remainingItems || solutionContentHasMore))
}
