/*
 * Lists a team's basketball matches by season. A year picker and a row of season tabs choose what
 * the view model loads, and the list shows each match with its summed scores. Any change to the
 * view model's season list rebuilds the tabs. Selecting a tab stores that tab's season id and
 * calls getData. Scroll position and the start of a user drag are reported back to the view model.
 */
package com.kh.redball.views.home.ballTeamDetail

import android.graphics.Color
import android.widget.ImageView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.coorchice.library.SuperTextView
import com.google.android.material.tabs.TabLayout
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.baseStartActivityNeedLogin
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.data.TeamMatchSeasonVo
import com.kh.redball.databinding.FragmentTeamMatchItemBasketballV2Binding
import com.kh.redball.databinding.FragmentTeamMatchMasketballListBinding
import com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTeamMatch
import com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailBasketball
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick

/**
 * teamId defaults to 0 and reaches the view model only when initView runs.
 */
class FragmentTeamMatchBasketball(var teamId: Int = 0) : MBaseFragment<ModelFragmentTeamMatch, FragmentTeamMatchMasketballListBinding>() {

    /**
     * This is rebuilt on every tap of llMatch. The callbacks read the property rather than a
     * captured value, so they always act on the most recently built picker.
     */
    lateinit var pvCustomOptions:OptionsPickerView<Any>

    override fun initView() {
        super.initView()
        // Assigned first so that every load started by the callbacks below uses this team.
        viewModel.teamId = teamId
        // Every kind of list change, including single-item ranges, clears and rebuilds all the
        // tabs.
        viewModel.seasonList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<TeamMatchSeasonVo>>() {
            override fun onChanged(sender: ObservableArrayList<TeamMatchSeasonVo>) = rebuildSeasonTabs()
            override fun onItemRangeChanged(
                sender: ObservableArrayList<TeamMatchSeasonVo>,
                positionStart: Int,
                itemCount: Int
            ) = rebuildSeasonTabs()
            override fun onItemRangeInserted(
                sender: ObservableArrayList<TeamMatchSeasonVo>,
                positionStart: Int,
                itemCount: Int
            ) = rebuildSeasonTabs()
            override fun onItemRangeMoved(
                sender: ObservableArrayList<TeamMatchSeasonVo>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) = rebuildSeasonTabs()
            override fun onItemRangeRemoved(
                sender: ObservableArrayList<TeamMatchSeasonVo>,
                positionStart: Int,
                itemCount: Int
            ) = rebuildSeasonTabs()
        })

        binding.llMatch.baseClick {
            pvCustomOptions = OptionsPickerBuilder(requireContext()) { options1, options2, options3, v ->
                    val targetYear = viewModel.yearList.getOrNull(options1)?.year ?: viewModel.nowYear.get()
                    // Choosing the year already shown changes nothing and skips the dismiss call.
                    if (targetYear == viewModel.nowYear.get()) return@OptionsPickerBuilder
                    viewModel.nowYear.set(targetYear)
                    // The year is stored before the season list is refreshed for it, so the
                    // rebuilt tabs reflect the new year.
                    viewModel.updateSeasonListForYear(targetYear)
                    rebuildSeasonTabs()
                    pvCustomOptions.dismiss()
                }
                .setDecorView(requireActivity().findViewById(android.R.id.content))
                .setLayoutRes(R.layout.pop_choose_match) {
                    val tvSure = it.findViewById<SuperTextView>(R.id.stv_sure)
                    val ivClose = it.findViewById<ImageView>(R.id.iv_close)
                    // returnData passes the current wheel position to the select callback above,
                    // which does the actual switch.
                    tvSure.setOnClickListener { pvCustomOptions.returnData() }
                    ivClose.setOnClickListener { pvCustomOptions.dismiss() }
                }
                .setTextXOffset(6, 6, 6)
                .setLineSpacingMultiplier(2.0f)
                .setItemVisibleCount(5)
                .build()
            // Only the year values are shown, so a wheel position maps straight back to the same
            // index in yearList.
            pvCustomOptions.setPicker(viewModel.yearList.map { it.year })
            pvCustomOptions.show()
        }
        binding.rcIntegral.setAdapter(object : BaseRecyclerAdapter<BasketballMatchVo, FragmentTeamMatchItemBasketballV2Binding>(
            R.layout.fragment_team_match_item_basketball_v2,
            viewModel.matchListV2,
            null,
            object :
                BaseListClickListener<FragmentTeamMatchItemBasketballV2Binding>() {

                override fun inject(
                    holderBinding: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: FragmentTeamMatchItemBasketballV2Binding,
                    adapter: BaseRecyclerAdapter<*, *>
                ) {
                    super.inject(holderBinding, itemBinding, adapter)
                    // The row's data is read from matchListV2 at the holder's current adapter
                    // position.
                    val model = viewModel.matchListV2[holderBinding.bindingAdapterPosition]
                    val h = model.homeScore
                    val a = model.awayScore
                    // A missing team score or missing period counts as 0. For example, a game with
                    // no overtime still sums to its four quarters.
                    fun safe(x: Int?) = x ?: 0
                    // Totals cover all four quarters plus every overtime period
                    val homeTotal = safe(h?.firstScore) + safe(h?.secondScore) +
                            safe(h?.threeScore) + safe(h?.fourScore) +
                            safe(h?.overtimeScore) + safe(h?.firstOtScore) +
                            safe(h?.secondOtScore) + safe(h?.nthOtScore)
                    val awayTotal = safe(a?.firstScore) + safe(a?.secondScore) +
                            safe(a?.threeScore) + safe(a?.fourScore) +
                            safe(a?.overtimeScore) + safe(a?.firstOtScore) +
                            safe(a?.secondOtScore) + safe(a?.nthOtScore)
                    val homeHalf = model.homeHalfScore
                    val awayHalf = model.awayHalfScore
                    // A zero total or half score is shown as blank text instead of "0", which
                    // covers a match with no scores yet.
                    itemBinding.tvHomeTotal.text = if (homeTotal == 0) "" else homeTotal.toString()
                    itemBinding.tvAwayTotal.text = if (awayTotal == 0) "" else awayTotal.toString()
                    itemBinding.tvHomeHalf.text = if (homeHalf == 0) "" else homeHalf.toString()
                    itemBinding.tvAwayHalf.text = if (awayHalf == 0) "" else awayHalf.toString()
                    val colorLose = Color.parseColor("#8F8F8F")
                    val colorWin = Color.parseColor("#000000")
                    // The higher total is drawn black and the lower one grey. A tie such as 98–98,
                    // including 0–0, leaves both black.
                    when {
                        homeTotal > awayTotal -> {
                            itemBinding.tvHomeTotal.setTextColor(colorWin)
                            itemBinding.tvAwayTotal.setTextColor(colorLose)
                        }
                        awayTotal > homeTotal -> {
                            itemBinding.tvHomeTotal.setTextColor(colorLose)
                            itemBinding.tvAwayTotal.setTextColor(colorWin)
                        }
                        else -> {
                            itemBinding.tvHomeTotal.setTextColor(colorWin)
                            itemBinding.tvAwayTotal.setTextColor(colorWin)
                        }
                    }
                    // The detail screen is opened through the login-gated starter, with matchId
                    // converted to Int under the key "id".
                    itemBinding.cardRoot.baseClick {
                        baseStartActivityNeedLogin(
                            ActivityMatchLiveDetailBasketball::class.java,
                            mapOf("id" to model.matchId.toInt())
                        )
                    }
                }
            }
        ) {})
        // Removing the item animator turns off change animations when rows rebind.
        binding.rcIntegral.itemAnimator = null
        binding.rcIntegral.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scroll reporting needs a LinearLayoutManager. With any other layout manager,
                // scrolls are silently not reported.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val firstPos = layoutManager.findFirstVisibleItemPosition()
                if (firstPos == RecyclerView.NO_POSITION) return
                val firstVisibleView = layoutManager.findViewByPosition(firstPos)
                // The first visible row's top edge is 0 or negative. For example, a row scrolled
                // 40 px off the top gives -40, which is sent with its position.
                val offset = firstVisibleView?.top ?: 0
                viewModel.executeUpdateScrollState(firstPos, offset)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a finger drag marks the list as user-scrolled. Scrolls started from code
                // never enter the dragging state.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    viewModel.executeMarkUserScrolled()
                }
            }
        })
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tag holds the seasonId set in rebuildSeasonTabs. If the tag is not a String,
                // the id is stored as null and the data is still fetched.
                val seasonId = tab.tag as? String
                viewModel.selectedSeasonId.set(seasonId)
                viewModel.getData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * All tabs are rebuilt from seasonList in order. Tab text is the competition name, and the tag
     * is the season id read back by the selection listener.
     */
    private fun rebuildSeasonTabs() {
        binding.tab.removeAllTabs()
        viewModel.seasonList.forEachIndexed { index, season ->
            val tab = binding.tab.newTab()
            tab.text = season.competitionName
            tab.tag = season.seasonId
            // Passing true for index 0 selects the first tab as it is added, which fires
            // onTabSelected and a getData call. An empty season list adds no tabs, so nothing is
            // selected or fetched from here.
            binding.tab.addTab(tab, index == 0)
        }
    }

}
