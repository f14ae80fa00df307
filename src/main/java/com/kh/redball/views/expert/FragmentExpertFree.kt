/*
 * Shows an expert's free plans in a list backed by the view model's data1, and opens plan detail
 * with the tapped plan's solutionId. The expert id given at construction is copied into the view
 * model in initView. After that, initView attaches the adapter, at most one divider and a change
 * listener on data1. Ad playback held by the adapter follows the fragment's resume, pause and
 * destroy callbacks.
 */
package com.kh.redball.views.expert

import com.kh.redball.base.MBaseFragment
import com.kh.redball.databinding.FragmentExpertFreeBinding
import com.kh.redball.views.expert.adapter.ExpertFreeAdapter
import com.kh.redball.views.expert.model.ModelFragmentExpertFree
import com.kh.redball.views.home.ActivityPlanDetail
import com.cyvaro.baselibrary.base.baseAddChangeListener
import com.cyvaro.baselibrary.base.baseStartActivity

class FragmentExpertFree() : MBaseFragment<ModelFragmentExpertFree, FragmentExpertFreeBinding>() {

    constructor(expertId:String) : this() {
        this.expertId = expertId
    }

    /** 专家ID */
    var expertId: String = ""

    override fun initView() {
        super.initView()
        viewModel.expertId = expertId

        val adapter = ExpertFreeAdapter(viewModel.data1) { plan ->
            baseStartActivity(
                ActivityPlanDetail::class.java,mapOf("solutionId" to plan.solutionId)
            )
        }
        binding.baseRcList.adapter = adapter

        // 添加自定义分割线
        val hasItemDecoration = (0 until binding.baseRcList.itemDecorationCount).any { i ->
            binding.baseRcList.getItemDecorationAt(i) is com.kh.redball.views.expert.adapter.ExpertListDividerDecoration
        }
        // The scan above keeps a repeated initView from stacking a second divider on the same
        // RecyclerView.
        if (!hasItemDecoration) {
            binding.baseRcList.addItemDecoration(
                com.kh.redball.views.expert.adapter.ExpertListDividerDecoration(requireContext())
            )
        }

        // 观察数据更新，刷新列表
        baseAddChangeListener(viewModel.data1, adapter)

    }

    /**
     * The as? cast makes these ad calls do nothing when the list holds no ExpertFreeAdapter.
     */
    override fun onResume() {
        super.onResume()
        (binding.baseRcList.adapter as? ExpertFreeAdapter)?.resumeAllAds()
    }

    override fun onPause() {
        super.onPause()
        (binding.baseRcList.adapter as? ExpertFreeAdapter)?.pauseAllAds()
    }

    override fun onDestroy() {
        super.onDestroy()
        (binding.baseRcList.adapter as? ExpertFreeAdapter)?.destroyAllAds()
    }

    override fun canLoadMore(): Boolean {
        return true
    }
}
