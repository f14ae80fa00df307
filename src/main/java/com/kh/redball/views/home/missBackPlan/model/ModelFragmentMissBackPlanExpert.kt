/*
 * Loads a paged list of experts with the "refund" label and lets the user follow or unfollow one
 * by list position. The base model supplies page, pageSize and the refresh view, calls
 * getListData, and reads the list back through getDataList. Follow and unfollow change the shared
 * expertList entry, then redraw that row on the main thread.
 */
package com.kh.redball.views.home.missBackPlan.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanExpertV2
import com.kh.redball.databinding.FragmentMissBackPlanExpertBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelFragmentMissBackPlanExpert:MBaseModel<FragmentMissBackPlanExpertBinding>() {
    /** 专家列表数据 */
    var expertList = ObservableArrayList<BeanExpertV2>()


    override fun initData() {
        super.initData()

    }

    override suspend fun getListData() {
        super.getListData()
        val pageResp = MyNetworkV2.getExpertListPaginated(
            pageNum = page,
            pageSize = pageSize,
            keyword = null,
            expertLabelCode = "refund"
        )
        // Page 1 replaces the contents and later pages append, so a refresh does not duplicate
        // items.
        if (page == 1) expertList.clear()
        pageResp.rows?.let { expertList.addAll(it) }
        // Example: page 3, pageSize 10, total 25 gives 30 < 25, which is false, so load-more is
        // turned off and loadOver is set.
        val hasMore = page * pageSize < pageResp.total
        loadOver.set(!hasMore)
        refresh?.setEnableLoadMore(hasMore)

    }

    override fun getDataList(): ObservableArrayList<*> {
        return expertList
    }

    /** 取消关注 */
    fun cancelFollow(pos: Int) {
        // An out-of-range position, or an expert with no id, returns without sending any request.
        if (pos !in expertList.indices) return
        val expertId = expertList[pos].expertId
        if (expertId.isNullOrEmpty()) return

        baseLaunch {
            baseLoadingShow()
            MyNetworkV2.unfollowExpert(expertId)
            // Runs only after the request returns without throwing, so a failed request leaves the
            // flag and row unchanged.
            expertList[pos].whetherFollow = false

            withContext(Dispatchers.Main) {
                binding.baseRcList.adapter?.notifyItemChanged(pos)
                showToastShort("取消关注成功")
            }
            baseLoadingDismiss()
        }
    }

    /** 关注 */
    fun follow(pos: Int) {
        if (pos !in expertList.indices) return
        val expertId = expertList[pos].expertId
        if (expertId.isNullOrEmpty()) return

        baseLaunch {
            baseLoadingShow()
            // Same steps as cancelFollow, but sets the flag to true.
            MyNetworkV2.followExpert(expertId)
            expertList[pos].whetherFollow = true

            withContext(Dispatchers.Main) {
                binding.baseRcList.adapter?.notifyItemChanged(pos)
                showToastShort("关注成功")
            }
            baseLoadingDismiss()
        }
    }
}
