/*
 * Lists plans for a live room next to a column of categories, with the live id read from fragment
 * arguments in onCreate and passed to the view model in initView. Tapping a plan opens its detail
 * with the plan id and the live id. Tapping a category makes it the only chosen one and starts an
 * automatic refresh of baseSmRefresh, even when the same category is tapped again.
 */
package com.kh.redball.pops.shopCar

import android.os.Bundle
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanCountry
import com.kh.redball.data.BeanPlan
import com.kh.redball.databinding.FragmentDatabaseBasketballFootballCountryBinding
import com.kh.redball.databinding.FragmentTypeShopcarBinding
import com.kh.redball.databinding.ItemShopCarAllBinding
import com.kh.redball.pops.shopCar.model.ModelFragmentTypeShopCar
import com.kh.redball.views.home.ActivityPlanDetail
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseStartActivity

class FragmentTypeShopCar() : MBaseFragment<ModelFragmentTypeShopCar, FragmentTypeShopcarBinding>() {

    /**
     * Filled from the arguments in onCreate and added to every plan-detail launch.
     */
    private var liveId = ""

    /**
     * Writes the same argument key as newInstance, so either way of creating the fragment ends up
     * with the id in arguments.
     */
    constructor(liveId: String) : this() {
        arguments = Bundle().apply { putString(ARG_LIVE_ID, liveId) }
    }

    companion object {
        private const val ARG_LIVE_ID = "arg_live_id"

        fun newInstance(liveId: String): FragmentTypeShopCar {
            return FragmentTypeShopCar().apply {
                arguments = Bundle().apply { putString(ARG_LIVE_ID, liveId) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the id; with no arguments or no key it stays an empty string.
        liveId = arguments?.getString(ARG_LIVE_ID).orEmpty()
    }

    override fun initView() {
        super.initView()
        // Handed to the view model once views exist, after onCreate has set it.
        viewModel.liveId = liveId
        binding.baseRcList.apply {
            setAdapter(
                BaseRecyclerAdapter(
                    R.layout.item_shop_car_all,
                    viewModel.planList,
                    null,
                    object : BaseListClickListener<ItemShopCarAllBinding>() {
                        override fun click(
                            holder: BaseRecyclerAdapter.HolderBinding,
                            itemBinding: ItemShopCarAllBinding
                        ) {
                            super.click(holder, itemBinding)
                            // Passes the tapped plan's id as solutionId; planList items must be
                            // BeanPlan for the cast to work.
                            baseStartActivity(
                                ActivityPlanDetail::class.java,
                                mapOf(
                                    "solutionId" to (viewModel.planList[holder.bindingAdapterPosition] as BeanPlan).id,
                                    "liveId" to liveId
                                )
                            )
                        }
                    }
                )
            )
        }
        binding.rcLeft.apply {
            setAdapter(
                BaseRecyclerAdapter(
                    R.layout.fragment_database_basketball_football_country,
                    viewModel.listLeft,
                    null,
                    object : BaseListClickListener<FragmentDatabaseBasketballFootballCountryBinding>() {
                        override fun click(
                            holder: BaseRecyclerAdapter.HolderBinding,
                            itemBinding: FragmentDatabaseBasketballFootballCountryBinding
                        ) {
                            super.click(holder, itemBinding)
                            // All flags are cleared first so only the tapped category stays
                            // chosen.
                            viewModel.listLeft.forEach{it.choose.set(false)}
                            viewModel.nowLeft = viewModel.listLeft[holder.bindingAdapterPosition] as BeanCountry
                            (viewModel.listLeft[holder.bindingAdapterPosition] as BeanCountry).choose.set(true)
                            binding.baseSmRefresh.autoRefresh()
                        }

                        override fun inject(
                            holderBinding: BaseRecyclerAdapter.HolderBinding,
                            itemBinding: FragmentDatabaseBasketballFootballCountryBinding
                        ) {
                            super.inject(holderBinding, itemBinding)
                        }
                    }
                )
            )
        }
    }

}
