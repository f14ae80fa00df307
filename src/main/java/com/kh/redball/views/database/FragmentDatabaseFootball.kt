/*
 * Shows a football database screen with a tab strip of match categories, a country list and three
 * match lists (right, collection, hot), each adapter bound to a list held by
 * ModelFragmentDatabaseFootball. Selecting a tab sets the view model's nowCategory and calls
 * getCountry. Tapping a country makes it the only chosen one, stores it as nowCountry and calls
 * getMatchList. Tapping a match row in any match list opens ActivityMatchDetailFootball with that
 * match's id and the view model's type. addTabs builds the tabs from listMatchType, and the tab
 * listener looks categories up by tab id.
 */
package com.kh.redball.views.database

import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanCountry
import com.kh.redball.data.BeanMatchDataBase
import com.kh.redball.databinding.DatabaseMatchHotItemBinding
import com.kh.redball.databinding.DatabaseMatchItemBinding
import com.kh.redball.databinding.FragmentDatabaseBasketballFootballCountryBinding
import com.kh.redball.databinding.FragmentDatabaseFootballBinding
import com.kh.redball.views.database.model.ModelFragmentDatabaseFootball
import com.kh.redball.views.matchDetail.football.ActivityMatchDetailFootball
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter.HolderBinding
import com.cyvaro.baselibrary.base.baseStartActivity

class FragmentDatabaseFootball :
    MBaseFragment<ModelFragmentDatabaseFootball, FragmentDatabaseFootballBinding> {
    /**
     * Stays 0 when the no-argument constructor is used. initView copies it into viewModel.type,
     * which every match click sends as the "type" extra.
     */
    private var typeParam = 0

    constructor() {}

    constructor(typeParams: Int) {
        typeParam = typeParams
    }

    override fun initView() {
        super.initView()
        // This must be set before any row can be tapped, because all three match click handlers
        // read viewModel.type.
        viewModel!!.type = typeParam

        // The country list binds viewModel.listCountry, the same list the click handler below
        // reads by adapter position.
        binding!!.rcLeft.adapter = object :
            BaseRecyclerAdapter<BeanCountry, FragmentDatabaseBasketballFootballCountryBinding?>(
                R.layout.fragment_database_basketball_football_country,
                viewModel!!.listCountry,
                null,
                object :
                    BaseListClickListener<FragmentDatabaseBasketballFootballCountryBinding?>() {
                    override fun click(
                        holder: HolderBinding,
                        itemBinding: FragmentDatabaseBasketballFootballCountryBinding?
                    ) {
                        super.click(holder, itemBinding)
                        // While canClick is false, country taps do nothing, not even clearing the
                        // current choice.
                        if (viewModel!!.canClick) {
                            // Only one country can be selected at a time
                            for (country in viewModel!!.listCountry) {
                                country.choose.set(false)
                            }
                            // A position that is not below the list size does nothing. For
                            // example, with 3 countries, position 3 is ignored.
                            if (viewModel!!.listCountry.size > holder.getBindingAdapterPosition()) {
                                viewModel!!.listCountry[holder.getBindingAdapterPosition()].choose.set(true)
                                // All choose flags were cleared just above and only this one is
                                // set, so exactly one country is chosen after a valid tap.
                                // getMatchList then runs with it as nowCountry.
                                viewModel!!.nowCountry =
                                    viewModel!!.listCountry[holder.getBindingAdapterPosition()]
                                viewModel!!.getMatchList()
                            }
                        }
                    }

                    override fun inject(
                        holderBinding: HolderBinding,
                        itemBinding: FragmentDatabaseBasketballFootballCountryBinding?
                    ) {
                        super.inject(holderBinding, itemBinding)
                    }
                }) {}

        // The right match list is gated by canClick, in the same way as the country list.
        binding!!.rcRight.adapter = object :
            BaseRecyclerAdapter<BeanMatchDataBase, DatabaseMatchItemBinding?>(
                R.layout.database_match_item,
                viewModel!!.listMathDatabase,
                null,
                object : BaseListClickListener<DatabaseMatchItemBinding?>() {
                    override fun click(
                        holder: HolderBinding, itemBinding: DatabaseMatchItemBinding?
                    ) {
                        super.click(holder, itemBinding)
                        if (viewModel!!.canClick) {
                            if (viewModel!!.listMathDatabase.size > holder.getBindingAdapterPosition()) {
                                baseStartActivity(
                                    ActivityMatchDetailFootball::class.java, mapOf(
                                        "matchId" to viewModel!!.listMathDatabase[holder.getBindingAdapterPosition()].id,
                                        "type" to viewModel!!.type
                                    )
                                )
                            }
                        }
                    }
                }) {

        }

        // The collection list opens match details without checking canClick.
        binding!!.rcCollection.adapter = object :
            BaseRecyclerAdapter<BeanMatchDataBase, DatabaseMatchItemBinding?>(
                R.layout.database_match_item,
                viewModel!!.listCollectionMathDatabase,
                null,
                object : BaseListClickListener<DatabaseMatchItemBinding?>() {
                    override fun click(
                        holder: HolderBinding, itemBinding: DatabaseMatchItemBinding?
                    ) {
                        super.click(holder, itemBinding)
                        if (viewModel!!.listCollectionMathDatabase.size > holder.getBindingAdapterPosition()) {
                            baseStartActivity(
                                ActivityMatchDetailFootball::class.java, mapOf(
                                    "matchId" to viewModel!!.listCollectionMathDatabase[holder.getBindingAdapterPosition()].id,
                                    "type" to viewModel!!.type
                                )
                            )
                        }
                    }

                    override fun inject(
                        holderBinding: HolderBinding, itemBinding: DatabaseMatchItemBinding?
                    ) {
                        super.inject(holderBinding, itemBinding)
                    }
                }) {

        }

        // The hot list uses its own row layout and, like the collection list, ignores canClick.
        binding!!.rcHot.adapter = object :
            BaseRecyclerAdapter<BeanMatchDataBase, DatabaseMatchHotItemBinding?>(
                R.layout.database_match_hot_item,
                viewModel!!.listHotMathDatabase,
                null,
                object : BaseListClickListener<DatabaseMatchHotItemBinding?>() {
                    override fun click(
                        holder: HolderBinding, itemBinding: DatabaseMatchHotItemBinding?
                    ) {
                        super.click(holder, itemBinding)

                        if (viewModel!!.listHotMathDatabase.size > holder.getBindingAdapterPosition()) {
                            baseStartActivity(
                                ActivityMatchDetailFootball::class.java, mapOf(
                                    "matchId" to viewModel!!.listHotMathDatabase[holder.getBindingAdapterPosition()].id,
                                    "type" to viewModel!!.type
                                )
                            )
                        }
                    }
                }) {

        }

        binding!!.tbLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Picks the category whose id equals the tab id assigned in addTabs. The lookup
                // throws if no category matches, or if tab is null, so the tabs must come from the
                // current listMatchType.
                viewModel!!.nowCategory =
                    viewModel!!.listMatchType.filter { it.id == tab!!.id }[0]

                // Changing category reloads the countries. Matches are loaded only later, when a
                // country is tapped.
                viewModel!!.getCountry()
            }

            // Leaving a tab needs no cleanup, because the next onTabSelected overwrites
            // nowCategory.
            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Tapping the current tab again reloads nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the white status bar with dark icons is reapplied each time the
        // fragment comes back.
        ImmersionBar.with(this).fitsSystemWindows(true)
            .statusBarColor("#ffffff").statusBarDarkFont(true).init()
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Clears existing tabs first so repeated calls do not duplicate them. Each tab takes name_zh
     * as its text and the category id as its tab id, which onTabSelected matches against. Adding
     * the first tab to an empty TabLayout selects it, so the listener fires and loads countries
     * for the first category.
     */
    fun addTabs() {
        binding!!.tbLayout.removeAllTabs()
        for (matType in viewModel!!.listMatchType) {
            val tabTime = binding!!.tbLayout.newTab()
            tabTime.text = matType.name_zh
            tabTime.id = matType.id
            binding!!.tbLayout.addTab(tabTime)
        }
    }
}
