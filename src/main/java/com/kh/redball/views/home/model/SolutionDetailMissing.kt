/*
 * Logs a missing solution detail with its id and whether the token is blank, then shows a short
 * toast.
 */
package com.kh.redball.views.home.model

import android.util.Log
import com.kh.redball.base.MyNetworkV2
import com.cyvaro.baselibrary.base.showToastShort

internal fun solutionDetailMissing(solutionId: String) {
    Log.e("ModelActivityPlanDetail", "getSolutionDetail response is null solutionId=$solutionId tokenBlank=${MyNetworkV2.token.isBlank()}")
    showToastShort("获取方案详情失败")
}
