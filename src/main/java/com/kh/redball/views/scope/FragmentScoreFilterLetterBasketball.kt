/*
 * Shows the basketball competition filter as groups keyed by first letter, with a letter index
 * column and a nested list of selectable competitions per group. Letter groups arrive lazily from
 * the view model in batches of two. A batch is requested when the scroll view nears its bottom,
 * when the refresh layout asks for more, or whenever the loaded content is too short to scroll.
 * Selection lives in each item's observable choose flag. Select-all, counting and result
 * collection all read that flag across every loaded group, and each toggle tells the hosting
 * activity to refresh its counts.
 */
package com.kh.redball.views.scope

import android.util.Log
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.R
import com.kh.redball.data.FilterCompetitionGroup
import com.kh.redball.data.FilterCompetitionVo
import com.kh.redball.databinding.FragmentScoreLetterBasketballBinding
import com.kh.redball.databinding.ScoreFilterItemBasketballBinding
import com.kh.redball.databinding.ScoreFilterItemLetterBasketballBinding
import com.kh.redball.databinding.ScoreFilterItemLetterItemBinding
import com.kh.redball.views.scope.model.ModelFragmentScopeFilterLetterBasketball
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle

/**
 * The constructor values type and ids are only copied into the view model in initView.
 */
@BaseTitle(title = "筛选")
class FragmentScoreFilterLetterBasketball(
    val type: Int,
    val ids: String
) :
    FragmentScoreFilterBase<ModelFragmentScopeFilterLetterBasketball, FragmentScoreLetterBasketballBinding, FilterCompetitionVo>() {


    /**
     * Every structural change to the loaded groups re-checks whether the content fills the
     * viewport. A plain onChanged does nothing.
     */
    private val listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<FilterCompetitionGroup>>() {
        override fun onChanged(sender: ObservableList<FilterCompetitionGroup>) {}
        override fun onItemRangeChanged(sender: ObservableList<FilterCompetitionGroup>, positionStart: Int, itemCount: Int) {
            triggerAutoLoadIfNeeded()
        }
        override fun onItemRangeInserted(sender: ObservableList<FilterCompetitionGroup>, positionStart: Int, itemCount: Int) {
            triggerAutoLoadIfNeeded()
        }
        override fun onItemRangeRemoved(sender: ObservableList<FilterCompetitionGroup>, positionStart: Int, itemCount: Int) {
            triggerAutoLoadIfNeeded()
        }
        override fun onItemRangeMoved(sender: ObservableList<FilterCompetitionGroup>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            triggerAutoLoadIfNeeded()
        }
    }


    /**
     * Only groups already loaded are affected, so letters fetched later keep their own initial
     * choose state.
     */
    override fun selectAll(isCheck: Boolean) {
        viewModel.filterList.forEach { group ->
            group.list.forEach { it.choose.set(isCheck) }
        }
    }

    /**
     * all() is true on an empty collection, so with no groups loaded (or a group with no items)
     * this reports everything as selected.
     */
    override fun getIsSelectAll(): Boolean {
        // 检查所有已加载的列表是否全选
        return viewModel.filterList.all { group ->
            group.list.all { it.choose.get() == true }
        }
    }

    /**
     * Collects chosen items in group order, then in item order within each group.
     */
    override fun getFilterBeans(): MutableList<FilterCompetitionVo> {
        val belanList = mutableListOf<FilterCompetitionVo>()
        viewModel.filterList.forEach {
            it.list.forEach {
                if (it.choose.get() == true) {
                    belanList.add(it)
                }
            }
        }
        return belanList
    }

    /**
     * 列表变化时检查内容是否足以滚动，不足且还有更多数据时自动加载
     */
    private fun triggerAutoLoadIfNeeded() {
        fillUntilScrollable()
    }

    override fun initView() {
        super.initView()
        // Assigned before any listener below is attached, so no batch can be requested before the
        // view model has these values.
        viewModel.type = type
        viewModel.ids = ids

        // 监听 NestedScrollView 滚动到底部，触发加载下一批数据
        binding.nestedScrollView.setOnScrollChangeListener(
            androidx.core.widget.NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val child = v.getChildAt(0)
                // Fires within 10 px of the bottom, for example with content 2000 and viewport 800
                // it fires once scrollY is 1190 or more, and it can fire again on each further
                // scroll event there.
                if (child != null && scrollY >= child.measuredHeight - v.measuredHeight - 10) {
                    Log.d("BasketballFilter", "onScroll near bottom, trigger loadNextLetters")
                    viewModel.loadNextLetters(2) {
                        fillUntilScrollable()
                    }
                }
            }
        )

        // 监听已加载的数据变化，当内容不足以滚动时自动加载下一批
        viewModel.filterList.addOnListChangedCallback(listChangedCallback)

        // 设置 RefreshLayout：禁用下拉刷新，启用上拉加载
        binding.baseSmRefresh.setEnableRefresh(false)
        binding.baseSmRefresh.setEnableLoadMore(true)
        // Lets load-more fire even when the groups do not fill the screen, so an initially short
        // list can still grow.
        binding.baseSmRefresh.setEnableLoadMoreWhenContentNotFull(true)

        binding.baseSmRefresh.setOnLoadMoreListener {
            Log.d("BasketballFilter", "onLoadMore hasMore=${viewModel.hasMoreLetters()}")
            // With nothing left, the footer is switched to its no-more-data state instead of
            // running a load.
            if (!viewModel.hasMoreLetters()) {
                binding.baseSmRefresh.finishLoadMoreWithNoMoreData()
                return@setOnLoadMoreListener
            }
            viewModel.loadNextLetters(2) {
                Log.d("BasketballFilter", "onLoadMore loaded batch")
                // The scrollability check runs before the footer is finished, and the footer state
                // then follows whether letters remain after this batch.
                fillUntilScrollable()
                if (viewModel.hasMoreLetters()) {
                    binding.baseSmRefresh.finishLoadMore()
                } else {
                    binding.baseSmRefresh.finishLoadMoreWithNoMoreData()
                }
            }
        }

        //字母子项
        binding.rcLetter.adapter =
            object :
                BaseRecyclerAdapter<String, ScoreFilterItemLetterItemBinding>(R.layout.score_filter_item_letter_item, viewModel.letterList,
                    itemClick = object : BaseListClickListener<ScoreFilterItemLetterItemBinding>() {
                        override fun click(holderBinding: BaseRecyclerAdapter.HolderBinding, itemBinding: ScoreFilterItemLetterItemBinding) {
                            super.click(holderBinding, itemBinding)
                            val letterIndex = holderBinding.bindingAdapterPosition
                            // NO_POSITION appears while the holder is detached or awaiting layout,
                            // and the size check covers a letter list that shrank before the click
                            // was handled.
                            if (letterIndex == RecyclerView.NO_POSITION || letterIndex >= viewModel.letterList.size) return
                            val targetLetter = viewModel.letterList[letterIndex]

                            // The target letter's group may not be loaded yet, and its position in
                            // filterList need not match the letter's position, so the index is
                            // looked up by firstLetter only after loading.
                            viewModel.ensureLetterLoaded(targetLetter) {
                                // 确保加载完成后，从 ViewModel 中查找对应字母的索引（避免闭包中的索引失效）
                                val currentLetterIndex = viewModel.filterList.indexOfFirst { it.firstLetter == targetLetter }
                                if (currentLetterIndex >= 0) {
                                    // 使用 NestedScrollView 滚动到对应索引的项
                                    binding.nestedScrollView.post {
                                        // 获取 rcList 中对应索引项的位置
                                        val view = binding.rcList.getChildAt(currentLetterIndex)
                                        if (view != null) {
                                            val scrollY = view.top
                                            binding.nestedScrollView.smoothScrollTo(0, scrollY)
                                        }
                                    }
                                }
                            }
                        }
                    }) {}

        //具体筛选
        binding.rcList.adapter =
            object : BaseRecyclerAdapter<FilterCompetitionGroup, ScoreFilterItemLetterBasketballBinding>(R.layout.score_filter_item_letter_basketball, viewModel.filterList,
                itemClick = object : BaseListClickListener<ScoreFilterItemLetterBasketballBinding>() {
                    // Each group row gets an inner adapter over the item list of the group at the
                    // row's current position.
                    override fun inject(holderBinding: BaseRecyclerAdapter.HolderBinding, itemBinding: ScoreFilterItemLetterBasketballBinding) {
                        super.inject(holderBinding, itemBinding)

                        itemBinding.rcLetter.adapter =
                            object :
                                BaseRecyclerAdapter<FilterCompetitionVo, ScoreFilterItemBasketballBinding>(R.layout.score_filter_item_basketball, viewModel.filterList[holderBinding.bindingAdapterPosition].list,
                                    itemClick = object : BaseListClickListener<ScoreFilterItemBasketballBinding>() {
                                        override fun inject(holderBinding2: BaseRecyclerAdapter.HolderBinding, itemBinding: ScoreFilterItemBasketballBinding) {
                                            super.inject(holderBinding2, itemBinding)
                                        }

                                        override fun click(holderBinding2: BaseRecyclerAdapter.HolderBinding, itemBinding: ScoreFilterItemBasketballBinding) {
                                            super.click(holderBinding2, itemBinding)
                                            // The item is resolved at click time from the outer
                                            // group position and the inner item position, not from
                                            // values captured at bind time.
                                            val bean = viewModel.filterList[holderBinding.bindingAdapterPosition].list[holderBinding2.absoluteAdapterPosition]
                                            // A null flag counts as unchecked and becomes true.
                                            // The host must be ActivityScoreFilterBasketball for
                                            // the casts below, which call flushNum and then
                                            // updateNum.
                                            bean.choose.set(!(bean.choose.get() == true))
                                            (activity as ActivityScoreFilterBasketball).flushNum()
                                            (activity as ActivityScoreFilterBasketball).updateNum()
                                        }
                                    }) {}
                    }
                }) {}
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // Restores the system bar style and the selected count each time the fragment returns to
        // the foreground.
        val activity = activity as ActivityScoreFilterBasketball
        activity.applySystemBarStyle(true)
        activity.updateNum()
    }

    override fun onDestroyView() {
        // Detached before the view is destroyed so later list changes cannot reach the old binding
        // through fillUntilScrollable.
        viewModel.filterList.removeOnListChangedCallback(listChangedCallback)
        super.onDestroyView()
    }

    fun fillUntilScrollable() {
        // 延迟执行以确保布局已完成测量
        binding.nestedScrollView.post {
            val child = binding.nestedScrollView.getChildAt(0)
            // Content counts as scrollable if the scroll view can still move down or its child is
            // taller than the viewport.
            val canScrollDown = binding.nestedScrollView.canScrollVertically(1) || (child != null && child.measuredHeight > binding.nestedScrollView.height)
            Log.d("BasketballFilter", "fillUntilScrollable canScrollDown=${canScrollDown} hasMore=${viewModel.hasMoreLetters()}")
            if (!canScrollDown && viewModel.hasMoreLetters()) {
                // Loads two more letters and re-checks, repeating one posted step at a time until
                // the content scrolls or no letters remain.
                viewModel.loadNextLetters(2) {
                    fillUntilScrollable()
                }
            }
        }
    }
}
