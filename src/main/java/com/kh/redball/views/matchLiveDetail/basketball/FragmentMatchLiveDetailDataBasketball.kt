/*
 * Sets up a basketball match's data tab, which takes a match id and match detail through its
 * secondary constructor and hands both to the view model when initView runs. The rest of initView
 * gives each of the eight RecyclerViews in the included sections an anonymous BaseRecyclerAdapter
 * over one of the view model's lists. Every adapter gets a row layout, a list, null and a click
 * listener that overrides nothing. The same row layout is shared by several sections.
 */
package com.kh.redball.views.matchLiveDetail.basketball

import com.bigkoo.pickerview.view.OptionsPickerView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BasketballHalfAllWonLossRow
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.data.MatchClashHistoryDetailVo
import com.kh.redball.data.PlayerInjuryVo
import com.kh.redball.data.PlayerTransferVo
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHistoryBasketballBinding
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHrefItemBasketballBinding
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailHurtItemBinding
import com.kh.redball.databinding.FragmentMatchLiveDetailDataDetailTurnItemBasketballBinding
import com.kh.redball.databinding.FragmentMatchLiveDetailDataOutBasketballBinding
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelFragmentMatchLiveDetailDataBasketball
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "数据")
class FragmentMatchLiveDetailDataBasketball(): MBaseFragment<ModelFragmentMatchLiveDetailDataBasketball,FragmentMatchLiveDetailDataOutBasketballBinding>() {

    lateinit var pvCustomOptions: OptionsPickerView<Any>
    /**
     * If the fragment is built through the no-argument constructor, this stays 0 and beanDetail
     * stays null, and those values are what reach the view model.
     */
    var matchId: Int = 0
    var beanDetail: BasketballMatchVo? = null
    /**
     * Only stores the two values here; they are pushed into the view model later, in initView.
     */
    constructor(matchId: Int, beanDetail: BasketballMatchVo): this(){
        this.matchId = matchId
        this.beanDetail = beanDetail
    }
    /**
     * Calls super.initView first and only then reads viewModel and binding, so the view model
     * holds the match id and detail before any adapter is attached.
     */
    override fun initView() {
        super.initView()
        viewModel.matchId = matchId
        viewModel.beanDetail = beanDetail

        // The adapter gets the view model's list object itself rather than a snapshot, so the rows
        // show that list's contents. The empty listener means rows get only whatever click
        // handling BaseListClickListener has by default.
        binding.icTurn.rcTurnHome.adapter = object : BaseRecyclerAdapter<PlayerTransferVo, FragmentMatchLiveDetailDataDetailTurnItemBasketballBinding>(
                R.layout.fragment_match_live_detail_data_detail_turn_item_basketball,
                viewModel.listTransferAway,
                null,
                object : BaseListClickListener<FragmentMatchLiveDetailDataDetailTurnItemBasketballBinding>() {
                }
               ) {
        }
        // With the item animator set to null, RecyclerView runs no add, remove or change
        // animations on this list. setHasFixedSize tells it that content changes do not alter the
        // view's own size.
        binding.icTurn.rcTurnHome.itemAnimator = null
        binding.icTurn.rcTurnHome.setHasFixedSize(true)

        binding.icTurn.rcTurnAway.adapter = object : BaseRecyclerAdapter<PlayerTransferVo, FragmentMatchLiveDetailDataDetailTurnItemBasketballBinding>(
                R.layout.fragment_match_live_detail_data_detail_turn_item_basketball,
                viewModel.listTransferHome,
                null,
                object : BaseListClickListener<FragmentMatchLiveDetailDataDetailTurnItemBasketballBinding>() {
                }
               ) {
        }
        binding.icTurn.rcTurnAway.itemAnimator = null
        binding.icTurn.rcTurnAway.setHasFixedSize(true)



        // The home and away injury lists both use the hurt row layout and its binding type; only
        // the source list differs.
        binding.icStqk.rcStqkHome.adapter = object : BaseRecyclerAdapter<PlayerInjuryVo, FragmentMatchLiveDetailDataDetailHurtItemBinding>(
                R.layout.fragment_match_live_detail_data_detail_hurt_item,
                viewModel.beanStqkHome,
                null,
                object : BaseListClickListener<FragmentMatchLiveDetailDataDetailHurtItemBinding>() {
                }
               ) {
        }
        binding.icStqk.rcStqkAway.adapter = object : BaseRecyclerAdapter<PlayerInjuryVo, FragmentMatchLiveDetailDataDetailHurtItemBinding>(
                R.layout.fragment_match_live_detail_data_detail_hurt_item,
                viewModel.beanStqkAway,
                null,
                object : BaseListClickListener<FragmentMatchLiveDetailDataDetailHurtItemBinding>() {
                }
               ) {
        }


        // The head-to-head history list uses the same history row layout and binding as the two
        // recent-form lists in icFight below.
        binding.icLsjf.rcLsjf.adapter = object : BaseRecyclerAdapter<MatchClashHistoryDetailVo, FragmentMatchLiveDetailDataDetailHistoryBasketballBinding>(
                R.layout.fragment_match_live_detail_data_detail_history_item_basketball,
                viewModel.lsjfList,
                null,
                object : BaseListClickListener<FragmentMatchLiveDetailDataDetailHistoryBasketballBinding>() {
                }
               ) {
        }



        // The home and away recent-match lists reuse the history row, so any change to that layout
        // also changes the icLsjf list.
        binding.icFight.rcJqzkHome.adapter = object : BaseRecyclerAdapter<MatchClashHistoryDetailVo, FragmentMatchLiveDetailDataDetailHistoryBasketballBinding>(
                R.layout.fragment_match_live_detail_data_detail_history_item_basketball,
                viewModel.lsjfHomeListV2,
                null,
                object : BaseListClickListener<FragmentMatchLiveDetailDataDetailHistoryBasketballBinding>() {
                }
               ) {
        }
        binding.icFight.rcJqzkAway.adapter = object : BaseRecyclerAdapter<MatchClashHistoryDetailVo, FragmentMatchLiveDetailDataDetailHistoryBasketballBinding>(
                R.layout.fragment_match_live_detail_data_detail_history_item_basketball,
                viewModel.lsjfAwayListV2,
                null,
                object : BaseListClickListener<FragmentMatchLiveDetailDataDetailHistoryBasketballBinding>() {
                }
               ) {
        }


        // The two half/full result tables share the href row layout, and each one's item animator
        // is switched off right after its adapter is set.
        binding.icSfc.rcHref.adapter = object : BaseRecyclerAdapter<BasketballHalfAllWonLossRow, FragmentMatchLiveDetailDataDetailHrefItemBasketballBinding>(
                R.layout.fragment_match_live_detail_data_detail_href_item_basketball,
                viewModel.sfcList,
                null,
                object : BaseListClickListener<FragmentMatchLiveDetailDataDetailHrefItemBasketballBinding>() {
                }
               ) {
        }
        binding.icSfc.rcHref.itemAnimator = null
        // icHref reuses the rcHref view id inside a different included layout, so this list is
        // separate from the one in icSfc.
        binding.icHref.rcHref.adapter = object : BaseRecyclerAdapter<BasketballHalfAllWonLossRow, FragmentMatchLiveDetailDataDetailHrefItemBasketballBinding>(
                R.layout.fragment_match_live_detail_data_detail_href_item_basketball,
                viewModel.bqcsfList,
                null,
                object : BaseListClickListener<FragmentMatchLiveDetailDataDetailHrefItemBasketballBinding>() {
                }
               ) {
        }
        binding.icHref.rcHref.itemAnimator = null
    }
}
