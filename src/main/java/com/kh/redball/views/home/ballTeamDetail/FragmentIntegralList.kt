/*
 * Shows a team's standings tables by season, with a season picker and nested lists of team rows.
 * Tapping a season in the picker stores it in the view model's nowYear and then reloads the
 * tables. The outer list is bound to viewModel.teamScoreList, and each group gets an inner adapter
 * over its own tableDetailList. Tapping another team's row opens that team's detail screen and
 * closes the current one. The season list is loaded on resume whenever it is still empty.
 */
package com.kh.redball.views.home.ballTeamDetail

import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.baseShowYearOptions
import com.kh.redball.data.FootballSeasonTableDetailVo
import com.kh.redball.data.FootballSeasonTableVo
import com.kh.redball.databinding.FragmentIntegralListBinding
import com.kh.redball.databinding.FragmentIntegralListItemBinding
import com.kh.redball.databinding.FragmentIntegralListItemItemBinding
import com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentIntegralList
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseStartActivity

@BaseTitle(title = "积分榜")
class FragmentIntegralList(val teamId: Long) :
    MBaseFragment<ModelFragmentIntegralList, FragmentIntegralListBinding>() {
    override fun initView() {
        super.initView()
        viewModel.teamId = teamId
        binding.llMatch.baseClick {
            // Null years become empty labels so picker indices stay aligned one-to-one with
            // yearList.
            val list = viewModel.yearList.map { it.year ?: "" }
            // indexOf gives -1 when nowYear is unset or not in the list, and that is clamped to 0.
            // So with three years and no match, the picker opens on the first entry.
            val defaultIndex = viewModel.yearList.indexOf(viewModel.nowYear.get()).let { if (it < 0) 0 else it }
            baseShowYearOptions(requireActivity(), list, defaultIndex) { index ->
                viewModel.yearList.getOrNull(index)?.also { selectItem ->
                    viewModel.nowYear.set(selectItem)
                    // Both reloads run only after nowYear holds the new selection, and only when
                    // the picked index exists in yearList.
                    viewModel.populateTables()
                    viewModel.getBang()
                }
            }
        }
        binding.rcIntegral.adapter = object : BaseRecyclerAdapter<FootballSeasonTableVo, FragmentIntegralListItemBinding>(
            R.layout.fragment_integral_list_item,
            viewModel.teamScoreList,
            null,
            object :
                BaseListClickListener<FragmentIntegralListItemBinding>() {
                override fun inject(
                    holderBinding: HolderBinding,
                    itemBinding: FragmentIntegralListItemBinding
                ) {
                    super.inject(holderBinding, itemBinding)
                    // The outer row's adapter position selects its group in teamScoreList. A null
                    // detail list becomes an empty inner list instead of failing.
                    val item = viewModel.teamScoreList[holderBinding.bindingAdapterPosition]
                    val tableDetailList = item.tableDetailList ?: emptyList()
                    itemBinding.rcList.adapter =
                        object : BaseRecyclerAdapter<FootballSeasonTableDetailVo, FragmentIntegralListItemItemBinding>(
                            R.layout.fragment_integral_list_item_item,
                            tableDetailList,
                            null,
                            object :
                                BaseListClickListener<FragmentIntegralListItemItemBinding>() {
                                override fun click(
                                    holder: HolderBinding,
                                    itemBinding: FragmentIntegralListItemItemBinding
                                ) {
                                    super.click(holder, itemBinding)
                                    val position = holder.bindingAdapterPosition
                                    // NO_POSITION (-1) or an index past the captured detail list
                                    // means the row is detached or stale, so the tap is dropped.
                                    if (position == RecyclerView.NO_POSITION || position >= tableDetailList.size) return
                                    // Rows without a team id cannot be opened and are ignored.
                                    val id = tableDetailList[position].teamId ?: return
                                    // Tapping the team already shown does nothing
                                    if (id == teamId) return
                                    baseStartActivity(
                                        ActivityFootballBallTeamDetail::class.java,
                                        mapOf("id" to id)
                                    )
                                    // Finishing the host activity makes the new team page replace
                                    // this one instead of stacking on top of it.
                                    requireActivity().finish()
                                }
                            }
                        ) {
                    }
                }
            }) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading repeats on each resume until yearList is non-empty, so an empty result is
        // retried the next time the screen returns.
        if (viewModel.yearList.isEmpty()) {
            viewModel.loadYearList()
        }
    }
}
