/*
 * Turns the solution-content loading flag on by setting it to true.
 */
package com.kh.redball.views.home.model

internal fun ModelActivityPlanDetail.markSolutionContentLoading() {
    isSolutionContentLoading.set(true)
}
