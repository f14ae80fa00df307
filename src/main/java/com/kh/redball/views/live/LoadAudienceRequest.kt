/*
 * Fetches one audience page for a live room, then on Main merges it into the sheet's list, total
 * and paging flags. A failure, whether from the response code or an exception, rolls the page
 * counter back, stops further loading and shows a toast. The finally block clears isLoading and
 * ends the refresh UI in either case.
 */
package com.kh.redball.views.live

import com.kh.redball.R
import com.kh.redball.base.MyNetworkV2
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadAudienceRequest(
    private val liveId: String,
    private val requestPage: Int,
    private val sheet: OnlineAudienceBottomSheet,
    private val reset: Boolean
    ) {
suspend fun loadAudienceList(): Unit = with(sheet) {
    try {
        val response = MyNetworkV2.getLiveAudienceList(
            liveId,
            requestPage,
            pageSize
        )
        withContext(Dispatchers.Main) {
            if (response.code == 200) {
                val rows = response.rows
                if (reset) {
                    audienceList.clear()
                }
                audienceList.addAll(rows)
                // 保存在线用户总数
                onlineAudienceTotal = response.total
                if (reset) {
                    page = 1
                }
                // More pages remain while the rows covered so far are fewer than the total; for
                // example, page 2 with size 20 and total 45 gives 40 < 45, so this is true.
                hasMoreData = requestPage * pageSize < response.total
                loadOver = !hasMoreData
                applyOnlineTabLabel()
                adapter.notifyDataSetChanged()
                applySelfFooterRankForCurrentTab()
            } else {
                // Steps the page back by one for a failed append beyond page 1; resets and page 1
                // leave it unchanged.
                if (!reset && requestPage > 1) {
                    page -= 1
                }
                loadOver = true
                onlineAudienceTotal = null
                applyOnlineTabLabel()
                showToastShort(response.msg.ifBlank { getString(R.string.online_audience_load_failed) })
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            if (!reset && requestPage > 1) {
                page -= 1
            }
            loadOver = true
            onlineAudienceTotal = null
            applyOnlineTabLabel()
            showToastShort(e.message ?: getString(R.string.online_audience_load_failed))
        }
    } finally {
        // Runs after both success and failure, so the loading flag is cleared.
        withContext(Dispatchers.Main) {
            isLoading = false
            finishRefreshUi()
        }
    }

}
}
