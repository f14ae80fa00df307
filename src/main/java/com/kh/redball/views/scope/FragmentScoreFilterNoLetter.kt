/*
 * Shows FilterCompetitionVo items from viewModel.filterList as a checkable list and reports the
 * checked ones to FragmentScoreFilterBase. Each item's choose flag is the only selection state:
 * row taps, selectAll and both getters read or write it. The host must be ActivityScoreFilter,
 * because onResume and row clicks cast activity to it to refresh the selected count.
 */
package com.kh.redball.views.scope

import com.kh.redball.R
import com.kh.redball.data.FilterCompetitionVo
import com.kh.redball.databinding.FragmentScoreNoLetterBinding
import com.kh.redball.databinding.ScoreFilterItemBinding
import com.kh.redball.views.scope.model.ModelFragmentScopeFilterNoLetter
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "筛选")
class FragmentScoreFilterNoLetter(
    val type: Int,
    val filterType: Int,
    val ids: String,
    val selectType: Int = 1
) :
    FragmentScoreFilterBase<ModelFragmentScopeFilterNoLetter, FragmentScoreNoLetterBinding, FilterCompetitionVo>() {

    /**
     * Stops at the first item whose choose is false or null, so an empty list counts as all
     * selected.
     */
    override fun getIsSelectAll(): Boolean {
        for (vo in viewModel.filterList) {
            if (vo.choose.get() != true) return false
        }
        return true
    }

    /**
     * Only items whose flag is exactly true are returned; null counts as unchecked.
     */
    override fun getFilterBeans(): List<FilterCompetitionVo> {
        return viewModel.filterList.filter { it.choose.get() == true }
    }

    override fun selectAll(isCheck: Boolean) {
        viewModel.filterList.forEach { it.choose.set(isCheck) }
    }

    override fun onResume() {
        super.onResume()
        (activity as ActivityScoreFilter).applySystemBarStyle(true)
        (activity as ActivityScoreFilter).updateNum()
    }

    override fun initView() {
        super.initView()
        // The constructor arguments are copied into the view model before the adapter is attached.
        viewModel.filterType = filterType
        viewModel.type = type
        viewModel.ids = ids
        val score_filter_item = R.layout.score_filter_item
        binding.rcList.setAdapter(object :
            BaseRecyclerAdapter<FilterCompetitionVo, ScoreFilterItemBinding>(
                score_filter_item,
                viewModel.filterList,
                itemClick = object : BaseListClickListener<ScoreFilterItemBinding>() {
                    override fun click(
                        holder: HolderBinding,
                        itemBinding: ScoreFilterItemBinding
                    ) {
                        super.click(holder, itemBinding)
                        // absoluteAdapterPosition indexes the same filterList the adapter was
                        // built from, so the tapped row maps to its item.
                        val vo = viewModel.filterList[holder.absoluteAdapterPosition]
                        // Flips the flag; null is treated as unchecked, so the first tap sets it
                        // to true.
                        vo.choose.set(vo.choose.get() != true)
                        (activity as ActivityScoreFilter).flushNum()
                        (activity as ActivityScoreFilter).updateNum()
                    }

                    override fun inject(
                        holderBinding: HolderBinding,
                        itemBinding: ScoreFilterItemBinding
                    ) {
                        super.inject(holderBinding, itemBinding)
                    }
                }) {

            })
    }

    /**
     * Repeats the copies made in initView and also sets selectType, which initView does not set.
     */
    override fun initData() {
        super.initData()
        viewModel.type = type
        viewModel.filterType = filterType
        viewModel.ids = ids
        viewModel.selectType = selectType
    }

}
