/*
 * Fetches the high-level audience segments for a live session and mirrors them into the bottom
 * sheet's state on the main thread. On success it replaces levelSegments and recomputes
 * highLevelAudienceTotal. On a non-200 code or an exception it clears both, leaving the total
 * null. In every case the tab label is reapplied, the adapter is refreshed only while tab index 1
 * is selected, and the loading flag is reset last.
 */
package com.kh.redball.views.live

import com.kh.redball.R
import com.kh.redball.base.MyNetworkV2
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 高等级在线观众内部入口（供 [OnlineAudienceBottomSheet] 调用）。 */
internal suspend fun OnlineAudienceBottomSheet.loadLevelAudience(
    liveId: String,
    fromUserRefresh: Boolean
) {
    try {
        val response = MyNetworkV2.getLiveAudienceListLevel(liveId)
        withContext(Dispatchers.Main) {
            // Any code other than 200 takes the failure path below, even if data is present; a
            // null data list on success leaves segments empty and the total 0.
            if (response.code == 200) {
                levelSegments.clear()
                levelSegments.addAll(response.data ?: emptyList())
                // Negative counts add nothing, so counts of 3, -1 and 5 give a total of 8.
                highLevelAudienceTotal = levelSegments.sumOf { it.count.coerceAtLeast(0) }
                applyHighLevelTabLabel()
                if (selectedTabIndex == 1) {
                    levelSectionAdapter.notifyDataSetChanged()
                }
            } else {
                levelSegments.clear()
                highLevelAudienceTotal = null
                applyHighLevelTabLabel()
                if (selectedTabIndex == 1) {
                    levelSectionAdapter.notifyDataSetChanged()
                    // Toasts appear only for a user-initiated refresh, whichever tab is selected;
                    // a blank server message falls back to the generic load-failed string.
                    if (fromUserRefresh) {
                        showToastShort(
                            response.msg.ifBlank {
                                getString(R.string.online_audience_load_failed)
                            }
                        )
                    }
                } else if (fromUserRefresh) {
                    showToastShort(
                        response.msg.ifBlank {
                            getString(R.string.online_audience_load_failed)
                        }
                    )
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            levelSegments.clear()
            highLevelAudienceTotal = null
            applyHighLevelTabLabel()
            if (selectedTabIndex == 1) {
                levelSectionAdapter.notifyDataSetChanged()
            }
            // A null exception message falls back to the same generic string.
            if (fromUserRefresh) {
                showToastShort(
                    e.message ?: getString(R.string.online_audience_load_failed)
                )
            }
        }
    } finally {
        withContext(Dispatchers.Main) {
            // Runs after success, failure or exception, so the loading flag is always cleared; the
            // refresh indicator is finished only when the user started the refresh.
            isHighLevelLoading = false
            if (fromUserRefresh) {
                finishRefreshUi()
            }
        }
    }
}
