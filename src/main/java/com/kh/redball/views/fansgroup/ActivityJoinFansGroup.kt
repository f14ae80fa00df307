/*
 * Shows a screen titled through the BaseTitle annotation, with a list in binding.baseRcList backed
 * by viewModel.groupList. Each BeanTest item is drawn with the expert-plan item layout. initView
 * sets the adapter; the item click listener and initData only pass through to their base
 * implementations.
 */
package com.kh.redball.views.fansgroup

import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.BeanTest
import com.kh.redball.databinding.ActivityJoinFansGroupBinding
import com.kh.redball.databinding.FragmentExpertPlanItemBinding
import com.kh.redball.views.fansgroup.model.ModelActivityJoinFansGroup
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "加入粉丝群")
class ActivityJoinFansGroup : MBaseActivity<ModelActivityJoinFansGroup, ActivityJoinFansGroupBinding>() {
    override fun initView() {
        super.initView()
        // The adapter takes the view model's list directly, with null as its third argument.
        binding.baseRcList.adapter = object : BaseRecyclerAdapter<BeanTest, FragmentExpertPlanItemBinding>(
            R.layout.fragment_expert_plan_item,
            viewModel.groupList,
            null,
            object : BaseListClickListener<FragmentExpertPlanItemBinding>() {
                // Only passes the click to the base handling; no item-specific action happens
                // here.
                override fun click(holder: BaseRecyclerAdapter.HolderBinding, itemBinding: FragmentExpertPlanItemBinding) {
                    super.click(holder, itemBinding)
                }
            }) {
        }

    }

    override fun initData() {
        super.initData()

    }


}
