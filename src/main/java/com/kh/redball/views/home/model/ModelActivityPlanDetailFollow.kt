/*
 * Follows the solution's expert by showing loading on the main thread and sending the follow
 * request. Then, on the main thread, it sets the attention flag, refreshes solutionDetailV2,
 * dismisses loading and shows a toast.
 */
package com.kh.redball.views.home.model

import android.util.Log
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanSolutionDetailV2
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ModelActivityPlanDetail.follow(
    solution: BeanSolutionDetailV2
) {
    try {
        withContext(Dispatchers.Main) {
            baseLoadingShow()
        }

        // A null expertId returns here without a request or toast.
        val expertId = solution.expert.expertId ?: return

        MyNetworkV2.followExpert(expertId)

        withContext(Dispatchers.Main) {
            // Set only after followExpert returns without throwing, so the flag never shows a
            // follow that failed.
            solution.expert.isAttention = true
            solutionDetailV2.notifyChange()
            baseLoadingDismiss()
            "关注成功".showToastShort()
        }
    } catch (e: Exception) {
        // Failures keep the flag unchanged and dismiss loading before the failure toast.
        withContext(Dispatchers.Main) {
            baseLoadingDismiss()
            "关注失败".showToastShort()
        }
        Log.e("ModelActivityPlanDetail", "关注失败: ${e.message}")
        e.printStackTrace()
    }
}
