/*
 * Shows a two-pane basketball database view: a left list of countries and a right list of
 * competitions, both backed by lists held in the view model. Tapping a country marks it as the
 * only chosen one, stores it as the current country and asks the view model to reload the match
 * list. Tapping a competition opens the basketball match detail screen. Both click handlers read
 * the view model's shared canClick flag before acting.
 */
package com.kh.redball.views.database

import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.ActivityMain
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BasketballCategoryVo
import com.kh.redball.data.BeanCountry
import com.kh.redball.data.FilterCompetitionVo
import com.kh.redball.databinding.DatabaseMatchItemBinding
import com.kh.redball.databinding.FragmentDatabaseBasketballFootballCountryBinding
import com.kh.redball.databinding.FragmentDatabaseBasketballInnerBinding
import com.kh.redball.views.database.model.ModelFragmentDatabaseBasketballInner
import com.kh.redball.views.matchDetail.basketball.ActivityMatchDetailBasketball
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseGetIntentParam
import com.cyvaro.baselibrary.base.baseStartActivity

class FragmentDatabaseBasketballInner :
    MBaseFragment<ModelFragmentDatabaseBasketballInner, FragmentDatabaseBasketballInnerBinding>() {

    override fun initView() {
        super.initView()
        // The current category comes from the "bean" intent parameter; the hard cast throws if
        // that parameter is missing or of another type.
        viewModel.nowCategory = baseGetIntentParam("bean") as BasketballCategoryVo

        binding.rcLeft.adapter = object :
            BaseRecyclerAdapter<BeanCountry, FragmentDatabaseBasketballFootballCountryBinding>(
                R.layout.fragment_database_basketball_football_country,
                viewModel.listCountry,
                null,
                object :
                    BaseListClickListener<FragmentDatabaseBasketballFootballCountryBinding>() {
                    override fun click(
                        holder: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: FragmentDatabaseBasketballFootballCountryBinding
                    ) {
                        super.click(holder, itemBinding)

                        // While canClick is false, country taps change neither the selection nor
                        // the match list.
                        if (!viewModel.canClick)
                            return

                        // Every choose flag is cleared first, so at most one country ends up
                        // marked as chosen.
                        viewModel.listCountry.forEach {
                            it.choose.set(false)
                        }

                        // Taps whose adapter position is not below the list size, such as after
                        // the list has shrunk, are skipped.
                        if (viewModel.listCountry.size > holder.bindingAdapterPosition) {
                            viewModel.listCountry[holder.bindingAdapterPosition].choose.set(true)
                            viewModel.nowCountry = viewModel.listCountry[holder.bindingAdapterPosition]
                            viewModel.getMatchList()
                        }
                    }

                    override fun inject(
                        holderBinding: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: FragmentDatabaseBasketballFootballCountryBinding
                    ) {
                        super.inject(holderBinding, itemBinding)

                    }
                }) {}

        binding.rcRight.adapter = object :
            BaseRecyclerAdapter<FilterCompetitionVo, DatabaseMatchItemBinding>(
                R.layout.database_match_item,
                viewModel.listMathDatabase,
                null,
                object : BaseListClickListener<DatabaseMatchItemBinding>() {
                    override fun click(
                        holder: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: DatabaseMatchItemBinding
                    ) {
                        super.click(holder, itemBinding)

                        if (!viewModel.canClick)
                            return

                        // Competition taps use the same position bound check against the
                        // competition list.
                        if (viewModel.listMathDatabase.size > holder.bindingAdapterPosition) {
                            val data = viewModel.listMathDatabase[holder.bindingAdapterPosition]
                            // A null competitionId falls back to 0, and toInt keeps only the low
                            // 32 bits, so 5000000000 becomes 705032704; "type" is always passed as
                            // 1.
                            baseStartActivity(ActivityMatchDetailBasketball::class.java,mapOf("matchId" to (data.competitionId ?: 0L).toInt(),"type" to 1))
                        }

                    }
                }) {}

    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        (activity as? ActivityMain)?.applyMainTabSystemBarStyle("FragmentDatabaseBasketballInner")
    }
}
