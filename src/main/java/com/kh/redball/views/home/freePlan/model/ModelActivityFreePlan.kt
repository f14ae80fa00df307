/*
 * Loads a paginated list of experts with the "free" filter into expertList, which getDataList
 * hands to the base model, and toggles follow state for single rows. getListData uses the
 * inherited page and pageSize, replacing the list on page 1 and appending afterwards. follow and
 * cancelFollow call the network, then set whetherFollow on that row and redraw only that item.
 */
package com.kh.redball.views.home.freePlan.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanExpertV2
import com.kh.redball.databinding.ActivityFreePlanBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelActivityFreePlan : MBaseModel<ActivityFreePlanBinding>() {
    var expertList = ObservableArrayList<BeanExpertV2>()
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
            "free"
        )

        // Page 1 is a fresh load, so old rows are dropped; later pages only append.
        if (page == 1) {
            expertList.clear()
        }
        
        // A null rows field adds nothing, but the more-data check below still runs.
        response.rows?.let {
            expertList.addAll(it)
        }
        
        // 检查是否还有更多数据
        val hasMore = page * pageSize < response.total
        // Example: page 2, pageSize 10, total 25 gives 20 < 25, so more can load. Page 3 gives 30,
        // which ends paging and turns off load-more.
        loadOver.set(!hasMore)
        refresh?.setEnableLoadMore(hasMore)
    }

    override fun getDataList(): ObservableArrayList<*> {
        return expertList
    }

    fun cancelFollow(pos: Int){
        if (pos >= 0 && pos < expertList.size) {
            val expertId = expertList[pos].expertId
            // A row without an expert id is ignored, with no request and no loading indicator.
            if (expertId.isNullOrEmpty()) return

            baseLaunch {
                baseLoadingShow()
                // 调用API取关专家
                MyNetworkV2.unfollowExpert(expertId)
                // 更新本地数据
                expertList[pos].whetherFollow = false
                withContext(Dispatchers.Main){
                    binding.baseRcList.adapter?.notifyItemChanged(pos)
                    showToastShort("取消关注成功")
                }
                baseLoadingDismiss()
            }
        }
    }

    fun follow(pos: Int){
        if (pos >= 0 && pos < expertList.size) {
            val expertId = expertList[pos].expertId
            if (expertId.isNullOrEmpty()) return

            baseLaunch {
                baseLoadingShow()
                // 调用API关注专家
                MyNetworkV2.followExpert(expertId)
                // 更新本地数据
                expertList[pos].whetherFollow = true
                // Only row pos is redrawn, and on the main thread because adapter updates must run
                // on the UI thread.
                withContext(Dispatchers.Main){
                    binding.baseRcList.adapter?.notifyItemChanged(pos)
                    showToastShort("关注成功")
                }
                baseLoadingDismiss()
            }
        }
    }


}
