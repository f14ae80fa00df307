/*
 * Shows a team's incoming transfers in a list. initView reads "type" and "id" from the intent into
 * the model, picks a basketball or football row layout from type, and binds the adapter to the
 * model's data list. Four filter buttons each store a transferType value in the model and then
 * call onPageDown, so the reload uses the chosen filter.
 */
package com.kh.redball.views.home.ballTeamDetail

import androidx.databinding.ObservableArrayList
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BasketballPlayerTransferVo
import com.kh.redball.data.FootballPlayerTransferVo
import com.kh.redball.databinding.FragmentTeamBaseInfoTransferItemBasketballBinding
import com.kh.redball.databinding.FragmentTeamBaseInfoTransferItemBinding
import com.kh.redball.databinding.FragmentTransferInBinding
import com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTransferIn
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseGetIntentParam

class FragmentTransferIn : MBaseFragment<ModelFragmentTransferIn, FragmentTransferInBinding>() {
    override fun initView() {
        super.initView()
        // Type and teamId must be set before the adapter branch below, because that branch reads
        // type.
        viewModel.type = baseGetIntentParam("type")
        viewModel.teamId = baseGetIntentParam("id")
        if (viewModel.type == 1) {
            // Only type 1 gets the basketball row. Any other value, including none, falls to the
            // football layout.
            binding.rcList.adapter =
                object :
                    BaseRecyclerAdapter<BasketballPlayerTransferVo, FragmentTeamBaseInfoTransferItemBasketballBinding>(
                        R.layout.fragment_team_base_info_transfer_item_basketball,
                        viewModel.getDataList() as ObservableArrayList<BasketballPlayerTransferVo>
                    ) {}
        } else {
            binding.rcList.adapter =
                object :
                    BaseRecyclerAdapter<FootballPlayerTransferVo, FragmentTeamBaseInfoTransferItemBinding>(
                        R.layout.fragment_team_base_info_transfer_item,
                        viewModel.getDataList() as ObservableArrayList<FootballPlayerTransferVo>
                    ) {}
        }
        // Setting null clears the filter. Each button sets its value before calling onPageDown so
        // that the reload sees it.
        binding.stvAll.baseClick {
            viewModel.transferType.set(null)
            viewModel.onPageDown()
        }
        binding.stvTrade.baseClick {
            viewModel.transferType.set(1)
            viewModel.onPageDown()
        }
        binding.stvSign.baseClick {
            viewModel.transferType.set(2)
            viewModel.onPageDown()
        }
        binding.stvRelease.baseClick {
            viewModel.transferType.set(4)
            viewModel.onPageDown()
        }
    }

    /**
     * Always returns true to the base fragment, for every type and filter.
     */
    override fun canLoadMore(): Boolean {
        return true
    }
}
