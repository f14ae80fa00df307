/*
 * Shows a basketball team's squad as a nested list: an outer RecyclerView with one row per group
 * in viewModel.lineUpList, where each row holds its own inner RecyclerView of that group's
 * players. initView gives the model the team id and builds both adapter levels over the model's
 * lists. The squad request is started from onResume rather than from initView. The inner binder
 * reads the outer row's group at bind time to decide whether to hide the extra columns.
 */
package com.kh.redball.views.home.ballTeamDetail

import com.bigkoo.pickerview.view.OptionsPickerView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BasketballTeamSquadGroupVo
import com.kh.redball.data.BasketballTeamSquadPlayerVo
import com.kh.redball.databinding.FragmentLineUpBasketballBinding
import com.kh.redball.databinding.FragmentLineUpListItemBasketballBinding
import com.kh.redball.databinding.FragmentLineUpListItemItemBasketballBinding
import com.kh.redball.views.home.ballTeamDetail.model.ModelFragmentLineUpBasketball
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseHide

@BaseTitle(title = "阵容")
class FragmentLineUpBasketball(val teamId: Int) :
    MBaseFragment<ModelFragmentLineUpBasketball, FragmentLineUpBasketballBinding>() {
    lateinit var pvCustomOptions: OptionsPickerView<Any>

    override fun initView() {
        super.initView()
        // The constructor's teamId is handed to the model here; the fragment itself never uses it
        // for a request.
        viewModel.teamId = teamId
        // The outer adapter is built over viewModel.lineUpList itself rather than a snapshot, so
        // it shows whatever the model puts in that list.
        binding.rcList.adapter =
            object : BaseRecyclerAdapter<BasketballTeamSquadGroupVo, FragmentLineUpListItemBasketballBinding>(
                R.layout.fragment_line_up_list_item_basketball,
                viewModel.lineUpList,
                null,
                object : BaseListClickListener<FragmentLineUpListItemBasketballBinding>() {
                    override fun inject(
                        holderBinding: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: FragmentLineUpListItemBasketballBinding
                    ) {
                        super.inject(holderBinding, itemBinding)
                        // A new inner adapter is created each time an outer row is bound. It takes
                        // that row's group by bindingAdapterPosition, and a null playerList
                        // becomes an empty list, so the row shows no players.
                        itemBinding.rcList.adapter =
                            object : BaseRecyclerAdapter<BasketballTeamSquadPlayerVo, FragmentLineUpListItemItemBasketballBinding>(
                                R.layout.fragment_line_up_list_item_item_basketball,
                                viewModel.lineUpList[holderBinding.bindingAdapterPosition].playerList
                                    ?: emptyList(),
                                null,
                                object : BaseListClickListener<FragmentLineUpListItemItemBasketballBinding>() {
                                    override fun inject(
                                        holderBinding2: BaseRecyclerAdapter.HolderBinding,
                                        itemBinding2: FragmentLineUpListItemItemBasketballBinding,
                                        adapter: BaseRecyclerAdapter<*, *>
                                    ) {
                                        super.inject(holderBinding2, itemBinding2, adapter)
                                        // Coach groups hide the extra columns
                                        val positionName =
                                            viewModel.lineUpList[holderBinding.bindingAdapterPosition].positionName
                                        // A null positionName is treated as empty, so it never
                                        // matches and all four columns stay visible.
                                        if ((positionName ?: "").contains("教练")) {
                                            itemBinding2.st1.baseHide()
                                            itemBinding2.st2.baseHide()
                                            itemBinding2.st3.baseHide()
                                            itemBinding2.st4.baseHide()
                                        }
                                    }
                                }
                            ) {}
                    }
                }
            ) {}

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first one; the model's requestSquadOnce gets
        // this call each time.
        viewModel.requestSquadOnce()
    }
}
