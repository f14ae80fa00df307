/*
 * Toggles a match's collected state through a network call and routes the outcome to a UI class. A
 * loading indicator wraps the request. On success the local flag flips and CollectionUiUpdate runs
 * on the main thread. A false result or a thrown exception each lead to a toast on the main
 * thread.
 */
package com.kh.redball.views.matchLiveDetail.model

import android.util.Log
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.FootballMatchVo
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 收藏任务逻辑类
 * 负责处理收藏/取消收藏的异步逻辑、成败回调
 */
class CollectionTask(
    private val matchDetailData: FootballMatchVo,
    private val owner: ModelActivityMatchLiveDetail
) {
    suspend fun execute() {
        try {
            baseLoadingShow()
            val collectResult = MyNetworkV2.collectMatch(matchDetailData.matchId)
            baseLoadingDismiss()

            if (collectResult) {
                // The state before the toggle is kept, so the later toast can say whether the
                // match was just uncollected.
                val isCurrentlyCollected = matchDetailData.getCollect() == "yes"
                // Flips "yes" to "no"; any other value, "no" included, becomes "yes".
                matchDetailData.setCollect(if (isCurrentlyCollected) "no" else "yes")

                withContext(Dispatchers.Main) {
                    CollectionUiUpdate(owner, matchDetailData, isCurrentlyCollected).execute()
                }
            } else {
                withContext(Dispatchers.Main) {
                    CollectionFailureToast().execute()
                }
            }
        } catch (e: Exception) {
            // A throwing request skips the earlier dismiss, so the loading indicator is closed
            // here as well.
            baseLoadingDismiss()
            Log.e("ModelActivityMatchLiveDetail", "收藏操作异常: ${e.message}", e)
            withContext(Dispatchers.Main) {
                CollectionErrorToast(e).execute()
            }
        }
    }
}
