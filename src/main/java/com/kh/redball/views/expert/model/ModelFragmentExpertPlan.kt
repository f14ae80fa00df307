/*
 * Loads the single-type expert solutions page by page into data1, which is exposed through
 * getDataList. On the first page it also fills data2 with the expert's history, mapped to the same
 * entity type. onPageDown resets paging to page 1 and runs getListData in a coroutine, notifying
 * the refresh listener when it ends. getListData clears both lists on page 1 before requesting and
 * appends each page's rows unfiltered. It derives loadOver and load-more by comparing page *
 * pageSize with the reported total.
 */
package com.kh.redball.views.expert.model

import android.util.Log
import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanExpertSolutionHistoryV2
import com.kh.redball.data.BeanExpertSolutionV2
import com.kh.redball.databinding.FragmentExpertPlanBinding
import com.cyvaro.baselibrary.base.baseLaunch

class ModelFragmentExpertPlan : MBaseModel<FragmentExpertPlanBinding>() {
    var expertId: String = ""

    // 数据缓存
    var data1 = ObservableArrayList<BeanExpertSolutionV2>()      // 单买方案（常规）
    var data2 = ObservableArrayList<BeanExpertSolutionV2>()      // 历史方案（填充到第二列表）

    override fun getDataList(): ObservableArrayList<*> = data1

    override fun initData() {
        super.initData()
        // 初始化时不清空数据，让 getListData 处理
    }

    /**
     * This is the pull-to-refresh entry: load-more is finished and disabled before page is reset,
     * so it stays off until getListData decides from the new total.
     */
    override fun onPageDown() {
        // 重写 onPageDown 方法来确保数据刷新
        loadOver.set(false)
        refresh?.finishLoadMore()
        refresh?.setEnableLoadMore(false)
        page = 1
        baseLaunch(this) {
            try {
                getListData()
            } finally {
                // Because this sits in finally, refreshOver runs whether getListData returns or
                // throws.
                refreshOrLoadingMoreListener?.refreshOver()
            }
        }
    }

    override suspend fun getListData() {
        super.getListData()
        
        // 只在第一页时清空数据
        if (page == 1) {
            data1.clear()
            data2.clear()
        }
        
        try {
            // 调用V2接口，type='single'
            val expertIdParam = if(expertId.length > 0) expertId else null
            val response = MyNetworkV2.getExpertSolutionList(
                expert_id = expertIdParam,
                pageNum = page,
                pageSize = pageSize,
                type = "single"
            )
            
            if (response.code == 200) {
                // 处理方案数据
                val solutionList = response.rows ?: emptyList()
                val filterAdd = filterAdData(solutionList)
                data1.addAll(filterAdd)
                
                // 更新分页信息
                val hasMore = (page * pageSize) < response.total
                loadOver.set(!hasMore)
                refresh?.setEnableLoadMore(hasMore)
                
                Log.d("ModelFragmentExpertPlan", "V2接口获取到 ${solutionList.size} 个单买方案，过滤后 ${filterAdd.size} 个，当前页码：$page")
            } else {
                // A non-200 reply only logs; loadOver and load-more keep the values set earlier,
                // and the history fetch below still runs.
                Log.e("ModelFragmentExpertPlan", "V2接口获取方案列表失败: ${response.msg}")
            }

            // 历史方案：一次性拉取并填充第二列表（无分页）
            if (page == 1 && expertId.isNotEmpty()) {
                try {
                    val historyList = MyNetworkV2.getExpertSolutionHistoryList(expertId, "single")
                    val mapped = mapHistoryToExpertSolutions(historyList)
                    data2.addAll(mapped)
                    Log.d("ModelFragmentExpertPlan", "历史方案获取到 ${historyList.size} 条，已映射并填充到第二列表")
                } catch (e: Exception) {
                    Log.e("ModelFragmentExpertPlan", "获取历史方案列表异常", e)
                }
            }
            
        } catch (e: Exception) {
            Log.e("ModelFragmentExpertPlan", "V2接口获取方案列表异常", e)
            loadOver.set(true)
            refresh?.setEnableLoadMore(false)
        }
    }
    
    /**
     * 过滤广告数据的预留函数
     */
    private fun filterAdData(list: List<BeanExpertSolutionV2>): List<BeanExpertSolutionV2> {
        // 目前不过滤，原样返回
        return list
    }

    /**
     * 将历史方案映射为专家方案 V2 实体
     */
    private fun mapHistoryToExpertSolutions(source: List<BeanExpertSolutionHistoryV2>): List<BeanExpertSolutionV2> {
        // Null text fields become an empty string and null numbers become 0; expertId,
        // footballMatchs and expiredToView are passed through as they are.
        val result = ArrayList<BeanExpertSolutionV2>(source.size)
        source.forEach { h ->
            result.add(
                BeanExpertSolutionV2(
                    solutionId = h.solutionId ?: "",
                    title = h.title ?: "",
                    introduce = h.introduce ?: "",
                    price = h.price ?: 0,
                    category = h.category ?: "",
                    gameplay = h.gameplay ?: "",
                    type = h.type ?: "",
                    tag = h.tag ?: "",
                    expertId = h.expertId,
                    visitTimes = h.visitTimes ?: 0,
                    visitNum = h.visitNum ?: 0,
                    createTime = h.createTime ?: "",
                    updateTime = h.updateTime ?: "",
                    footballMatchs = h.footballMatchs,
                    expiredToView = h.expiredToView
                )
            )
        }
        return result
    }
}
