/*
 * Loads notification messages page by page into an observable list, with an isLoading flag that
 * keeps fetches from overlapping. A refresh asked for during a load is not lost: it is stored in
 * pendingRefreshAfterLoad and run once the load ends. A load-more asked for during a load is ended
 * at once. The first page is merged into the existing rows in place, and a failed later page steps
 * page back by one.
 */
package com.kh.redball.views.mine.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanMessageV2
import com.kh.redball.databinding.ActivityNotifyBinding

class ModelActivityNotify : MBaseModel<ActivityNotifyBinding>() {
    private var isLoading = false
    private var pendingRefreshAfterLoad = false

    var list: ObservableArrayList<BeanMessageV2> = ObservableArrayList()
    var hasMoreData: ObservableField<Boolean> = ObservableField(true)

    fun refreshFirstPage() {
        onPageDown()
    }

    override suspend fun getListData() {
        if (isLoading) {
            return
        }

        isLoading = true
        // The page is captured before the request, so the first-page check and the rollback refer
        // to the page this request asked for.
        val requestingPage = page
        try {
            super.getListData()
            val it = MyNetworkV2.getMessageList("2", pageSize.toString(), requestingPage.toString())
            if (it.code == 200) {
                if (requestingPage == 1) {
                    applyFirstPageRows(it.rows)
                } else {
                    list.addAll(it.rows)
                }
                // For example, with total 25: at 20 rows there is more data and loading is not
                // over; at 25 rows the reverse holds.
                hasMoreData.set(list.size < it.total)
                loadOver.set(list.size >= it.total)
            } else {
                // Only pages above 1 step back, so page never drops below 1.
                if (requestingPage > 1) {
                    page--
                }
                loadOver.set(true)
            }
        } catch (e: Exception) {
            if (requestingPage > 1) {
                page--
            }
            loadOver.set(true)
        } finally {
            isLoading = false
            // 加载期间收到的刷新请求在结束后补做
            if (pendingRefreshAfterLoad) {
                pendingRefreshAfterLoad = false
                onPageDown()
            }
        }
    }

    override fun onPageDown() {
        if (isLoading) {
            pendingRefreshAfterLoad = true
            return
        }
        super.onPageDown()
    }

    override fun onPageUp() {
        if (isLoading) {
            // The load-more is dropped rather than queued, and the listener is told it is over so
            // the indicator stops.
            refreshOrLoadingMoreListener?.loadMoreOver()
            return
        }
        super.onPageUp()
    }

    override fun getDataList(): ObservableArrayList<*> {
        return list
    }

    // 就地更新第一页数据，只替换变化的条目
    private fun applyFirstPageRows(rows: List<BeanMessageV2>) {
        if (list.isEmpty()) {
            if (rows.isNotEmpty()) {
                list.addAll(rows)
            }
            return
        }

        // Example: with 5 old rows and 3 new ones, indices 0 to 2 are replaced only where equals
        // differs, then indices 4 and 3 are removed. Removal runs from the end so the indices
        // still to be removed stay valid.
        val newSize = rows.size
        val oldSize = list.size
        val overlap = minOf(oldSize, newSize)
        for (index in 0 until overlap) {
            val newItem = rows[index]
            if (list[index] != newItem) {
                list[index] = newItem
            }
        }

        if (newSize > oldSize) {
            list.addAll(rows.subList(oldSize, newSize))
        } else if (oldSize > newSize) {
            for (index in oldSize - 1 downTo newSize) {
                list.removeAt(index)
            }
        }
    }
}
