/*
 * Shows a football team's basic info page: honours, the most recent match and the latest
 * transfers, all keyed by the id passed to the constructor. initView stores the id on the model,
 * starts the three loads, and binds two RecyclerViews straight to the model's transferList and
 * gloryList. Two click handlers open the recent match (behind a login check) and the full transfer
 * list. The host can also push an already-loaded team detail in through setTeamVo.
 */
package com.kh.redball.views.home.ballTeamDetail

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup

import com.coorchice.library.SuperTextView
import com.google.android.flexbox.FlexboxLayout
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.data.FootballPlayerTransferVo
import com.kh.redball.data.FootballTeamVo
import com.kh.redball.data.TeamDetailHonorVO
import com.kh.redball.databinding.FragmentTeamBaseInfoBinding
import com.kh.redball.databinding.FragmentTeamBaseInfoGloryItemBinding
import com.kh.redball.databinding.FragmentTeamBaseInfoTransferItemBinding
import com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTeamBaseInfo
import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseStartActivity

import org.jetbrains.anko.textColor

class FragmentTeamBaseInfo(val teanId: Long) :
    MBaseFragment<ModelFragmentTeamBaseInfo, FragmentTeamBaseInfoBinding>() {
    override fun initView() {
        super.initView()
        // The id is set before the three load calls below, and the llMore click reads it again
        // later.
        viewModel.id = teanId
        viewModel.loadTeamHonor()
        viewModel.loadRecentOneMatch()
        viewModel.loadTeamPlayerTransfers(3,       1)
        // Transfer rows need no click listener and are bound only through the item layout.
        binding.rcTurn.adapter =
            object : BaseRecyclerAdapter<FootballPlayerTransferVo, FragmentTeamBaseInfoTransferItemBinding>(
                R.layout.fragment_team_base_info_transfer_item,
                viewModel.transferList
            ) {}
        binding.llMatch.baseClick {
            // If no recent match has been loaded yet, recentMatch is null and the click does
            // nothing.
            viewModel.recentMatch.get()?.apply {
                // The screen is opened through the login-gated starter, with matchId narrowed to
                // Int for the "id" extra.
                baseStartActivityNeedLogin(ActivityMatchLiveDetail::class.java, mapOf("id" to matchId.toInt()))
            }
        }

        binding.rcGlory.adapter =
            object : BaseRecyclerAdapter<TeamDetailHonorVO, FragmentTeamBaseInfoGloryItemBinding>(
                R.layout.fragment_team_base_info_glory_item,
                viewModel.gloryList,
                null,
                object : BaseListClickListener<FragmentTeamBaseInfoGloryItemBinding>() {
                    override fun inject(
                        holderBinding: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: FragmentTeamBaseInfoGloryItemBinding,
                        adapter: BaseRecyclerAdapter<*, *>
                    ) {
                        super.inject(holderBinding, itemBinding, adapter)
                        // Row views are recycled, so chips from an earlier binding must be cleared
                        // here. Without this, season chips would pile up each time the row is
                        // rebound.
                        itemBinding.flexboxLayout2.removeAllViews()
                        // One chip is added per season string; an empty seasonList leaves the
                        // flexbox empty.
                        viewModel.gloryList[holderBinding.bindingAdapterPosition].seasonList.forEach {

                            val item = SuperTextView(this@FragmentTeamBaseInfo.requireContext())
                            val lp = FlexboxLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                // Only the top and right margins are set, 10dp each, so chips are
                                // spaced as the flexbox wraps them onto new lines.
                                setMargins(0, 10.baseDp2px(), 10.baseDp2px(), 0)
                            }
                            item.apply {
                                gravity = Gravity.CENTER
                                setPadding(10.baseDp2px(), 5.baseDp2px(), 10.baseDp2px(), 5.baseDp2px())
                                layoutParams = lp
                                text = it
                                // The colours are parsed from hex strings on every chip creation.
                                textColor = Color.parseColor("#8F8F8F")
                                textSize = 12f
                                setCorner(2.5f.baseDp2px())
                                solid = Color.parseColor("#F0F0F0")
                            }

                            itemBinding.flexboxLayout2.addView(item)
                        }

                    }
                }
            ) {}

        binding.llMore.baseClick {
            // Type 0 is passed together with the model's id narrowed to Int, the same id set in
            // initView.
            baseStartActivity(ActivityTransfer::class.java, mapOf("type" to 0, "id" to viewModel.id.toInt()))
        }
    }

    fun setTeamVo(detail: FootballTeamVo) {
        // Lets the host hand in team detail it already holds; nothing in this fragment loads
        // teamVo itself.
        viewModel.teamVo.set(detail)
    }
}
