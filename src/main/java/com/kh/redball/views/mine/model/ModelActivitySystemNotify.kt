/*
 * Pages through the message list, clearing it on page 1 and appending on later pages. getListData
 * skips the call while a fetch is running, calls the base implementation, then requests a page
 * with a fixed first argument "1" and with pageSize and page sent as strings. It publishes
 * hasMoreData and loadOver from the result. After page 1 loads, it can scroll the list to the
 * message named by highlightMessageId.
 */
package com.kh.redball.views.mine.model

import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanMessageV2
import com.kh.redball.databinding.ActivitySystemNotifyBinding

/**
 * @Description: 系统通知
 */
class ModelActivitySystemNotify: MBaseModel<ActivitySystemNotifyBinding>() {
    private var isLoading = false
    var list = ObservableArrayList<BeanMessageV2>()
    var hasMoreData = ObservableField(true)
    /** 首屏加载后滚动到该条 [BeanMessageV2.messageId] */
    var highlightMessageId: String = ""

    override suspend fun getListData() {
        if (isLoading) return

        isLoading = true
        try {
            super.getListData()
            val resp = MyNetworkV2.getMessageList(
                "1",
                pageSize.toString(),
                                                                     page.toString())
            if (resp.code == 200) {
                if(page == 1){
                    list.clear()
                }
                list.addAll(resp.rows)
                if (page == 1) {
                    maybeScrollToHighlightMessage()
                }
                // 检查是否还有更多数据
                val hasMore =  list.size < resp.total
                // More data depends on how many items the list has collected, not on page times
                // pageSize. With 25 items loaded and a total of 25, hasMore is false and loadOver
                // becomes true.
                hasMoreData.set(hasMore)
                loadOver.set(!hasMore)
            } else {
                // On a non-200 reply, hasMoreData keeps its old value and only loadOver is set.
                if (page > 1) page--
                loadOver.set(true)
            }
        } catch (e: Exception) {
            if (page > 1) page--
            loadOver.set(true)  // 标记为没有更多数据
        } finally {
            isLoading = false
            refreshOrLoadingMoreListener?.notifyChange()
        }
    }

    override fun onPageDown() {
        super.onPageDown()
    }

    override fun onPageUp() {
        super.onPageUp()
    }

    override fun getDataList(): ObservableArrayList<*> {
        return list
    }

    /**
     * The id is trimmed, and a blank id does nothing. The search only covers what is in the list
     * when page 1 has just loaded, and a missing id is only logged. The scroll is posted to the
     * RecyclerView, so it runs later from the view's message queue rather than inside this call.
     */
    private fun maybeScrollToHighlightMessage() {
        val id = highlightMessageId.trim()
        if (id.isEmpty()) {
            return
        }
        val pos = list.indexOfFirst { it.messageId == id }
        if (pos < 0) {
            Log.d("ModelActivitySystemNotify", "highlightMessageId=$id not in first page")
            return
        }
        binding.rcList.post {
            binding.rcList.smoothScrollToPosition(pos)
        }
    }
}
