/*
 * Sets load-more visibility, working out from the row index whether rows remain.
 */
package com.kh.redball.views.home.model

internal fun ModelActivityPlanDetail.updateLoadMoreVisibilityForRows() {
    // For example, index 20 with 25 rows gives true, while index 25 gives false.
    val hasMoreRows = solutionContentIndex < solutionContentRows.size
    solutionContentLoadMoreVisible.set(solutionContentKey != null && (hasMoreRows || solutionContentHasMore))
}
