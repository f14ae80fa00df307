/*
 * Shows BeanBasketballData2 rows for one match from the view model's listRight, using the item2
 * layout. The constructor's match id is copied into the view model during initView, before the
 * adapter is attached. Unlike the won-loss page, the listener here overrides only click, so no row
 * fields are set in this file. A FLUSH_SEASON EventBus message starts an automatic refresh.
 */
package com.kh.redball.views.matchDetail.basketball.data

import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyMessage
import com.kh.redball.data.BeanBasketballData2
import com.kh.redball.databinding.FragmentMatchDetailPlayerDataBasketball2Binding
import com.kh.redball.databinding.FragmentMatchDetailPlayerDataBasketballItem2Binding
import com.kh.redball.views.matchDetail.basketball.data.model.ModelFragmentMatchDetailDataBasketball2
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentMatchDetailPayerDataBasketball2 : MBaseFragment<ModelFragmentMatchDetailDataBasketball2, FragmentMatchDetailPlayerDataBasketball2Binding> {
    /**
     * Public here, unlike on the sibling pages. It keeps 0 when the no-argument constructor is
     * used.
     */
    var matchId = 0

    constructor()

    constructor(matchId: Int) {
        this.matchId = matchId
    }

    override fun initView() {
        super.initView()
        viewModel.matchId = matchId

        // The adapter receives the view model's listRight, so the rows shown are whatever that
        // list holds.
        binding.baseRcList.adapter = object : BaseRecyclerAdapter<BeanBasketballData2, FragmentMatchDetailPlayerDataBasketballItem2Binding>(
            R.layout.fragment_match_detail_player_data_basketball_item2,
            viewModel.listRight,
            itemClick = object :
                BaseListClickListener<FragmentMatchDetailPlayerDataBasketballItem2Binding>() {
                // Only calls the base handler, so a tap behaves as the base listener defines.
                override fun click(
                    holder: HolderBinding,
                    itemBinding: FragmentMatchDetailPlayerDataBasketballItem2Binding) {
                    super.click(holder, itemBinding)

                }
            }
        ){}

    }
    /**
     * ThreadMode.MAIN delivers this on the main thread. Messages other than FLUSH_SEASON are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun seasonMessage(message: MyMessage) {
        if (message == MyMessage.FLUSH_SEASON) {
            smRefresh!!.autoRefresh()
        }
    }
    override fun registerEventBus() = true
}
