/*
 * Shows one tab's list of football or basketball matches, chosen by the "type" and "ballType"
 * values, with quick filter buttons and a detailed filter screen. Every filter change writes
 * typeStr, matchStr, filterChooseIndex and searchArrayListSize on the view model, then calls
 * onpageDown to reload. The detailed filter screens return their choice through register, which
 * rebuilds the same fields. Loading is not automatic: onResume loads while hasLoadedOnce is false
 * for tabs other than selectionIndex 2, and that tab is loaded and its live SSE connection started
 * or stopped by the executeOnInstantTab callbacks.
 */
package com.kh.redball.views.scope

import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.FilterCompetitionVo
import com.kh.redball.data.FootballMatchVo
import com.kh.redball.databinding.FragmentScoreListBinding
import com.kh.redball.databinding.FragmentScoreListItem2Binding
import com.kh.redball.views.scope.model.ModelFragmentScopeList
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseGetIntentParam
import com.cyvaro.baselibrary.base.baseHide
import com.cyvaro.baselibrary.base.baseShow

class FragmentScoreList :
    MBaseFragment<ModelFragmentScopeList, FragmentScoreListBinding>() {

    /**
     * Paging is allowed only when type is 0 to 3 and ballType is 0 or 1, and with no arguments the
     * result is false. A missing key reads as 0, so an absent value counts as allowed. The inner
     * return exits canLoadMore itself.
     */
    override fun canLoadMore(): Boolean = arguments?.run { getInt("type") }?.let { type ->
        arguments?.run { getInt("ballType") }?.let {
            return type in 0..3 && (it == 0 || it == 1)
        }
    } ?: false

    /**
     * Receives the detailed filter result. A non-empty "list" switches to competition mode with
     * filterChooseIndex 4 and a matchStr joined from competition IDs that skips null IDs, so items
     * with IDs 12, null and 7 give "12,7" while searchArrayListSize is 3. A missing, mistyped or
     * empty list resets to "all". Any result other than RESULT_OK changes nothing and does not
     * reload.
     */
    val register: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it?.resultCode == AppCompatActivity.RESULT_OK) {
            viewModel.filterIndex = it.data?.getIntExtra("index", 0) ?: 0
            (it.data?.getSerializableExtra("list") as? List<FilterCompetitionVo>)
                ?.ifEmpty { emptyList() }
                ?.takeIf { list -> list.isNotEmpty() }
                ?.let { filteredList ->
                    viewModel.typeStr = "competition"
                    viewModel.searchArrayListSize.set(filteredList.size)
                    viewModel.matchStr = filteredList
                        .mapNotNull { item -> item.competitionId?.toString() }
                        .joinToString(",")
                    viewModel.filterChooseIndex.set(4)
                } ?: run {
                viewModel.typeStr = "all"
                viewModel.searchArrayListSize.set(0)
                viewModel.matchStr = ""
            }
            onpageDown()
        }
    }

    override fun initView() {
        super.initView()
        // type becomes selectionIndex, which later drives quick filter visibility, loading in
        // onResume and the live-tab callbacks.
        val type = baseGetIntentParam<Int>("type")
        val ballType = baseGetIntentParam<Int>("ballType")
        viewModel.selectionIndex = type
        viewModel.ballType.set(ballType)
        // When quick filtering is off, both panels are hidden and the llSearch click and
        // hideSearch return early, so they stay hidden.
        if (!isQuickFilterEnabled) {
            binding.llSearch.baseHide() // 隐藏快速筛选部分
            binding.llSearch2.baseHide() // 隐藏详细筛选部分
        } else {
            binding.llSearch.baseShow() // 显示快速筛选部分
        }
        // ballType 0 binds listV2 with the football item layout. Any other value uses the
        // basketball adapter on listBasketball, but only for type 0 to 3. Otherwise the list gets
        // no adapter and only an error is logged.
        when (ballType) {
            0 -> {
                binding.baseRcList.adapter = object :
                    BaseRecyclerAdapter<FootballMatchVo, FragmentScoreListItem2Binding>(
                        R.layout.fragment_score_list_item2, viewModel.listV2, null,
                        ScoreListItemClickListener(this@FragmentScoreList)
                    ) {}
            }
            else -> {
                if (type in 0..3) {
                    binding.baseRcList.adapter = ScoreListBasketballAdapter(
                        this,
                        R.layout.fragment_score_list_item2_basketball,
                        viewModel.listBasketball,
                        FragmentScoreListInitView4(
                            this,
                            type
                        )
                    )
                    // Removes the default item animator from the basketball list.
                    binding.baseRcList.itemAnimator = null
                } else {
                    Log.e("FragmentScoreList", "篮球该类型暂未实现: type=$type")
                }
            }
        }
        // Any touch in this area collapses the detailed panel back to the quick one.
        binding.linearLayout15.setOnTouchListener { _, _ -> // 使用两个下划线表示不需要的参数
            hideSearch()
            false // 返回false，允许事件继续传递
        }
        binding.clNodata.baseClick(FragmentScoreListInitView6(this))
        binding.baseRcList.baseClick(FragmentScoreListInitView7(this))
        binding.rcCalender.adapter = FragmentScoreListInitView8(
            R.layout.item_calender, viewModel.listCalender,
            FragmentScoreListInitView9(this)
        )
        binding.llSearch.baseClick {
            if (!isQuickFilterEnabled) {
                return@baseClick
            }
            binding.llSearch.baseHide() // 隐藏快速筛选部分
            binding.llSearch2.baseShow() // 显示详细筛选部分
        }
        // Each quick filter clears matchStr and searchArrayListSize, dropping any competition
        // choice from the detailed screen, and sets typeStr with its index: all 0, hot 1, lottery
        // 2, single 3. tvb1 to tvb3 apply the same values as tv1 to tv3.
        binding.tv1.baseClick {
            viewModel.matchStr = ""
            viewModel.typeStr = "all"
            viewModel.filterChooseIndex.set(0)
            viewModel.searchArrayListSize.set(0)
            onpageDown()
        }
        binding.tv2.baseClick {
            viewModel.matchStr = ""
            viewModel.typeStr = "hot"
            viewModel.filterChooseIndex.set(1)
            viewModel.searchArrayListSize.set(0)
            onpageDown()
        }
        binding.tvb1.baseClick {
            viewModel.matchStr = ""
            viewModel.typeStr = "all"
            viewModel.filterChooseIndex.set(0)
            viewModel.searchArrayListSize.set(0)
            onpageDown()
        }
        binding.tvb2.baseClick {
            viewModel.matchStr = ""
            viewModel.typeStr = "hot"
            viewModel.filterChooseIndex.set(1)
            viewModel.searchArrayListSize.set(0)
            onpageDown()
        }
        binding.tvb3.baseClick{
            viewModel.matchStr = ""
            viewModel.typeStr = "lottery"
            viewModel.filterChooseIndex.set(2)
            viewModel.searchArrayListSize.set(0)
            onpageDown()
        }
        binding.tv3.baseClick {
            viewModel.matchStr = ""
            viewModel.typeStr = "lottery"
            viewModel.filterChooseIndex.set(2)
            viewModel.searchArrayListSize.set(0)
            onpageDown()
        }
        binding.tv4.baseClick {
            viewModel.matchStr = ""
            viewModel.typeStr = "single"
            viewModel.filterChooseIndex.set(3)
            viewModel.searchArrayListSize.set(0)
            onpageDown()
        }
        // Sends the current selectionIndex, matchStr and filterIndex so the filter screen can
        // start from them. The answer arrives in register.
        binding.tvb5.baseClick { // 打开详细筛选界面（篮球）
            Intent(context, ActivityScoreFilterBasketball::class.java).apply {
                putExtra("type", viewModel.selectionIndex)
                putExtra("ids", viewModel.matchStr)
                putExtra("index", viewModel.filterIndex)
            }.run { register.launch(this) }
            hideSearch()
        }
        binding.tv5.baseClick { // 打开详细筛选界面
            Intent(context, ActivityScoreFilter::class.java).apply {
                putExtra("type", viewModel.selectionIndex)
                putExtra("ids", viewModel.matchStr)
                putExtra("index", viewModel.filterIndex)
                // ActivityScoreFilter alone also receives selectType, set to the same
                // selectionIndex.
                putExtra("selectType", viewModel.selectionIndex)
            }.run { register.launch(this) }
            hideSearch()
        }
    }

    // selectionIndex=4，或 selectionIndex=0 的篮球列表，不显示快速筛选
    private val isQuickFilterEnabled: Boolean
        get() = viewModel.selectionIndex != 4 &&
            !(viewModel.selectionIndex == 0 && (viewModel.ballType.get() ?: 0) == 1)

    /**
     * Does nothing when quick filtering is off, so the panels hidden in initView stay hidden.
     */
    fun hideSearch() {
        if (!isQuickFilterEnabled) {
            return
        }
        binding.llSearch2.baseHide() // 隐藏详细筛选部分
        binding.llSearch.baseShow() // 显示快速筛选部分
    }

    /**
     * Loading is started from onResume and the live-tab callbacks instead.
     */
    override fun needAutoGetData(): Boolean = false

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // selectionIndex=2 时跳过 Fragment 自行加载
        viewModel.ballType.get()?.takeIf { it == 0 }?.let {
            if (viewModel.selectionIndex != 2 && !viewModel.hasLoadedOnce) {
                onpageDown()
            }
        }
        viewModel.ballType.get()?.takeIf { it == 1 }?.let {
            if (viewModel.selectionIndex != 2 && !viewModel.hasLoadedOnce) {
                onpageDown()
            }
        }
    }

    /**
     * Acts only for selectionIndex 2. If the list already holds matches, it only makes sure the
     * matching SSE connection is up; an empty list is reloaded with onpageDown. A null ballType is
     * treated as 0, and other values do nothing.
     */
    fun executeOnInstantTabVisible() {
        if (viewModel.selectionIndex != 2) return
        when (viewModel.ballType.get() ?: 0) {
            0 -> {
                if (viewModel.listV2.isNotEmpty()) {
                    viewModel.executeEnsureFootballSSEConnected()
                } else {
                    onpageDown()
                }
            }
            1 -> {
                if (viewModel.listBasketball.isNotEmpty()) {
                    viewModel.executeEnsureBasketballSSEConnected()
                } else {
                    onpageDown()
                }
            }
        }
    }

    /**
     * Stops the score SSE stream when the live tab is left. Other tabs ignore the call.
     */
    fun executeOnInstantTabInvisible() {
        if (viewModel.selectionIndex != 2) return
        viewModel.executeStopScoreSSEByTabSwitch()
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, after the base onPause.
        viewModel.destory()
    }
}
