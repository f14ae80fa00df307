/*
 * Turns the solution-content loading flag off by setting it to false.
 */
package com.kh.redball.views.home.model

internal fun ModelActivityPlanDetail.clearSolutionContentLoading() {
    isSolutionContentLoading.set(false)
}
