/*
 * Shows the plan results for one search keyword and reloads them when a new keyword arrives. The
 * keyword from the constructor is copied into the model in initView. After that it changes only
 * when a BeanSearchMessage reaches onMessage, which also starts a refresh. Rows are bound from the
 * model's planList, and tapping a row opens the plan detail screen for that row.
 */
package com.kh.redball.views.search.homeSearch

import com.kh.redball.R
import com.kh.redball.base.BeanSearchMessage
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanRecommendSolutionV2
import com.kh.redball.databinding.FragmentMainRecommendPlanItemBinding
import com.kh.redball.databinding.FragmentSearchPlanResultBinding
import com.kh.redball.views.home.ActivityPlanDetail
import com.kh.redball.views.search.homeSearch.model.ModelFragmentSearchPlanResult
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseStartActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentSearchPlanResult(var keywordStr: String = "") :
    MBaseFragment<ModelFragmentSearchPlanResult, FragmentSearchPlanResultBinding>() {

    /**
     * Returning true asks the base fragment for event bus registration, which onMessage depends on
     * to receive BeanSearchMessage.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    override fun canLoadMore(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()

        // Seeds the model's keyword from the constructor argument; later values come only from
        // onMessage.
        viewModel.keyword = keywordStr

        // The adapter is handed the model's planList itself, so rows are bound from the same list
        // the model fills.
        binding.baseRcList.adapter = object : BaseRecyclerAdapter<BeanRecommendSolutionV2, FragmentMainRecommendPlanItemBinding>(
            R.layout.fragment_main_recommend_plan_item,
            viewModel.planList,
            null,
            object : BaseListClickListener<FragmentMainRecommendPlanItemBinding>() {

                override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentMainRecommendPlanItemBinding) {
                    super.click(holder, itemBinding)

                    // bindingAdapterPosition is read at click time, so it indexes the item
                    // currently bound to this holder; its solutionId is passed under the key
                    // "solutionId".
                    baseStartActivity(
                        ActivityPlanDetail::class.java,
                        mapOf("solutionId" to viewModel.planList[holder.bindingAdapterPosition].solutionId)
                    )
                }
            }
        ) {
        }
    }

    /**
     * MAIN thread mode delivers the message on the main thread, so touching the binding here is
     * allowed whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: BeanSearchMessage) {
        viewModel.keyword = message.keyword
        // The keyword is set first, so the refresh this starts sees the new keyword.
        binding.baseSmRefresh.autoRefresh()
    }
}
