/*
 * Lists a live session's plans and opens a plan's detail screen when a row is tapped. The fragment
 * copies its liveId into the view model before building the adapter. The adapter is bound directly
 * to the view model's planList, so the rows show whatever that list holds.
 */
package com.kh.redball.pops.shopCar

import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanPlan
import com.kh.redball.databinding.FragmentLiveShopcarBinding
import com.kh.redball.databinding.ItemShopCarBinding
import com.kh.redball.pops.shopCar.model.ModelFragmentLiveShopCar
import com.kh.redball.views.home.ActivityPlanDetail
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseStartActivity

class FragmentLiveShopCar(var liveId: String)
    : MBaseFragment<ModelFragmentLiveShopCar, FragmentLiveShopcarBinding>() {

    override fun initView() {
        super.initView()
        // The model's list request sends its own liveId, which starts as an empty string, so it
        // must be set here.
        viewModel.liveId = liveId
        binding.baseRcList.adapter =
            object : BaseRecyclerAdapter<BeanPlan, ItemShopCarBinding>(
                R.layout.item_shop_car,
                viewModel.planList, null, object : BaseListClickListener<ItemShopCarBinding>() {
                    override fun click(holder: HolderBinding, itemBinding: ItemShopCarBinding) {
                        super.click(holder, itemBinding)
                        baseStartActivity(
                            ActivityPlanDetail::class.java, mapOf(
                                "id" to viewModel.planList[holder.bindingAdapterPosition].id,
                                "liveId" to liveId
                            )
                        )
                    }
                }
            ) {}
    }

}
