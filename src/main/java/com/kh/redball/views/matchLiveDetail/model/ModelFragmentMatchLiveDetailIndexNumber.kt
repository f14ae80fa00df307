/*
 * Holds the odds tab state for a match detail screen and loads per-company odds into an observable
 * list for binding. setIndex switches among three odds kinds, relabels the three column titles and
 * reloads. getData maps the selected tab to an odds type, fetches the odds and replaces the list.
 * triggerLoad gives a one-time first load, and pull-to-refresh also refreshes the parent
 * activity's shared data.
 */
package com.kh.redball.views.matchLiveDetail.model

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanExpert
import com.kh.redball.data.CompanyOddsVo
import com.kh.redball.databinding.FragmentMatchLiveDetailIndexNumberBinding
import com.cyvaro.baselibrary.base.baseLaunch

class ModelFragmentMatchLiveDetailIndexNumber : MBaseModel<FragmentMatchLiveDetailIndexNumberBinding>() {

    // 添加一个标志位，记录是否已经触发过加载
    private var hasLoaded = false

    override fun initData() {
        super.initData()
        // 不在这里主动加载
    }

    /**
     * Must be set before loading; it is sent as a Long, so the default 0 is sent unchanged.
     */
    var matchId: Int = 0

    /**
     * 指数类型
     */
    var type: Int = 0


    /** 专家推荐 */
    var expertList = ObservableArrayList<BeanExpert>()

    // 初始赔率赔率指数
    var indexNumberList = ObservableArrayList<CompanyOddsVo>()

    // 标签
    var selectionIndex = ObservableField<Int>(0)
    var title1 = ObservableField<String>("主胜")
    var title2 = ObservableField<String>("平局")
    var title3 = ObservableField<String>("客胜")

    /**
     * An index outside 0..2 leaves the titles unchanged, but getData then falls to its else branch
     * and requests "bs".
     */
    fun setIndex(index: Int) {
        selectionIndex.set(index)
        when (index) {
            0 -> {
                title1.set("主胜")
                title2.set("平局")
                title3.set("客胜")
            }

            1 -> {
                title1.set("主队")
                title2.set("指数")
                title3.set("客队")
            }

            2 -> {
                title1.set("大球")
                title2.set("指数")
                title3.set("小球")
            }
        }
        // 切换Tab时自动加载对应数据
        getData()
    }

    /**
     * 获取数据
     */
    fun getData() {
        baseLaunch(this, {
            loadOver.set(false)
            // 根据当前选中的tab确定指数类型
            val oddsType = when (selectionIndex.get()!!) {
                0 -> "eu"  // 欧赔
                1 -> "asia" // 亚盘
                else -> "bs" // 大小盘
            }
            val result = MyNetworkV2.Companion.getMatchOddsCompanyFirstLast(matchId.toLong(), oddsType)

            // Clearing before addAll replaces the rows instead of appending them, and a null
            // result leaves the list empty.
            indexNumberList.clear()
            indexNumberList.addAll(result ?: emptyList())
            loadOver.set(true)
        }, {
            // The failure branch also ends the loading state, so the page does not stay in loading
            // after an error.
            loadOver.set(true)
        })
    }

    /**
     * 触发数据加载
     * 只在第一次调用时加载，之后不再自动加载
     */
    fun triggerLoad() {
        if (hasLoaded) {
            return  // 已经加载过就完全跳过，不做任何处理
        }
        
        // 首次加载
        getData()
        // The flag is set as soon as the fetch is launched, not after it succeeds, so a failed
        // first fetch is not retried here.
        hasLoaded = true
    }

    override suspend fun getListData() {
        Log.d("[REFRESH]", "指数Tab下拉刷新触发")
        getData()
    }

    /**
     * 下拉刷新（覆盖基类方法）
     */
    override fun onPageDown() {
        loadOver.set(false)
        refresh?.finishLoadMore()
        refresh?.setEnableLoadMore(false)
        page = 1
        
        baseLaunch(this, {
            try {
                // 通知Activity刷新共享数据
                val parentActivity = mActivity.viewModel as? ModelActivityMatchLiveDetail
                parentActivity?.refreshCommonData()  // 刷新共享数据
                
                // 刷新自己的数据
                getData()
            } finally {
                // Placed in finally so the refresh indicator ends even if the shared refresh
                // throws.
                refreshOrLoadingMoreListener?.refreshOver()
            }
        })
    }

}
