/*
 * Shows index detail for one match: initView copies the intent extras into the view model, marks
 * the starting company as chosen, and builds two lists over view model collections. Tapping a
 * company on the left makes it the only chosen entry, stores it as nowCompany and calls getData;
 * the right list renders indexNumberList.
 */
package com.kh.redball.views.matchLiveDetail

import com.bigkoo.pickerview.view.OptionsPickerView
import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.BeanCountry
import com.kh.redball.databinding.ActivityIndexNumberDetailBinding
import com.kh.redball.databinding.FragmentDatabaseBasketballFootballCountryBinding
import com.kh.redball.databinding.ItemIndexNumberDetailBinding
import com.kh.redball.views.matchLiveDetail.model.ModelActivityIndexNumberDetail
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseGetIntentParam

@BaseTitle(title = "指数详情")
class ActivityIndexNumberDetail :
    MBaseActivity<ModelActivityIndexNumberDetail, ActivityIndexNumberDetailBinding>() {

    override fun initView() {
        super.initView()
        viewModel.matchId = baseGetIntentParam("matchId")
        viewModel.type = baseGetIntentParam("type")
        viewModel.ballType = baseGetIntentParam("ballType")
        viewModel.leftIndex = baseGetIntentParam("leftIndex")
        // listLeft must be filled before leftIndex is used below, and before the left adapter is
        // built over the same list instance.
        viewModel.listLeft.addAll(baseGetIntentParam<MutableList<BeanCountry>>("list"))
        // The size check keeps an empty list from being indexed; for a non-empty list leftIndex
        // must still lie inside it, e.g. size 3 with leftIndex 1 picks the second company.
        if (viewModel.listLeft.size > 0) {
            viewModel.nowCompany = viewModel.listLeft[viewModel.leftIndex]
            viewModel.listLeft[viewModel.leftIndex].choose.set(true)
            viewModel.selectionIndex = baseGetIntentParam("index")
        }
        binding.rcLeft.adapter =
            object : BaseRecyclerAdapter<BeanCountry, FragmentDatabaseBasketballFootballCountryBinding>(
                R.layout.fragment_database_basketball_football_country,
                viewModel.listLeft,
                null,
                object :
                    BaseListClickListener<FragmentDatabaseBasketballFootballCountryBinding>() {
                    // Select the tapped company only and reload its data
                    override fun click(
                        holder: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: FragmentDatabaseBasketballFootballCountryBinding
                    ) {
                        super.click(holder, itemBinding)
                        // Clearing every flag first leaves only the tapped entry chosen: if entry
                        // 0 was chosen and entry 2 is tapped, entry 0 is cleared and entry 2 set.
                        for (country in viewModel.listLeft) {
                            country.choose.set(false)
                        }
                        viewModel.listLeft[holder.bindingAdapterPosition].choose.set(true)
                        viewModel.nowCompany =
                            viewModel.listLeft[holder.bindingAdapterPosition]
                        // nowCompany is assigned before this call, so the reload uses the newly
                        // tapped company.
                        viewModel.getData()
                    }

                    override fun inject(
                        holderBinding: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: FragmentDatabaseBasketballFootballCountryBinding
                    ) {
                        // Adds nothing beyond the base behaviour.
                        super.inject(holderBinding, itemBinding)
                    }
                }
            ) {}
        // The adapter is built over viewModel.indexNumberList itself, not a copy of its items.
        binding.rcRight.adapter = BaseRecyclerAdapter(
            R.layout.item_index_number_detail,
            viewModel.indexNumberList,
            null,
            object : BaseListClickListener<ItemIndexNumberDetailBinding>() {
                override fun click(
                    holder: BaseRecyclerAdapter.HolderBinding,
                    itemBinding: ItemIndexNumberDetailBinding
                ) {
                    // A tapped index row triggers only the base click handling.
                    super.click(holder, itemBinding)
                }
            }
        )
    }

    lateinit var pvCustomOptions: OptionsPickerView<Any>

}
