/*
 * Handles taps on a calendar date by clearing select on every entry of the view model's calendar
 * list and then setting it on the tapped entry. It then calls onpageDown and hides the search.
 */
package com.kh.redball.views.scope

import com.kh.redball.databinding.ItemCalenderBinding
import com.kh.redball.views.scope.model.ModelFragmentScopeList
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter

class FragmentScoreListInitView9(
    private val fragment: FragmentScoreList
) : BaseListClickListener<ItemCalenderBinding>() {
    override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: ItemCalenderBinding) {
        super.click(holder, itemBinding)
        // Select only the tapped date, then reload its matches
        for (beanCalender in (fragment.viewModel as ModelFragmentScopeList).listCalender) {
            // Because every flag is cleared first, at most one date stays selected.
            beanCalender.select.set(false)
        }
        (fragment.viewModel as ModelFragmentScopeList).listCalender[holder.bindingAdapterPosition].select.set(
            true
        )
        // This call runs after the flags are updated, so anything it reads from listCalender
        // already sees the new date.
        fragment.onpageDown()
        fragment.hideSearch()


    }
}
