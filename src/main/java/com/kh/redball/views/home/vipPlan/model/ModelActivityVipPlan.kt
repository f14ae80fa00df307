/*
 * Backs a VIP expert list screen: getListData loads one page of experts filtered by "vip" into
 * expertList and updates the load-more state. getDataList hands that list to the base list
 * handling. follow and cancelFollow change one row's follow flag through the network, then redraw
 * just that row.
 */
package com.kh.redball.views.home.vipPlan.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanExpertV2
import com.kh.redball.databinding.ActivityVipPlanBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelActivityVipPlan : MBaseModel<ActivityVipPlanBinding>() {

    /**
     * Page 1 replaces the contents and later pages append. The follow methods change entries by
     * position.
     */
    var expertList: ObservableArrayList<BeanExpertV2> = ObservableArrayList()

    override fun initData() {
        super.initData()
    }

    override suspend fun getListData() {
        super.getListData()
        val response = MyNetworkV2.getExpertListPaginated(
            page,
            pageSize,
            null,
            null,
            "vip"
        )
        if (page == 1) {
            expertList.clear()
        }
        response.rows?.let {
            expertList.addAll(it)
        }
        // Example: page 2, pageSize 10, total 25 gives 20 < 25, so more remains. At page 3, 30 >=
        // 25, so load-more is turned off and loadOver becomes true.
        val hasMore = page * pageSize < response.total
        loadOver.set(!hasMore)
        refresh?.setEnableLoadMore(hasMore)
    }

    override fun getDataList(): ObservableArrayList<*> = expertList

    /** 取消关注 */
    fun cancelFollow(pos: Int) {
        // A position outside the list, or a missing or empty expertId, returns without any
        // request.
        if (pos < 0 || pos >= expertList.size) return
        val id = expertList[pos].expertId ?: return
        if (id.isEmpty()) return
        baseLaunch {
            baseLoadingShow()
            MyNetworkV2.unfollowExpert(id)
            // The flag changes only after the unfollow call returns. The adapter refresh and toast
            // run on Main because views are touched only on that thread.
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
        if (pos < 0 || pos >= expertList.size) return
        val id = expertList[pos].expertId ?: return
        if (id.isEmpty()) return
        baseLaunch {
            baseLoadingShow()
            MyNetworkV2.followExpert(id)
            // Same order as cancelFollow, with the flag set to true.
            expertList[pos].whetherFollow = true
            withContext(Dispatchers.Main) {
                binding.baseRcList.adapter?.notifyItemChanged(pos)
                showToastShort("关注成功")
            }
            baseLoadingDismiss()
        }
    }
}
