/*
 * Fetches a solution's detail, then switches to the main thread to apply it or report that it is
 * missing. Any exception becomes a toast.
 */
package com.kh.redball.views.home.model

import android.util.Log
import com.kh.redball.base.MyNetworkV2
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.ParseException

/**
 * ModelActivityPlanDetail 扩展：加载方案详情，失败时在主线程提示错误信息，结束后清除加载标记。
 */
internal suspend fun ModelActivityPlanDetail.loadSolutionDetail(currentSolutionId: String) {
    try {
        // A blank visitType is passed as null instead of an empty string.
        val solutionDetail = MyNetworkV2.getSolutionDetail(currentSolutionId, visitType.takeIf { it.isNotBlank() })
        if (solutionDetail != null) {
            withContext(Dispatchers.Main) {
                solutionDetailApply(solutionDetail)
            }
        } else {
            withContext(Dispatchers.Main) {
                solutionDetailMissing(currentSolutionId)
            }
        }
    } catch (e: Exception) {
        Log.e("ModelActivityPlanDetail", "getSolutionDetail error: ${e.message}")
        e.printStackTrace()

        // The message falls back in order: a non-blank ParseException message, any non-blank
        // exception message, then the fixed default text.
        val errorMessage = (e as? ParseException)?.message?.takeIf { it.isNotBlank() }
            ?: e.message?.takeIf { it.isNotBlank() }
            ?: "获取方案详情失败"

        withContext(Dispatchers.Main) {
            // Logs the solution id, whether the token is blank, and the base URL next to the
            // failure.
            Log.e(
                "ModelActivityPlanDetail",
                "getSolutionDetail exception solutionId=$currentSolutionId tokenBlank=${MyNetworkV2.token.isBlank()} url=${MyNetworkV2.BASE_URL}"
            )
            showToastShort(errorMessage)
        }
    } finally {
        // Runs after success, a missing result or a failure, so the in-progress flag is cleared in
        // every case.
        isLoadingSolutionDetail = false
    }
}
