/*
 * Loads the free-type expert solution list page by page into data1, which getDataList hands to the
 * base model. getListData sends the base class's page and pageSize, replaces data1 on page 1 and
 * appends on later pages. It then sets loadOver and the refresh view's load-more switch from the
 * reported total. Each page's rows first pass through filterAdData, which keeps every non-ad row
 * and at most two ad rows.
 */
package com.kh.redball.views.expert.model

import android.util.Log
import androidx.databinding.ObservableArrayList
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanExpertSolutionV2
import com.kh.redball.databinding.FragmentExpertFreeBinding

class ModelFragmentExpertFree : MBaseModel<FragmentExpertFreeBinding>() {
    var expertId: String = ""

    // 数据缓存
    var data1 = ObservableArrayList<BeanExpertSolutionV2>()

    override fun getDataList(): ObservableArrayList<*> = data1

    override suspend fun getListData() {
        super.getListData()

        try {
            // 调用V2接口，type='free'
            val expertIdParam = if(expertId.length > 0) expertId else null
            val response = MyNetworkV2.getExpertSolutionList(
                expert_id = expertIdParam,
                pageNum = page,
                pageSize = pageSize,
                type = "free"
            )
            
            if (response.code == 200) {
                // 如果是第一页，先清空数据
                if (page == 1) {
                    data1.clear()
                }
                
                // 处理方案数据
                val solutionList = response.rows ?: emptyList()
                val filterAdd = filterAdData(solutionList)
                data1.addAll(filterAdd)
                
                // 更新分页信息
                val hasMore = (page * pageSize) < response.total
                loadOver.set(!hasMore)
                refresh?.setEnableLoadMore(hasMore)
                
                Log.d("ModelFragmentExpertFree", "V2接口获取到 ${solutionList.size} 个免费方案，过滤后 ${filterAdd.size} 个，当前页码：$page")
            } else {
                Log.e("ModelFragmentExpertFree", "V2接口获取方案列表失败: ${response.msg}")
                // Failure ends paging the same way as running out of rows: loadOver is set and
                // load-more is turned off.
                loadOver.set(true)
                refresh?.setEnableLoadMore(false)
            }
        } catch (e: Exception) {
            Log.e("ModelFragmentExpertFree", "V2接口获取方案列表异常", e)
            loadOver.set(true)
            refresh?.setEnableLoadMore(false)
        }
    }
    
    /**
     * 过滤掉超出数量限制的广告数据
     * 新增 adCodeId 有效性检查，过滤无效的广告占位
     */
    private fun filterAdData(list: List<BeanExpertSolutionV2>): List<BeanExpertSolutionV2> {
        // adCount is local, so the two-ad limit applies to each page's rows separately, not to
        // data1 as a whole.
        val result = mutableListOf<BeanExpertSolutionV2>()
        var adCount = 0
        
        for (item in list) {
            if (item.isAd()) {
                // 优先校验穿山甲广告的 adCodeId 是否存在
                if (item.isSdpaAd() && item.getAdCodeId().isEmpty()) {
                    Log.d("ModelFragmentExpertFree", "🚫 过滤无效穿山甲广告数据: solutionId=${item.solutionId}")
                    continue
                }
                // isHqbAd rows share adCount with the other ads; for example, the ad sequence hqb,
                // other, hqb keeps the first two and drops the third.
                if (item.isHqbAd()) {
                    if (adCount >= 2) {
                        Log.d("ModelFragmentExpertFree", "🚫 过滤超出数量限制的 hqb 广告: solutionId=${item.solutionId}")
                        continue
                    } else {
                        adCount++
                        result.add(item)
                    }
                } else if (item.isAd() && item.getAdCodeId().isEmpty()) {
                    Log.d("ModelFragmentExpertFree", "🚫 过滤无效广告数据: solutionId=${item.solutionId}")
                    continue
                } else if (adCount >= 2) {
                    Log.d("ModelFragmentExpertFree", "🚫 过滤超出数量限制的广告: solutionId=${item.solutionId}")
                    continue
                } else {
                    adCount++
                    result.add(item)
                }
            } else {
                result.add(item)
            }
        }
        return result
    }
}
