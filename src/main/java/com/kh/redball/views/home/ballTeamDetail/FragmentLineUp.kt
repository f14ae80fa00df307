/*
 * Shows a team's squad as a list of positions, each with a nested list of players. Automatic data
 * fetching is turned off, so data comes from requestSquadOnce on each resume. The outer adapter is
 * bound to viewModel.positions, and every bound row builds an inner adapter over that position's
 * playerList. View setup runs inside a try block that logs and prints any exception instead of
 * letting it escape.
 */
package com.kh.redball.views.home.ballTeamDetail

import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.myBaseLog
import com.kh.redball.data.TeamSquadPlayerVo
import com.kh.redball.data.TeamSquadPositionVo
import com.kh.redball.databinding.FragmentLineUpBinding
import com.kh.redball.databinding.FragmentLineUpListItemBinding
import com.kh.redball.databinding.FragmentLineUpListItemItemBinding
import com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentLineUp
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "阵容")
class FragmentLineUp(val teamId: Long) :
    MBaseFragment<ModelFragmentLineUp, FragmentLineUpBinding>() {
    /**
     * Returning false turns off the base class's automatic fetch, leaving onResume as the only
     * data request shown here.
     */
    override fun needAutoGetData(): Boolean = false
    override fun initView() {
        super.initView()
        try {
            viewModel.teamId = teamId
            // Logs the position count at setup, which may be zero before the squad request has
            // returned.
            myBaseLog("lineUp:init teamId=${teamId} parentSize=${viewModel.positions.size}")
            binding.rcList.adapter =
                object : BaseRecyclerAdapter<TeamSquadPositionVo, FragmentLineUpListItemBinding>(
                    R.layout.fragment_line_up_list_item,
                    viewModel.positions,
                    null,
                    object : BaseListClickListener<FragmentLineUpListItemBinding>() {
                        override fun inject(
                            holderBinding: HolderBinding,
                            itemBinding: FragmentLineUpListItemBinding
                        ) {
                            super.inject(holderBinding, itemBinding)
                            // getOrNull covers a -1 or out-of-range adapter position, and a
                            // missing position or null playerList gives an empty inner list.
                            itemBinding.rcList.adapter =
                                object :
                                    BaseRecyclerAdapter<TeamSquadPlayerVo, FragmentLineUpListItemItemBinding>(
                                        R.layout.fragment_line_up_list_item_item,
                                        viewModel.positions.getOrNull(holderBinding.bindingAdapterPosition)?.playerList
                                            ?: emptyList()

                                    ) {
                                }
                            // The lookup from the inner adapter is repeated here only to log the
                            // child count, and it yields 0 whenever that adapter would be empty.
                            val childSize = viewModel.positions.getOrNull(holderBinding.bindingAdapterPosition)?.playerList?.size ?: 0
                            myBaseLog("lineUp:inject parentPos=${holderBinding.bindingAdapterPosition} childSize=${childSize}")
                        }
                    }
                ) {
                }
        } catch (e: Exception) {
            // A null exception message is logged as an empty string.
            myBaseLog("lineUp:initView error ${e.message ?: ""}")
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, and whether the request is actually repeated is decided inside
        // requestSquadOnce.
        viewModel.requestSquadOnce()
    }

}
