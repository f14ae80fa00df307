/*
 * Shows a live room's product list beside a column of categories, reading the live id from
 * fragment arguments in onCreate and handing it to the view model when views are set up. Tapping a
 * category marks it as the only chosen one and asks the view model to switch, and only a reported
 * change leads to onpageDown. Tapping a product opens its plan detail by a route that depends on
 * the host: a landscape live activity goes back to portrait first, another landscape host starts a
 * pending-navigation live screen and closes itself, and anything else opens the detail directly.
 */
package com.kh.redball.pops.shopCar

import android.content.res.Configuration
import android.os.Bundle
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanCountry
import com.kh.redball.data.BeanLiveProductV2
import com.kh.redball.databinding.FragmentAllShopcarBinding
import com.kh.redball.databinding.FragmentDatabaseBasketballFootballCountryBinding
import com.kh.redball.databinding.ItemShopCarAllBinding
import com.kh.redball.pops.shopCar.model.ModelFragmentAllShopCar
import com.kh.redball.views.home.ActivityPlanDetail
import com.kh.redball.views.live.ActivityLiveLandscape
import com.kh.redball.views.live.createActivityLivePendingNavIntent
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseStartActivity

class FragmentAllShopCar() : MBaseFragment<ModelFragmentAllShopCar, FragmentAllShopcarBinding>() {

    /**
     * Empty until onCreate reads it from the arguments; it is also sent with every plan-detail
     * route.
     */
    private var liveId = ""

    /**
     * Stores the id in arguments, the same as newInstance, so it survives the fragment being
     * rebuilt through the no-argument constructor.
     */
    constructor(liveId: String) : this() {
        arguments = Bundle().apply { putString(ARG_LIVE_ID, liveId) }
    }

    companion object {
        private const val ARG_LIVE_ID = "arg_live_id"

        fun newInstance(liveId: String): FragmentAllShopCar {
            return FragmentAllShopCar().apply {
                arguments = Bundle().apply { putString(ARG_LIVE_ID, liveId) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string rather than null.
        liveId = arguments?.getString(ARG_LIVE_ID).orEmpty()
    }

    override fun initView() {
        super.initView()
        // The view model gets the id here, after onCreate has filled it.
        viewModel.liveId = liveId
        binding.baseSmRefresh.apply {

            setEnableRefresh(true)
            setEnableLoadMore(true)

        }
        binding.baseRcList.apply {
            setAdapter(
                BaseRecyclerAdapter(
                    R.layout.item_shop_car_all,
                    viewModel.productList,
                    null,
                    object : BaseListClickListener<ItemShopCarAllBinding>() {
                        override fun click(
                            holder: BaseRecyclerAdapter.HolderBinding,
                            itemBinding: ItemShopCarAllBinding
                        ) {
                            super.click(holder, itemBinding)
                            // The adapter position indexes productList directly, so each item
                            // there must be a BeanLiveProductV2 or the cast throws.
                            val product = viewModel.productList[holder.bindingAdapterPosition] as BeanLiveProductV2

                            // 优先处理 ActivityLiveLandscape：先切回竖屏再打开计划详情
                            val activity = activity
                            // Falls back to an empty string when productId is null.
                            val solutionId: String = product.productId?.toString()
                                ?.takeIf { it.isNotEmpty() }
                                ?: ""
                            // Read from the host's current configuration; a missing activity
                            // counts as not landscape.
                            val isLandscape = activity?.resources?.configuration?.orientation ==
                                    Configuration.ORIENTATION_LANDSCAPE

                            if (activity is ActivityLiveLandscape) {
                                activity.navigateBackToPortrait(
                                    navAction = "nav_plan",
                                    solutionId = solutionId
                                )
                            } else if (isLandscape) {
                                activity?.let {
                                    val intent = createActivityLivePendingNavIntent(
                                        context = it,
                                        navType = "nav_plan",
                                        pendingId = solutionId,
                                        liveId = liveId
                                    )
                                    // The host is finished after the new screen starts, so the
                                    // pending navigation replaces it instead of stacking on top.
                                    startActivity(intent)
                                    it.finish()
                                }
                            } else {
                                // 普通场景：直接跳计划详情
                                baseStartActivity(
                                    ActivityPlanDetail::class.java,
                                    mapOf("solutionId" to solutionId, "liveId" to liveId)
                                )
                            }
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
                            // Positions index listLeft directly, so every entry must be a
                            // BeanCountry.
                            val nowCountry = viewModel.listLeft[holder.bindingAdapterPosition] as BeanCountry
                            // Tapping the already selected category does nothing.
                            if (viewModel.nowLeft == nowCountry) return
                            // Clears every flag before setting the tapped one, keeping exactly one
                            // category chosen.
                            viewModel.listLeft.forEach { it.choose.set(false) }
                            viewModel.nowLeft = nowCountry
                            nowCountry.choose.set(true)
                            // 切换子分类，有变化时重新加载
                            val changed = viewModel.switchCategory(nowCountry)
                            if (changed) {
                                onpageDown()
                            }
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
