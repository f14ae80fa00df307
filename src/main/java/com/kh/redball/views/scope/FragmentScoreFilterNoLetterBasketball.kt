/*
 * Basketball variant of the checkable filter list: items in viewModel.filterList carry a choose
 * flag, and the row toggle, selectAll and both getters all read or write that flag. The host must
 * be ActivityScoreFilterBasketball, since onResume and row clicks cast activity to it. The view
 * model's type, filterType and ids are set only in initView. There is no selectType here.
 */
package com.kh.redball.views.scope

import com.kh.redball.R
import com.kh.redball.data.FilterCompetitionVo
import com.kh.redball.databinding.FragmentScoreNoLetterBasketballBinding
import com.kh.redball.databinding.ScoreFilterItemBasketballBinding
import com.kh.redball.views.scope.model.ModelFragmentScopeFilterNoLetterBasketball
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "筛选")
class FragmentScoreFilterNoLetterBasketball(
    val type: Int,
    val filterType: Int,
    val ids: String
) : FragmentScoreFilterBase<ModelFragmentScopeFilterNoLetterBasketball, FragmentScoreNoLetterBasketballBinding, FilterCompetitionVo>() {
    /**
     * Returns false at the first item whose choose is false or null; an empty list yields true.
     */
    override fun getIsSelectAll(): Boolean {
        for (vo in viewModel.filterList) {
            if (vo.choose.get() != true) return false
        }
        return true
    }

    /**
     * Collects the items whose choose is exactly true.
     */
    override fun getFilterBeans(): List<FilterCompetitionVo> {
        return viewModel.filterList.filter { it.choose.get() == true }
    }

    /**
     * Sets every item's flag to isCheck.
     */
    override fun selectAll(isCheck: Boolean) {
        viewModel.filterList.forEach { it.choose.set(isCheck) }
    }

    override fun onResume() {
        super.onResume()
        (activity as ActivityScoreFilterBasketball).applySystemBarStyle(true)
        (activity as ActivityScoreFilterBasketball).updateNum()

    }

    override fun initView() {
        super.initView()
        viewModel.filterType = filterType
        viewModel.type = type
        viewModel.ids = ids

        // Rows use the basketball item layout.
        val score_filter_item = R.layout.score_filter_item_basketball
        binding.rcList.setAdapter(object :
            BaseRecyclerAdapter<FilterCompetitionVo, ScoreFilterItemBasketballBinding>(
                score_filter_item,
                viewModel.filterList,
                itemClick = object :
                    BaseListClickListener<ScoreFilterItemBasketballBinding>() {
                    override fun click(
                        holder: HolderBinding,
                        itemBinding: ScoreFilterItemBasketballBinding
                    ) {
                        super.click(holder, itemBinding)
                        // The adapter shares filterList, so absoluteAdapterPosition picks the
                        // tapped item.
                        val vo = viewModel.filterList[holder.absoluteAdapterPosition]
                        // A null flag becomes true; otherwise the flag is inverted. The host
                        // activity then refreshes its count.
                        vo.choose.set(vo.choose.get() != true)
                        (activity as ActivityScoreFilterBasketball).flushNum()
                        (activity as ActivityScoreFilterBasketball).updateNum()
                    }

                    override fun inject(
                        holderBinding: HolderBinding,
                        itemBinding: ScoreFilterItemBasketballBinding
                    ) {
                        super.inject(holderBinding, itemBinding)
                    }
                }) {

            })
    }

    override fun initData() {
        super.initData()
    }
}
