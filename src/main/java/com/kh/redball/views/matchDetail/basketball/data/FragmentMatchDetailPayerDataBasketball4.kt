/*
 * Shows a numbered list of season single and double counts and rates on a basketball match detail
 * screen. The match id comes in through the constructor and is copied into the view model in
 * initView. The same step binds a recycler adapter to viewModel.listRight, which fills each row as
 * it is bound. The fragment opts in to EventBus, and a FLUSH_SEASON message makes it refresh and
 * reload the list.
 */
package com.kh.redball.views.matchDetail.basketball.data

import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.data.SeasonSingleDoubleVo
import com.kh.redball.databinding.FragmentMatchDetailPlayerDataBasketball4Binding
import com.kh.redball.databinding.FragmentMatchDetailPlayerDataBasketballItem4Binding
import com.kh.redball.views.matchDetail.basketball.data.model.ModelFragmentMatchDetailDataBasketball4
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentMatchDetailPayerDataBasketball4 : MBaseFragment<ModelFragmentMatchDetailDataBasketball4, FragmentMatchDetailPlayerDataBasketball4Binding> {
    /**
     * Stays 0 when the fragment is built through the no-argument constructor.
     */
    private var matchId = 0
     constructor() : super()
     constructor(matchId: Int) : this() {
         this.matchId = matchId
     }

    override fun initView() {
        super.initView()
        // The view model gets the id here, before the adapter is attached.
        viewModel.matchId = matchId
        binding.baseRcList.adapter = object : BaseRecyclerAdapter<SeasonSingleDoubleVo, FragmentMatchDetailPlayerDataBasketballItem4Binding>(R.layout.fragment_match_detail_player_data_basketball_item4,
            viewModel.listRight, null, object : BaseListClickListener<FragmentMatchDetailPlayerDataBasketballItem4Binding>() {
                override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentMatchDetailPlayerDataBasketballItem4Binding) {
                    super.click(holder, itemBinding)
                }

                override fun inject(holderBinding: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentMatchDetailPlayerDataBasketballItem4Binding) {
                    super.inject(holderBinding, itemBinding)
                    // The row is read from the same listRight passed to the adapter, by the
                    // holder's current adapter position.
                    val vo = viewModel.listRight[holderBinding.bindingAdapterPosition]

                    // The shown rank is 1-based, so index 0 displays "1".
                    itemBinding.tvPosition.text = (holderBinding.bindingAdapterPosition + 1).toString()
                    // Null counts display as "0" rather than failing or showing "null".
                    itemBinding.tvSingle.text = (vo.singleMatches ?: 0).toString()
                    itemBinding.tvDouble.text = (vo.doubleMatches ?: 0).toString()
                    val singleRate = vo.singleRate ?:0f
                    val doubleRate = vo.doubleRate ?:0f
                    // Rates use one decimal in the default locale, so 52.37f shows "52.4%" and a
                    // null rate shows "0.0%".
                    itemBinding.tvSingleRate.text = "${String.format("%.1f",singleRate)}%"
                    itemBinding.tvDoubleRate.text = "${String.format("%.1f",doubleRate)}%"
                }
            }) {
        }
    }


    // Reload the list when the selected season changes
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun seasonMessage(message: MyMessage) {
        // Every other message is ignored. The !! assumes the refresh layout exists before season
        // events arrive.
        if (message == MyMessage.FLUSH_SEASON) {
            smRefresh!!.autoRefresh()
        }
    }

    /**
     * Returning true asks for EventBus delivery, which seasonMessage needs in order to receive
     * anything.
     */
    override fun registerEventBus(): Boolean {
        return true
    }
}
