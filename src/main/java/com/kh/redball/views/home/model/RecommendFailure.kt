/*
 * Rolls the page back and marks loading over after a failed recommendation call; the loading flag
 * is left alone.
 */
package com.kh.redball.views.home.model

import android.util.Log

internal fun ModelActivityPlanDetail.recommendFailure(exception: Exception) {
    if (recommendPage > 1) {
        recommendPage--
    }
    recommendLoadOver.set(true)
    Log.e("ModelActivityPlanDetail", "getRecommendV2 error: ${exception.message}")
    exception.printStackTrace()
}
