/*
 * Shows basketball matches through BaseRecyclerAdapter, with stable item ids taken from each
 * match's matchId.
 */
package com.kh.redball.views.scope

import androidx.databinding.ObservableArrayList
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.databinding.FragmentScoreListItem2BasketballBinding
import com.kh.redball.views.scope.model.ModelFragmentScopeList
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter

class ScoreListBasketballAdapter(
    private val fragment: FragmentScoreList,
    layoutId: Int,
    list: ObservableArrayList<BasketballMatchVo>,
    listener: FragmentScoreListInitView4
) :
    BaseRecyclerAdapter<BasketballMatchVo, FragmentScoreListItem2BasketballBinding>(
        layoutId,
        list,
        null,
        listener
    ) {

    init {
        this.setHasStableIds(true)
    }

    /**
     * Takes the id from the view model's listBasketball at this position, not from the list passed
     * in, so both lists must keep the same order for ids to match rows.
     */
    override fun getItemId(position: Int): Long {
        return (fragment.viewModel as ModelFragmentScopeList).listBasketball.get(position).matchId
    }
}
