/*
 * Lists an expert's news items from the view model's list. A tap opens ActivityExpertNewsDetail
 * with the item's id under the "id" key, which that activity reads back. The expert id passed to
 * the constructor reaches the view model in initView.
 */
package com.kh.redball.views.expert

import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.baseStartActivity

class FragmentExpertNews() : MBaseFragment<com.kh.redball.views.expert.model.ModelFragmentExpertNews, com.kh.redball.databinding.FragmentExpertNewsBinding>() {
    /**
     * If the fragment is recreated through the empty constructor, expertId stays the empty string.
     */
    constructor(expertId: String) : this() {
        this.expertId = expertId
    }

    var expertId: String = ""

    override fun initView() {
        super.initView()
        viewModel.expertId = expertId
        binding.baseRcList.adapter = object : BaseRecyclerAdapter<com.kh.redball.data.BeanExpertNews, com.kh.redball.databinding.FragmentExpertNewsItemBinding>(
            R.layout.fragment_expert_news_item,
            viewModel.list,
            null,
            object : BaseListClickListener<com.kh.redball.databinding.FragmentExpertNewsItemBinding>() {
                override fun click(holder: HolderBinding, itemBinding: com.kh.redball.databinding.FragmentExpertNewsItemBinding) {
                    super.click(holder, itemBinding)
                    // The adapter position indexes viewModel.list, so that list must still match
                    // what the adapter shows when the tap arrives.
                    baseStartActivity(
                        com.kh.redball.views.expert.ActivityExpertNewsDetail::class.java,
                        mapOf("id" to viewModel.list[holder.bindingAdapterPosition].id)
                    )
                }
            }
        ) {
        }
    }


    override fun canLoadMore(): Boolean {
        return true
    }
}
