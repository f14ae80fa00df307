/*
 * Shows a filter screen of competitions grouped by first letter, with a letter index list beside a
 * list of groups, each holding its own nested list of selectable items. Both outer lists are bound
 * to the view model's letterList and filterList. Groups are loaded one letter at a time: when a
 * letter is tapped, when scrolling nears the bottom, or when the content is too short to scroll. A
 * list-change callback that watches filterList drives the short-content case; it is added in
 * initView and removed in onDestroyView. Toggling an item flips its choose flag and asks the
 * hosting ActivityScoreFilter to refresh its counts, so this fragment must be hosted by that
 * activity.
 */
package com.kh.redball.views.scope

import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableList
import com.kh.redball.R
import com.kh.redball.data.FilterCompetitionGroup
import com.kh.redball.data.FilterCompetitionVo
import com.kh.redball.databinding.FragmentScoreLetterBinding
import com.kh.redball.databinding.ScoreFilterItemBinding
import com.kh.redball.databinding.ScoreFilterItemLetterBinding
import com.kh.redball.databinding.ScoreFilterItemLetterItemBinding
import com.kh.redball.views.scope.model.ModelFragmentScopeFilterLetter
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "筛选")
class FragmentScoreFilterLetter(val type: Int, val ids: String, val selectType: Int) :
    FragmentScoreFilterBase<ModelFragmentScopeFilterLetter, FragmentScoreLetterBinding, FilterCompetitionVo>() {

    /**
     * Any insert, remove, move or range change in filterList checks again whether another letter
     * is needed to fill the screen; onChanged is left empty.
     */
    private val listChangedCallback =
        object : androidx.databinding.ObservableList.OnListChangedCallback<ObservableList<FilterCompetitionGroup>>() {
            override fun onChanged(sender: ObservableList<FilterCompetitionGroup>) {}
            override fun onItemRangeChanged(sender: ObservableList<FilterCompetitionGroup>, positionStart: Int, itemCount: Int) {
                triggerAutoLoadIfNeeded()
            }
            override fun onItemRangeInserted(sender: ObservableList<FilterCompetitionGroup>, positionStart: Int, itemCount: Int) {
                triggerAutoLoadIfNeeded()
            }
            override fun onItemRangeMoved(sender: ObservableList<FilterCompetitionGroup>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                triggerAutoLoadIfNeeded()
            }
            override fun onItemRangeRemoved(sender: ObservableList<FilterCompetitionGroup>, positionStart: Int, itemCount: Int) {
                triggerAutoLoadIfNeeded()
            }
        }

    /**
     * Returns false at the first item whose choose is not true, including null; with no groups, or
     * only empty ones, it returns true.
     */
    override fun getIsSelectAll(): Boolean {
        viewModel.filterList.forEach { group ->
            group.list.forEach { vo ->
                if (vo.choose.get() != true) return false
            }
        }
        return true
    }

    /**
     * Chosen items come back in group order, then item order within each group.
     */
    override fun getFilterBeans(): MutableList<FilterCompetitionVo> {
        val list = mutableListOf<FilterCompetitionVo>()
        viewModel.filterList.forEach { group ->
            group.list.forEach { vo ->
                if (vo.choose.get() == true) {
                    list.add(vo)
                }
            }
        }
        return list
    }

    override fun selectAll(isCheck: Boolean) {
        viewModel.filterList.forEach { group ->
            group.list.forEach { vo ->
                vo.choose.set(isCheck)
            }
        }
    }

    /**
     * The constructor arguments are copied into the view model before the adapters and listeners
     * are set up.
     */
    override fun initView() {
        super.initView()
        viewModel.type = type
        viewModel.ids = ids
        viewModel.selectType = selectType
        binding.rcLetter.adapter = object : BaseRecyclerAdapter<String, ScoreFilterItemLetterItemBinding>(
            R.layout.score_filter_item_letter_item,
            viewModel.letterList,
            null,
            object : BaseListClickListener<ScoreFilterItemLetterItemBinding>() {
                override fun click(holder: HolderBinding, itemBinding: ScoreFilterItemLetterItemBinding) {
                    super.click(holder, itemBinding)
                    val p = holder.bindingAdapterPosition
                    // A position of -1 means the holder is not currently bound; the size check
                    // also covers a letter list that shrank since binding.
                    if (p == -1 || p >= viewModel.letterList.size) return
                    val itemLetter = viewModel.letterList[p]
                    // The group's index is looked up only in the callback, because the tapped
                    // letter's group may not be in filterList until it has loaded.
                    viewModel.ensureLetterLoaded(itemLetter) {
                        val index = viewModel.filterList.indexOfFirst { it.firstLetter == itemLetter }
                        if (index >= 0) {
                            // Posting waits for layout so the new group row exists; if no child is
                            // laid out at that index, no scroll happens.
                            binding.nestedScrollView.post {
                                val targetChild = binding.rcList.getChildAt(index)
                                if (targetChild != null) {
                                    val targetTop = targetChild.top
                                    binding.nestedScrollView.smoothScrollTo(0, targetTop)
                                }
                            }
                        }
                    }
                }
            }
        ) {}
        binding.rcList.adapter = object : BaseRecyclerAdapter<FilterCompetitionGroup, ScoreFilterItemLetterBinding>(
            R.layout.score_filter_item_letter,
            viewModel.filterList,
            null,
            object : BaseListClickListener<ScoreFilterItemLetterBinding>() {
                // Each bind builds a new inner adapter over the group at this holder's current
                // position.
                override fun inject(holderBinding: HolderBinding, itemBinding: ScoreFilterItemLetterBinding) {
                    super.inject(holderBinding, itemBinding)
                    val p = holderBinding.bindingAdapterPosition
                    if (p == -1) return
                    if (p < 0 || p >= viewModel.filterList.size) return
                    val g = viewModel.filterList[p]
                    itemBinding.rcLetter.adapter = object : BaseRecyclerAdapter<FilterCompetitionVo, ScoreFilterItemBinding>(
                        R.layout.score_filter_item, g.list, null,
                        object : BaseListClickListener<ScoreFilterItemBinding>() {
                            override fun click(holder: HolderBinding, itemBinding: ScoreFilterItemBinding) {
                                super.click(holder, itemBinding)
                                // The outer position is read again at click time from the captured
                                // outer holder, so a group that moved since binding is caught by
                                // the bounds checks.
                                val p = holderBinding.bindingAdapterPosition
                                val cp = holder.absoluteAdapterPosition
                                if (p == -1 || cp == -1) return
                                if (p < 0 || p >= viewModel.filterList.size) return
                                if (cp < 0 || cp >= g.list.size) return
                                val bean = g.list[cp]
                                // A null choose counts as false, so the first tap always selects.
                                bean.choose.set(!((bean.choose.get() ?: false)))
                                (activity as ActivityScoreFilter).flushNum()
                                (activity as ActivityScoreFilter).updateNum()
                            }

                            override fun inject(holderBinding: HolderBinding, itemBinding: ScoreFilterItemBinding) {
                                super.inject(holderBinding, itemBinding)
                            }
                        }
                    ) {}
                }
            }
        ) {}
        // Load the next letter when scrolled near the bottom
        binding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                val child = v.getChildAt(0) ?: return@OnScrollChangeListener
                // Loads within 10 pixels of the bottom; for example, with content 2000 tall and a
                // view 800 tall, scrollY 1190 or more triggers a load.
                val needLoad = scrollY >= child.measuredHeight - v.measuredHeight - 10
                if (needLoad) {
                    viewModel.loadNextLetter()
                }
            }
        )
        viewModel.filterList.addOnListChangedCallback(listChangedCallback)
    }

    // Keep loading letters while the content does not fill the scroll view
    private fun triggerAutoLoadIfNeeded() {
        // Posting lets layout finish first, so the measured heights reflect the list change that
        // triggered this call.
        binding.nestedScrollView.post {
            val child = binding.nestedScrollView.getChildAt(0)
            val isScrollable = binding.nestedScrollView.canScrollVertically(1)
            val notScrollable = child == null || child.measuredHeight <= binding.nestedScrollView.height
            // Each load changes filterList, which fires this check again, so loading repeats until
            // the view can scroll or no letters remain.
            if (!isScrollable && notScrollable && viewModel.hasMoreLetters()) {
                viewModel.loadNextLetter()
            }
        }
    }

    override fun onDestroyView() {
        // Removed before the view is torn down, so later list changes do not post work against a
        // destroyed binding.
        viewModel.filterList.removeOnListChangedCallback(listChangedCallback)
        super.onDestroyView()
    }

    override fun initData() {
        super.initData()
        viewModel.selectType = selectType
    }

    override fun onResume() {
        // Each return to this screen restyles the system bars and refreshes the selection count
        // shown by the activity.
        super.onResume()
        (activity as ActivityScoreFilter).applySystemBarStyle(true)
        (activity as ActivityScoreFilter).updateNum()
    }

}
