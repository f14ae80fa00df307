/*
 * Handles a failed recommendation load on the main thread by rolling the page back, marking
 * loading over, clearing the loading flag and notifying the listener.
 */
package com.kh.redball.views.home.model

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ModelActivityPlanDetail.recommendErrorDispatch(exception: Throwable) {
    withContext(Dispatchers.Main) {
        if (recommendPage > 1) {
            recommendPage--
        }
        recommendLoadOver.set(true)
        isRecommendLoading = false
        recommendRefreshListener?.notifyChange()
        Log.e("ModelActivityPlanDetail", "getRecommendV2 error: ${exception.message}")
    }
}
