/*
 * Holds expert search results for a keyword and the follow state of each row. getListData pulls
 * one page from MyNetworkV2 into an observable list, and follow and cancelFollow change a single
 * row. Those two read the row's expertId, call the network inside baseLaunch, set whetherFollow,
 * then refresh that row on the main thread.
 */
package com.kh.redball.views.search.homeSearch.model

import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanExpertV2
import com.kh.redball.databinding.FragmentSearchExpertResultBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelFragmentSearchExpertResult : MBaseModel<FragmentSearchExpertResultBinding>() {
    var keyword = ""

    // 专家数据
    var expertList = ObservableArrayList<BeanExpertV2>()

    override fun initData() {
        super.initData()
    }

    override suspend fun getListData() {
        super.getListData()
        val response = MyNetworkV2.getExpertListPaginated(
            pageNum = page,
            pageSize = pageSize,
            keyword = keyword,
            null
        )
        // Page 1 is a fresh search, so old rows are cleared before appending. Later pages append.
        if (page == 1){
            expertList.clear()
        }
        response.rows?.let {
            expertList.addAll(it)
        }
        // Example: pageSize 10, page 3, total 25 gives 30 >= 25, so no more pages load.
        loadOver.set(pageSize * page >= response.total.toLong())
    }

    override fun getDataList(): ObservableArrayList<*> = expertList

    /**
     * Rows with a null or empty expertId are skipped. No loading dialog or toast is shown here.
     */
    fun cancelFollow(position: Int){
        val id = expertList[position].expertId
        if(!id.isNullOrEmpty()){
            baseLaunch {
                MyNetworkV2.unfollowExpert(id)
                // Runs only if unfollowExpert returns without throwing.
                expertList[position].whetherFollow = false
                withContext(Dispatchers.Main){
                    binding.baseRcList.adapter!!.notifyItemChanged(position)
                }
            }
        }
    }

    fun follow(position: Int){
        val id = expertList[position].expertId
        if(!id.isNullOrEmpty()){
            baseLaunch {
                try {
                    baseLoadingShow()
                    MyNetworkV2.followExpert(id)
                    baseLoadingDismiss()
                    expertList[position].whetherFollow = true
                    withContext(Dispatchers.Main){
                        binding.baseRcList.adapter!!.notifyItemChanged(position)
                        showToastShort("关注成功")
                    }
                }catch (e: Exception){
                    // Dismissed here too so the dialog doesn't stay up when followExpert throws.
                    baseLoadingDismiss()
                    withContext(Dispatchers.Main){
                        showToastShort(e.message?: "关注失败，请稍后重试")
                    }
                }
            }
        }
    }
}
