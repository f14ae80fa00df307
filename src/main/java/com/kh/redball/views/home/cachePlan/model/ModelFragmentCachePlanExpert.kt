/*
 * Pages the expert list with the "temporary" filter into expertList and lets one row be followed
 * or unfollowed. getListData replaces the list on page 1 and appends otherwise, then works out
 * from the total whether more pages exist. follow and cancelFollow check the index and expert id,
 * then call the network. Next they set whetherFollow on the bean and redraw that single row on the
 * main thread, between a loading show and dismiss.
 */
package com.kh.redball.views.home.cachePlan.model

import androidx.databinding.ObservableArrayList

import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanExpertV2
import com.kh.redball.databinding.FragmentCacheExpertBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.showToastShort

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 缓存方案专家Model
 */
class ModelFragmentCachePlanExpert : MBaseModel<FragmentCacheExpertBinding>() {

    // 专家列表数据
    var expertList = ObservableArrayList<BeanExpertV2>()

    override fun initData() {
        super.initData()
    }

    override suspend fun getListData() {
        super.getListData()
        val responseV2 = MyNetworkV2.getExpertListPaginated(
            page,
            pageSize,
            null,
            "temporary"
        )

        if (page == 1) {
            expertList.clear()
        }
        responseV2.rows?.let { expertList.addAll(it) }

        // Example: page 3 with pageSize 20 gives 60, and a total of 60 ends paging.
        val hasMore = page * pageSize < responseV2.total
        loadOver.set(!hasMore)
        refresh?.setEnableLoadMore(hasMore)
    }

    override fun getDataList(): ObservableArrayList<*> {
        return expertList
    }
    // 取消关注
    fun cancelFollow(pos: Int) {
        val position = pos
        // An out-of-range index or a missing expert id returns before any request is made.
        if (position < 0 || position >= expertList.size) return
        val beanEx: BeanExpertV2 = expertList[position]
        val expertId = beanEx.expertId
        if (expertId.isNullOrEmpty()) return

        baseLaunch(this) {
            baseLoadingShow()
            MyNetworkV2.unfollowExpert(expertId)
            // The flag is set only after the call returns, so if unfollowExpert throws, the row
            // keeps its old state.
            expertList[position].whetherFollow = false
            withContext(Dispatchers.Main) {
                // Only this row is rebound, using the position captured before launch.
                binding.baseRcList.adapter?.notifyItemChanged(position)
                showToastShort("取消关注成功")
            }
            baseLoadingDismiss()
        }
    }

    /**
     * 修改关注状态
     */
    fun follow(pos: Int){
        val position = pos
        if (position < 0 || position >= expertList.size) return
        val beanEx: BeanExpertV2 = expertList[position]
        val expertId = beanEx.expertId
        if (expertId.isNullOrEmpty()) return

        baseLaunch(this) {
            baseLoadingShow()
            MyNetworkV2.followExpert(expertId)
            // Mirrors cancelFollow, using followExpert and setting the flag to true.
            expertList[position].whetherFollow = true
            withContext(Dispatchers.Main) {
                binding.baseRcList.adapter?.notifyItemChanged(position)
                showToastShort("关注成功")
            }
            baseLoadingDismiss()
        }
    }
}
