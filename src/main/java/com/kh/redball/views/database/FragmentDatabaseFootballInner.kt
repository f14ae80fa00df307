/*
 * Shows a two-pane football database screen: a left list of countries and a right list of
 * competitions, both backed by lists held in the view model. The view model's nowCategory is set
 * from the "bean" intent parameter, and both adapters are built, in initView. Tapping a country
 * marks it as the only chosen one, stores it as nowCountry and asks the view model to load
 * matches. Tapping a competition opens the football match detail screen for its id. Both tap
 * handlers do nothing while viewModel.canClick is false.
 */
package com.kh.redball.views.database

import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanCountry
import com.kh.redball.data.FilterCompetitionVo
import com.kh.redball.data.FootballCategoryVo
import com.kh.redball.databinding.DatabaseMatchItemBinding
import com.kh.redball.databinding.FragmentDatabaseBasketballFootballCountryBinding
import com.kh.redball.databinding.FragmentDatabaseFootballInnerBinding
import com.kh.redball.views.database.model.ModelFragmentDatabaseFootballInner
import com.kh.redball.views.matchDetail.football.ActivityMatchDetailFootball
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseGetIntentParam
import com.cyvaro.baselibrary.base.baseStartActivity

class FragmentDatabaseFootballInner :MBaseFragment<ModelFragmentDatabaseFootballInner,FragmentDatabaseFootballInnerBinding>(){
   private var typeParam:Int=0;
     override fun initView() {
        super.initView()
         // The "bean" parameter must be a FootballCategoryVo; a missing or differently typed value
         // makes this cast throw when the view is built.
         viewModel.nowCategory=baseGetIntentParam("bean") as FootballCategoryVo
         binding.rcLeft.adapter=object :BaseRecyclerAdapter<BeanCountry,FragmentDatabaseBasketballFootballCountryBinding>(
             R.layout.fragment_database_basketball_football_country,
             viewModel.listCountry,
             null,
             object : BaseListClickListener<FragmentDatabaseBasketballFootballCountryBinding>() {
                 override fun inject(
                     holderBinding: HolderBinding,
                     itemBinding: FragmentDatabaseBasketballFootballCountryBinding
                 ) {
                     super.inject(holderBinding, itemBinding)
                 }
                 override fun click(
                     holder: HolderBinding,
                     itemBinding: FragmentDatabaseBasketballFootballCountryBinding
                 ) {
                     super.click(holder, itemBinding)
                     if(!viewModel.canClick)return
                     // Every country's choose flag is cleared first, so after a tap exactly one
                     // country is marked chosen.
                     viewModel.listCountry.forEach { (it as BeanCountry).choose.set(false) }
                     // The position is checked against the current list size, so a tap on a row
                     // beyond the end of the list changes nothing and loads nothing.
                     if(viewModel.listCountry.size>holder.bindingAdapterPosition){
                         (viewModel.listCountry[holder.bindingAdapterPosition] as BeanCountry).choose.set(true)
                         // The tapped country is stored on the view model before getMatchList is
                         // called.
                         viewModel.nowCountry = viewModel.listCountry[holder.bindingAdapterPosition] as BeanCountry
                         viewModel.getMatchList()
                     }
                 }
             }

         ) {
         }
         binding.rcRight.adapter=object :BaseRecyclerAdapter<FilterCompetitionVo,DatabaseMatchItemBinding>(
             R.layout.database_match_item,
             viewModel.listMathDatabase,
             null,
             object : BaseListClickListener<DatabaseMatchItemBinding>() {

                 override fun click(
                     holder: HolderBinding,
                     itemBinding: DatabaseMatchItemBinding
                 ) {
                     super.click(holder, itemBinding)

                     // Same gate as the country list: taps are dropped entirely while canClick is
                     // false.
                     if(!viewModel.canClick)return

                     if (viewModel.listMathDatabase.size > holder.bindingAdapterPosition) {
                         with(viewModel.listMathDatabase[holder.bindingAdapterPosition] as FilterCompetitionVo) {
                             // A null competitionId is sent as 0L, and "type" is always 0L from
                             // this screen.
                             baseStartActivity(ActivityMatchDetailFootball::class.java, mapOf("competitionId" to (this.competitionId?:0L),"type" to 0L))
                         }
                     }
                 }
             })
         {
         }
    }

    override fun initData() {
        super.initData()

    }
}
