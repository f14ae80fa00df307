/*
 * Loads a keyword-filtered list of experts page by page into an observable list and lets the user
 * follow one of them. getListData clears the list on page 1, appends each page's rows and works
 * out from the total whether more pages remain. follow updates the chosen row only after the
 * follow request returns.
 */
package com.kh.redball.views.home.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanExpertV2
import com.kh.redball.data.BeanLiveV2
import com.kh.redball.databinding.ActivityAllExpertBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelActivityAllExpert : MBaseModel<ActivityAllExpertBinding>() {

    var expertList: ObservableArrayList<BeanExpertV2> = ObservableArrayList()
    var livingList: ObservableArrayList<BeanLiveV2> = ObservableArrayList()
    var keyword: String = ""
    /**
     * Stops a second load from starting while one is running; finally always resets it.
     */
    private var isLoading = false

    override fun initData() {
        super.initData()
    }

    override fun getDataList(): ObservableArrayList<*> = expertList

    override suspend fun getListData() {
        if (isLoading) return
        isLoading = true
        try {
            super.getListData()
            // An empty keyword is sent as null, so no filter is applied.
            val resp = MyNetworkV2.getExpertListPaginated(
                page, pageSize,
                keyword.ifEmpty { null }, null
            )
            if (page == 1) expertList.clear()
            resp.rows?.let { expertList.addAll(it) }
            // With pageSize 20 and total 45, page 2 gives 40 < 45, so there are more pages; page 3
            // gives 60, so loading ends.
            val hasMore = page * pageSize < resp.total
            loadOver.set(!hasMore)
            refresh?.setEnableLoadMore(hasMore)
        } catch (e: Exception) {
            // Roll back the page that failed to load
            if (page > 1) page--
            loadOver.set(true)
            refresh?.setEnableLoadMore(false)
            e.printStackTrace()
        } finally {
            isLoading = false
            // Runs after both success and failure, so the listener always hears the outcome.
            refreshOrLoadingMoreListener?.notifyChange()
        }
    }

    fun follow(pos: Int) {
        if (pos < 0 || pos >= expertList.size) return
        val expertId = expertList[pos].expertId ?: return
        if (expertId.isEmpty()) return
        baseLaunch {
            baseLoadingShow()
            MyNetworkV2.followExpert(expertId)
            expertList[pos].whetherFollow = true
            withContext(Dispatchers.Main) {
                // Only the changed row is redrawn, on the main thread.
                binding.baseRcList.adapter?.notifyItemChanged(pos)
            }
            baseLoadingDismiss()
        }
    }
}
