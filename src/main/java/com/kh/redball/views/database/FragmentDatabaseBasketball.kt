/*
 * Builds a basketball database screen with four lists and a tab bar. Each tab stands for one entry
 * of the view model's match types. Picking a tab stores that category and loads its countries into
 * the left list. Tapping a country marks it, stores it and loads its matches into the right list.
 * Tapping a match in the right, hot or collection list opens the basketball match detail screen
 * with the match id and the fragment's type. The view model holds the lists, the click gate
 * `canClick`, the current category and the current country. `initView` must run before `addTabs`
 * so the tab listener is in place when tabs are added.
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
import com.kh.redball.databinding.FragmentDatabaseBasketballBinding
import com.kh.redball.databinding.FragmentDatabaseBasketballFootballCountryBinding
import com.kh.redball.views.database.model.ModelFragmentDatabaseBasketball
import com.kh.redball.views.matchDetail.basketball.ActivityMatchDetailBasketball
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseStartActivity

/**
 * `typeParam` defaults to 0 and is sent on to every detail screen as the "type" extra.
 */
class FragmentDatabaseBasketball(private val typeParam: Int = 0): MBaseFragment<ModelFragmentDatabaseBasketball, FragmentDatabaseBasketballBinding>() {
    override fun initView() {
        super.initView()
        // Copied before any adapter is set, so every click sends the type given to this fragment.
        viewModel.type = typeParam
        // Collection list: a tap opens detail only while `canClick` is true.
        binding.rcCollection.adapter = object :
            BaseRecyclerAdapter<BeanMatchDataBase, DatabaseMatchItemBinding>(R.layout.database_match_item,
                viewModel.listCollectionMathDatabase,
                null,
                object : BaseListClickListener<DatabaseMatchItemBinding>(){
                    override fun click(
                        holder: HolderBinding,
                        itemBinding: DatabaseMatchItemBinding
                    ) {
                        super.click(holder, itemBinding)
                        // Opens detail only when the holder's position is below the list size, so
                        // it never reads past the end of the list.
                        if (viewModel.canClick && viewModel.listCollectionMathDatabase.size > holder.bindingAdapterPosition){
                            baseStartActivity(
                                ActivityMatchDetailBasketball::class.java,
                                mapOf(
                                    "matchId" to viewModel.listCollectionMathDatabase[holder.bindingAdapterPosition].id,
                                    "type" to viewModel.type
                                )
                            )
                        }
                    }
                }
            ){

        }
        binding.rcHot.adapter = object :
            BaseRecyclerAdapter<BeanMatchDataBase, DatabaseMatchHotItemBinding>(R.layout.database_match_hot_item,
                viewModel.listHotMathDatabase,
                null,
                object : BaseListClickListener<DatabaseMatchHotItemBinding>(){
                    override fun click(
                        holder: HolderBinding,
                        itemBinding: DatabaseMatchHotItemBinding
                    ) {
                        super.click(holder, itemBinding)
                        // Unlike the other match lists, the hot list does not check `canClick`.
                        if (viewModel.listHotMathDatabase.size > holder.bindingAdapterPosition){
                            baseStartActivity(
                                ActivityMatchDetailBasketball::class.java,
                                mapOf(
                                    "matchId" to viewModel.listHotMathDatabase[holder.bindingAdapterPosition].id,
                                    "type" to viewModel.type
                                )
                            )
                        }
                    }
                }
            ){

        }
        binding.rcLeft.adapter = object :
            BaseRecyclerAdapter<BeanCountry, FragmentDatabaseBasketballFootballCountryBinding>(
                R.layout.fragment_database_basketball_football_country,
                viewModel.listCountry,
                null,
                object : BaseListClickListener<FragmentDatabaseBasketballFootballCountryBinding>(){
                    override fun click(
                        holder: HolderBinding,
                        itemBinding: FragmentDatabaseBasketballFootballCountryBinding
                    ) {
                        super.click(holder, itemBinding)
                        if (!viewModel.canClick){
                            return
                        }
                        // Clears every flag first so only one country stays marked. For example,
                        // tapping row 2 sets all flags to false and then row 2 to true.
                        viewModel.listCountry.onEach {
                            it.choose.set(false)
                        }

                        if (viewModel.listCountry.size > holder.bindingAdapterPosition){
                            viewModel.listCountry[holder.bindingAdapterPosition].choose.set(true)
                            // `nowCountry` is set before `getMatchList` runs, so the new list
                            // follows the tapped country.
                            viewModel.nowCountry = viewModel.listCountry[holder.bindingAdapterPosition]
                            viewModel.getMatchList()
                        }
                    }
                }
            ){

        }
        binding.rcRight.adapter = object :
            BaseRecyclerAdapter<BeanMatchDataBase, DatabaseMatchItemBinding>(R.layout.database_match_item,
                viewModel.listMathDatabase,
                null,
                object : BaseListClickListener<DatabaseMatchItemBinding>(){
                    override fun click(
                        holder: HolderBinding,
                        itemBinding: DatabaseMatchItemBinding
                    ) {
                        super.click(holder, itemBinding)
                        // While `canClick` is false, taps on the right list do nothing.
                        if (!viewModel.canClick){
                            return
                        }
                        if (viewModel.listMathDatabase.size > holder.bindingAdapterPosition){
                            baseStartActivity(
                                ActivityMatchDetailBasketball::class.java,
                                mapOf(
                                    "matchId" to viewModel.listMathDatabase[holder.bindingAdapterPosition].id,
                                    "type" to viewModel.type
                                )
                            )
                        }
                    }
                }
            ){

        }
        binding.tbLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // the tab id is the id of the match type it was created from
                viewModel.nowCategory = viewModel.listMatchType.filter {
                    // `tab!!` throws if a null tab is passed. `[0]` throws if no match type has
                    // this id, for example when `listMatchType` changed after the tabs were built.
                    it.id == tab!!.id
                }[0]
                // The category is stored before countries are loaded, so the country list follows
                // the new tab.
                viewModel.getCountry()
            }

            // Unselect and reselect do nothing, so tapping the tab that is already selected does
            // not reload its countries.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Only the base class setup runs here.
     */
    override fun initData() {
        super.initData()

    }
    /**
     * Rebuilds the tabs from `listMatchType` and should be called each time that list changes. All
     * old tabs are removed first, so repeat calls do not add duplicates. TabLayout selects the
     * first tab added to an empty bar, which fires `onTabSelected` and so loads countries for the
     * first category.
     */
    fun addTabs(){
        binding.tbLayout.removeAllTabs()
        viewModel.listMatchType.onEach {
            val item = binding.tbLayout.newTab()
            item.text = it.name_zh
            // The tab id carries the match type id that `onTabSelected` looks up.
            item.id = it.id
            binding.tbLayout.addTab(item)
        }
    }
    /**
     * Runs on every resume, so the white status bar with dark icons comes back after another
     * screen has changed it.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor("#ffffff")
            .statusBarDarkFont(true)
            .init()
    }
}
