/*
 * Hosts a ViewPager2 with a detail page, built right away in initData, and a compare page that is
 * appended the first time setIndex selects index 1. If triggerLoad or triggerRefresh runs before
 * the detail fragment exists, the request is remembered in pendingTriggerLoad and replayed once
 * initData has set the adapter. onPageDown passes a pull-to-refresh on to the activity's shared
 * data, the detail view model and, once it exists, the compare view model. Before-match tab
 * changes are passed on to both pages as a flag.
 */
package com.kh.redball.views.matchLiveDetail.model

import android.os.Bundle
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.kh.redball.base.MBaseModel
import com.kh.redball.data.BeanExpert
import com.kh.redball.data.BeanPlan
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.databinding.FragmentMatchLiveDetailDataOutBinding
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailDataCompare
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailDataDetail
import com.cyvaro.baselibrary.base.baseLaunch

class ModelFragmentMatchLiveDetailData : MBaseModel<FragmentMatchLiveDetailDataOutBinding>() {

    var matchId = 0
    var parentMatchDetail: ObservableField<FootballMatchVo?>? = null
    private var dataDetailFragmentRef: FragmentMatchLiveDetailDataDetail? = null
    /**
     * Set when a load is requested while dataDetailFragmentRef is still null; initData reads it
     * once and clears it.
     */
    private var pendingTriggerLoad = false

    var expertList = ObservableArrayList<BeanExpert>()
    var recommandList = ObservableArrayList<BeanPlan>()
    
    var selectionIndex = ObservableField(0)
    /**
     * Ensures the compare fragment is built and appended only once, so it always sits at position
     * 1 of fragments.
     */
    private var compareCreated = false
    var beforeMatchSelection = ObservableField(0)

    // ViewPager的页面列表，对比页按需追加
    private val fragments = mutableListOf<Fragment>()

    override fun initData() {
        super.initData()
        Log.d("FragmentMatchLiveDetailData", "启用数据功能，matchId=$matchId, parentMatchDetail=${parentMatchDetail?.get()}")
        
        // 没有比赛详情时不创建Fragment
        if (parentMatchDetail?.get() == null) {
            Log.e("FragmentMatchLiveDetailData", "parentMatchDetail为null，无法创建Fragment")
            // 没有比赛详情也标记加载结束
            loadOver.set(true)
            // Returning here leaves the ViewPager with no adapter, so a later setIndex sees
            // itemCount 0 and does not change the page.
            return
        }
        
        // 同步创建Fragment并设置ViewPager
        loadOver.set(true)
        
        Log.d("ModelFragmentMatchLiveDetailData", "开始同步创建Fragment")
        
        // 同步创建详情Fragment
        fragments.clear()
        // fragments is cleared just above, so a repeated initData starts again with only the
        // detail page at index 0.
        val df = FragmentMatchLiveDetailDataDetail()
        val bundle = Bundle()
        bundle.putInt("matchId", matchId)
        df.arguments = bundle
        // The early return above guarantees parentMatchDetail and its value are non-null here.
        df.setParentMatchDetail(parentMatchDetail!!)
        dataDetailFragmentRef = df
        Log.d("ModelFragmentMatchLiveDetailData", "dataDetailFragmentRef已同步设置: $df")
        fragments.add(df)
        
        // 立即设置ViewPager适配器
        binding.vp.offscreenPageLimit = 1
        // Swiping is turned off, so pages change only through setIndex.
        binding.vp.isUserInputEnabled = false
        // The adapter reads fragments live and returns the instances already built rather than new
        // ones, so adding the compare page and calling notifyDataSetChanged raises itemCount from
        // 1 to 2.
        binding.vp.adapter = object : FragmentStateAdapter(mActivity as FragmentActivity) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        
        Log.d("ModelFragmentMatchLiveDetailData", "Fragment同步创建完成，adapter已设置")
        
        // 如果有待处理的triggerLoad，立即执行
        if (pendingTriggerLoad) {
            Log.d("ModelFragmentMatchLiveDetailData", "执行待处理的triggerLoad请求")
            // The flag is cleared before posting so the request is not replayed again, and the
            // load waits for a posted callback after the adapter is set.
            pendingTriggerLoad = false
            // 在下一帧触发数据加载
            binding.vp.post {
                dataDetailFragmentRef?.triggerLoad()
            }
        }
    }

    /**
     * Resets paging to page 1 and turns off load-more, then refreshes each part inside a
     * coroutine.
     */
    override fun onPageDown() {
        loadOver.set(false)
        refresh?.finishLoadMore()
        refresh?.setEnableLoadMore(false)
        page = 1

        baseLaunch {
            try {
                // 刷新顶部公共区（由Activity的ViewModel统一处理）
                (mActivity.viewModel as? ModelActivityMatchLiveDetail)?.refreshCommonData()

                // 刷新详情Tab内容
                dataDetailFragmentRef?.viewModel?.run {
                    if (this is ModelFragmentMatchLiveDetailDataDetail) onPageDown()
                }

                // 刷新对比Tab（若已创建）
                if (compareCreated) {
                    ((fragments.find { it is FragmentMatchLiveDetailDataCompare } as? FragmentMatchLiveDetailDataCompare)
                        ?.viewModel as? ModelFragmentMatchLiveDetailDataCompare)?.onPageDown()
                }
            } finally {
                // Runs in finally, so loadOver goes back to true and the listener gets refreshOver
                // even if a refresh throws.
                loadOver.set(true)
                refreshOrLoadingMoreListener?.refreshOver()
            }
        }
    }

    /**
     * 切换二级Tab（详情/对比），对比Tab延迟创建
     */
    fun setIndex(index: Int) {
        // Example: the first call with index 1 builds the compare page from matchId and
        // parentMatchDetail, grows the page count to 2 and queues its load; the later post then
        // sees 1 < 2 and jumps there without animation.
        selectionIndex.set(index)
        
        // 如果切换到对比Tab且未创建，则延迟创建
        if (index == 1 && !compareCreated) {
            val compare = FragmentMatchLiveDetailDataCompare()
            val bundle = Bundle()
            bundle.putInt("matchId", matchId)
            compare.arguments = bundle
            parentMatchDetail?.let { compare.setParentMatchDetail(it) }
            fragments.add(compare)
            compareCreated = true
            // 通知Adapter数据变化
            binding.vp.adapter?.notifyDataSetChanged()
            // 对比Tab创建后触发一次加载
            binding.vp.post {
                try {
                    (compare.viewModel as? ModelFragmentMatchLiveDetailDataCompare)?.triggerLoadCompare()
                } catch (e: UninitializedPropertyAccessException) {
                    // viewModel尚未初始化，稍后重试一次
                    binding.vp.postDelayed({
                        // This is the single retry, 100 ms later; if viewModel is still
                        // uninitialized, the load is skipped and only a warning is logged.
                        try {
                            (compare.viewModel as? ModelFragmentMatchLiveDetailDataCompare)?.triggerLoadCompare()
                        } catch (e: UninitializedPropertyAccessException) {
                            Log.w("ModelFragmentMatchLiveDetailData", "对比Fragment的viewModel初始化延迟，跳过triggerLoadCompare")
                        }
                    }, 100)
                }
            }
        }
        
        // 设置当前位置
        binding.vp.post {
            // Skips the jump when there is no adapter or the index is out of range, for example
            // index 2 when there are 2 pages.
            if (index < (binding.vp.adapter?.itemCount ?: 0)) {
                binding.vp.setCurrentItem(index, false)
            }
        }
    }

    /**
     * 切换赛前Tab
     */
    fun setBeforeMatchTab(index: Int) {
        beforeMatchSelection.set(index)
        // 将切换状态透传给详情与对比Fragment
        val shouldShow: Boolean? = if (index == 1) true else null
        dataDetailFragmentRef?.applyBeforeMatchFlag(shouldShow)
        if (compareCreated) {
            ((fragments.find { it is FragmentMatchLiveDetailDataCompare }) as? FragmentMatchLiveDetailDataCompare)
                ?.applyBeforeMatchFlag(shouldShow)
        }
    }

    /**
     * Loads the detail page at once if its fragment exists; otherwise the request waits for
     * initData through pendingTriggerLoad.
     */
    fun triggerLoad() {
        Log.d("ModelFragmentMatchLiveDetailData", "triggerLoad() 被调用，dataDetailFragmentRef=$dataDetailFragmentRef")
        if (dataDetailFragmentRef != null) {
            // Fragment已经创建完成，直接触发加载
            Log.d("ModelFragmentMatchLiveDetailData", "Fragment已准备好，直接触发加载")
            dataDetailFragmentRef?.triggerLoad()
        } else {
            // Fragment还未创建完成，标记为待执行
            Log.w("ModelFragmentMatchLiveDetailData", "Fragment还未创建完成，标记为待执行")
            pendingTriggerLoad = true
        }
    }
    
    // 直接触发刷新
    fun triggerRefresh() {
        // Prefers a full onPageDown on the detail view model and falls back to frag.triggerLoad if
        // reading viewModel throws; with no fragment yet, the request is deferred like
        // triggerLoad.
        val frag = dataDetailFragmentRef
        if (frag != null) {
            // post到UI线程执行
            binding.vp.post {
                try {
                    // 尝试获取ViewModel实例，如果可用则调用onPageDown
                    val viewModel = frag.viewModel
                    // A view model of any other type is neither refreshed nor passed to the
                    // fallback.
                    if (viewModel is ModelFragmentMatchLiveDetailDataDetail) {
                        viewModel.onPageDown()
                    }
                } catch (e: UninitializedPropertyAccessException) {
                    // viewModel尚未初始化，使用通用方法
                    frag.triggerLoad()
                } catch (e: Exception) {
                    // 其他异常也使用通用方法
                    frag.triggerLoad()
                }
            }
        } else {
            // 如果Fragment还未创建，标记为待执行
            pendingTriggerLoad = true
        }
    }
}
