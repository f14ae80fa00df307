/*
 * Shows a team's best-stats screen whose data lists all live in the ModelFragmentBest view model,
 * which the three recycler adapters read directly. Picking a year in a bottom picker asks the
 * model to update its season list, rebuilds the single season tab and calls onpageDown. Choosing a
 * left category stores it as chooseLeft and calls onpageDown. Tapping a scope row passes its scope
 * to setDataTypes. initView must run first, since it copies teamId into the model and wires every
 * listener.
 */
package com.kh.redball.views.home.ballTeamDetail

import android.view.ViewGroup
import android.widget.ImageView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.coorchice.library.SuperTextView
import com.google.android.material.tabs.TabLayout
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanStringPair
import com.kh.redball.data.ScopeVo
import com.kh.redball.data.TeamBestStatsVo
import com.kh.redball.databinding.FragmentBestBinding
import com.kh.redball.databinding.PlayerBestScopeItemBinding
import com.kh.redball.databinding.PlayerRankingLeftStringPairBinding
import com.kh.redball.databinding.PlayerRankingRightBasketballBinding
import com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentBest
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter.HolderBinding
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseClick

/**
 * 球队详情 -- 最佳
 */
@BaseTitle(title = "最佳")
class FragmentBest(var teamId: Int = 0) : MBaseFragment<ModelFragmentBest, FragmentBestBinding>() {

    /**
     * Assigned only when llMatch is clicked, and rebuilt on each click; the close and confirm
     * buttons inside the picker layout refer to it after it is built.
     */
    lateinit var pvCustomOptions: OptionsPickerView<Any>


    /**
     * 设置头部赛季tab
     */
    fun setTab() {
        // Clears every tab and then adds at most one, named after the first season's
        // competitionName, so an empty seasonList leaves the tab bar empty.
        binding.tab.removeAllTabs()
        if (viewModel.seasonList.isNotEmpty()) {
            val tab = binding.tab.newTab()
            tab.text = viewModel.seasonList[0].competitionName
            binding.tab.addTab(tab)
        }
    }

    override fun initView() {
        super.initView()

        // Copied into the model before any adapter or listener is created, so the model already
        // holds the team id when later loads run.
        viewModel.teamId = teamId
        baseClick(binding.llMatch) {
            pvCustomOptions = OptionsPickerBuilder(
                requireContext()
            ) { options1, _, _, _ ->
                val year = viewModel.yearList.getOrNull(options1)?.year
                // getOrNull makes an out-of-range index or a null year do nothing, and the picker
                // then stays open; otherwise the seasons are updated before the tab is rebuilt
                // from them.
                if (year != null) {
                    viewModel.updateSeasonListForYear(year)
                    this.pvCustomOptions.dismiss()
                    setTab()
                    onpageDown()
                }
            }.setDecorView(requireActivity().findViewById<ViewGroup>(android.R.id.content))
                .setLayoutRes(R.layout.pop_choose_match) { layoutView ->
                    val stv_sure = layoutView.findViewById<SuperTextView>(R.id.stv_sure)
                    val iv_close = layoutView.findViewById<ImageView>(R.id.iv_close)
                    stv_sure.setOnClickListener {
                        // Confirming calls returnData, which hands the current wheel index to the
                        // select lambda above as options1.
                        pvCustomOptions.returnData()
                    }
                    iv_close.setOnClickListener {
                        pvCustomOptions.dismiss()
                    }
                }.setTextXOffset(6, 6, 6).setLineSpacingMultiplier(2f)
                .setItemVisibleCount(5).build<Any>()
            // The rows are the year values in yearList order, so options1 indexes straight back
            // into yearList.
            pvCustomOptions.setPicker(viewModel.yearList.map { it.year } as MutableList<Any>?)
            pvCustomOptions.show()
        }


        binding.rcLeft.adapter = object : BaseRecyclerAdapter<BeanStringPair, PlayerRankingLeftStringPairBinding>(
            R.layout.player_ranking_left_string_pair, viewModel.listLeft,
            itemClick = object : BaseListClickListener<PlayerRankingLeftStringPairBinding>() {
                override fun inject(
                    pos: HolderBinding,
                    itemBinding: PlayerRankingLeftStringPairBinding
                ) {
                    super.inject(pos, itemBinding)
                }

                override fun click(
                    holder: HolderBinding,
                    itemBinding: PlayerRankingLeftStringPairBinding
                ) {
                    super.click(holder, itemBinding)
                    // Clearing choose on every entry before setting the tapped one leaves exactly
                    // one category marked as chosen.
                    viewModel.listLeft.forEach {
                        it.choose.set(false)
                    }
                    viewModel.listLeft[holder.bindingAdapterPosition].choose.set(true)
                    viewModel.chooseLeft = viewModel.listLeft[holder.bindingAdapterPosition]
                    onpageDown()
                }
            }
        ) {}
        binding.baseRcList.adapter = object : BaseRecyclerAdapter<TeamBestStatsVo, PlayerRankingRightBasketballBinding>(
            R.layout.player_ranking_right_basketball, viewModel.listRight,
            itemClick = object : BaseListClickListener<PlayerRankingRightBasketballBinding>() {
                override fun inject(
                    pos: HolderBinding,
                    itemBinding: PlayerRankingRightBasketballBinding
                ) {
                    super.inject(pos, itemBinding)
                }
            }
        ) {}

        binding.rvScope.adapter = object : BaseRecyclerAdapter<ScopeVo, PlayerBestScopeItemBinding>(
            R.layout.player_best_scope_item,
            viewModel.scopeList,
            itemClick = object : BaseListClickListener<PlayerBestScopeItemBinding>() {
                override fun inject(
                    pos: HolderBinding,
                    itemBinding: PlayerBestScopeItemBinding
                ) {
                    super.inject(pos, itemBinding)
                    // Gives each scope row's binding the view model under variable id 18, so the
                    // row layout can read model state.
                    itemBinding.setVariable(18, viewModel)
                }

                override fun click(
                    holder: HolderBinding,
                    itemBinding: PlayerBestScopeItemBinding
                ) {
                    super.click(holder, itemBinding)
                    val stable = viewModel.scopeList[holder.bindingAdapterPosition].scope
                    // Rows whose scope is null are ignored on click.
                    if (stable != null) {
                        viewModel.setDataTypes(stable)
                    }
                }
            }
        ) {}
        // Any newly selected tab triggers onpageDown, while unselect and reselect events are
        // ignored.
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onpageDown()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
