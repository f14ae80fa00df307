/*
 * Lists a team's outgoing transfers the same way. The intent's "type" and "id" go into the model
 * first, type 1 selects the basketball item layout and anything else the football one, and both
 * adapters share the model's data list. The All, Trade, Sign and Release buttons write a
 * transferType value and then call onPageDown.
 */
package com.kh.redball.views.home.ballTeamDetail

import androidx.databinding.ObservableArrayList
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BasketballPlayerTransferVo
import com.kh.redball.data.FootballPlayerTransferVo
import com.kh.redball.databinding.FragmentTeamBaseInfoTransferItemBasketballBinding
import com.kh.redball.databinding.FragmentTeamBaseInfoTransferItemBinding
import com.kh.redball.databinding.FragmentTransferOutBinding
import com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentTransferOut
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseGetIntentParam

class FragmentTransferOut : MBaseFragment<ModelFragmentTransferOut, FragmentTransferOutBinding>() {
    override fun initView() {
        super.initView()
        // Both values go into the model before the layout choice below, because that choice
        // depends on type.
        viewModel.type = baseGetIntentParam("type")
        viewModel.teamId = baseGetIntentParam("id")
        if (viewModel.type == 1) {
            // The cast element type has to match the kind of item the model puts in the list for
            // this type.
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
        // Null removes the filter. Each handler sets its value first so that onPageDown works with
        // the new one.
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
     * Returns true in every case.
     */
    override fun canLoadMore(): Boolean {
        return true
    }
}
