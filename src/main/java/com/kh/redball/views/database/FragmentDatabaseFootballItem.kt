/*
 * Shows a two-pane football database screen: the left list holds countries and the right list
 * holds matches, and both lists come straight from the view model. The "type" argument is read
 * into the view model first, so the category is known before any country is clicked. A country
 * click marks that country as the only selected one, stores it as `nowCountry` and asks the view
 * model to reload its match list. A match click opens the football match detail screen, passing
 * that match's id. Each resume sets a white status bar with dark icons.
 */
package com.kh.redball.views.database

import com.gyf.immersionbar.ImmersionBar
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanCountry
import com.kh.redball.data.BeanMatchDataBase
import com.kh.redball.data.BeanMatchType
import com.kh.redball.databinding.DatabaseMatchItemBinding
import com.kh.redball.databinding.FragmentDatabaseBasketballFootballCountryBinding
import com.kh.redball.databinding.FragmentDatabaseFootballItemBinding
import com.kh.redball.views.database.model.ModelFragmentDatabaseFootballItem
import com.kh.redball.views.matchDetail.football.ActivityMatchDetailFootball
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseGetIntentParam
import com.cyvaro.baselibrary.base.baseStartActivity

class FragmentDatabaseFootballItem :
    MBaseFragment<ModelFragmentDatabaseFootballItem, FragmentDatabaseFootballItemBinding>() {
    override fun initView() {
        super.initView()
        // The `as` cast throws at runtime if the "type" argument is missing or is not a
        // `BeanMatchType`.
        viewModel.nowCategory = baseGetIntentParam(this, "type") as BeanMatchType
        //国家列表
        binding.rcLeft.adapter =
            object :
                BaseRecyclerAdapter<BeanCountry, FragmentDatabaseBasketballFootballCountryBinding>(
                    R.layout.fragment_database_basketball_football_country,
                    viewModel.listCountry,
                    itemClick =
                        object :
                            BaseListClickListener<FragmentDatabaseBasketballFootballCountryBinding>() {
                            override fun click(
                                holder: HolderBinding,
                                itemBinding: FragmentDatabaseBasketballFootballCountryBinding
                            ) {
                                super.click(holder, itemBinding)
                                //先将所有的设置为不选中
                                for (i in viewModel.listCountry) {
                                    i.choose.set(false)
                                }
                                // The click is ignored if the bound position is not below the list
                                // size, for example after the list shrank.
                                if (viewModel.listCountry.size > holder.bindingAdapterPosition) {
                                    viewModel.listCountry[holder.bindingAdapterPosition].choose.set(
                                        true
                                    )
                                    viewModel.nowCountry =
                                        viewModel.listCountry[holder.bindingAdapterPosition]
                                    // The match list is reloaded for the new `nowCountry`,
                                    // together with the `nowCategory` set in `initView`.
                                    viewModel.getMatchList()
                                }
                            }
                        }) {}
        //赛事列表
        binding.rcRight.adapter =
            object :
                BaseRecyclerAdapter<BeanMatchDataBase, DatabaseMatchItemBinding>(
                    R.layout.database_match_item, viewModel.listMathDatabase,
                    itemClick = object :
                        BaseListClickListener<DatabaseMatchItemBinding>() {
                        override fun click(
                            holder: HolderBinding,
                            itemBinding: DatabaseMatchItemBinding
                        ) {
                            super.click(holder, itemBinding)
                            // This uses the same size guard as the country list before reading the
                            // clicked match.
                            if (viewModel.listMathDatabase.size > holder.bindingAdapterPosition) {
                                // Only the clicked match's `id` is sent, under the key "matchId".
                                baseStartActivity(
                                    ActivityMatchDetailFootball::class.java,
                                    mapOf(
                                        "matchId" to viewModel.listMathDatabase[holder.bindingAdapterPosition].id
                                    )
                                )
                            }
                        }
                    }
                ) {}
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the white bar with dark font is set again when the user
        // returns to this fragment.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor("#ffffff")
            .statusBarDarkFont(true).init()
    }
}
