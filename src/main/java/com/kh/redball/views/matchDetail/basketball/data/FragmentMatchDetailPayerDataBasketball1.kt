/*
 * Shows a season won-loss table for one match as a RecyclerView whose rows come from the view
 * model's listRight. The match id arrives through the constructor and is copied into the view
 * model in initView. The adapter is given listRight, and the listener's inject fills each row by
 * reading that same list at the row's adapter position. A FLUSH_SEASON message on EventBus starts
 * an automatic refresh.
 */
package com.kh.redball.views.matchDetail.basketball.data

import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.data.SeasonWonLossVo
import com.kh.redball.databinding.FragmentMatchDetailPlayerDataBasketball1Binding
import com.kh.redball.databinding.FragmentMatchDetailPlayerDataBasketballItem1Binding
import com.kh.redball.views.matchDetail.basketball.data.model.ModelFragmentMatchDetailDataBasketball1
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentMatchDetailPayerDataBasketball1 : MBaseFragment<ModelFragmentMatchDetailDataBasketball1, FragmentMatchDetailPlayerDataBasketball1Binding> {

    private var matchId = 0

    constructor()

    constructor(matchId: Int) {
        this.matchId = matchId
    }

    override fun initView() {
        super.initView()
        viewModel.matchId = matchId

        // The adapter and inject both index viewModel.listRight, so that list must hold an item at
        // bindingAdapterPosition whenever a row is bound.
        binding.baseRcList.adapter = object : BaseRecyclerAdapter<SeasonWonLossVo, FragmentMatchDetailPlayerDataBasketballItem1Binding>(
            R.layout.fragment_match_detail_player_data_basketball_item1,
            viewModel.listRight,
            itemClick = object :
                BaseListClickListener<FragmentMatchDetailPlayerDataBasketballItem1Binding>() {
                // Adds nothing beyond the base click handling.
                override fun click(
                    holder: HolderBinding,
                    itemBinding: FragmentMatchDetailPlayerDataBasketballItem1Binding) {
                    super.click(holder, itemBinding)
                }

                override fun inject(
                    holderBinding: HolderBinding,
                    itemBinding: FragmentMatchDetailPlayerDataBasketballItem1Binding) {
                    super.inject(holderBinding, itemBinding)

                    // The row's adapter position serves both to fetch the item and as its rank.
                    val vo = viewModel.listRight[holderBinding.bindingAdapterPosition]
                    // The rank is one-based: the row at position 0 shows "1", and position 9 shows
                    // "10".
                    itemBinding.tvPosition.text = "${holderBinding.bindingAdapterPosition+1}"
                    itemBinding.tvTeamName.text = vo.teamName?: ""
                    // A missing count falls back to 0, so won = 30 with lost null shows "30/0".
                    val won = vo.won?.toInt()?:0
                    val lost = vo.lost?.toInt()?:0
                    itemBinding.tvWonLoss.text = "${won}/${lost}"
                    itemBinding.tvWonRate.text = vo.wonRate?: ""
                    // A missing games-behind value shows "-", while a missing rate or streak shows
                    // blank.
                    itemBinding.tvGameBack.text = vo.gameBack ?: "-"
                    itemBinding.tvStreaks.text = vo.streaks ?: ""
                }
            }
        ){}

    }
    /**
     * Delivered on the main thread. Messages other than FLUSH_SEASON are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun seasonMessage(message: MyMessage) {
        if (message == MyMessage.FLUSH_SEASON) {
            smRefresh!!.autoRefresh()
        }
    }
    override fun registerEventBus() = true
}
