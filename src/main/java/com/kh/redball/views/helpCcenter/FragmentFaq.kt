/*
 * FAQ page of the help center. It lists BeanGuideV2 items from the model's list in a RecyclerView
 * built from fragment_faq_item rows. The item listener only defers to the base behavior.
 */
package com.kh.redball.views.helpCcenter

import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanProtocolDetailV2
import com.kh.redball.databinding.FragmentFaqBinding
import com.kh.redball.databinding.FragmentFaqItemBinding
import com.kh.redball.views.helpCcenter.model.ModelFragmentFaq
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter

class FragmentFaq : MBaseFragment<ModelFragmentFaq, FragmentFaqBinding>() {
    override fun initView() {
        super.initView()
        //recyclerview适配器
        binding.baseRcList.adapter =
            object : BaseRecyclerAdapter<BeanProtocolDetailV2.BeanGuideV2, FragmentFaqItemBinding>(
                R.layout.fragment_faq_item, viewModel.list, itemClick = object :
                    BaseListClickListener<FragmentFaqItemBinding>() {
                    // Only calls the base implementation, so rows get the base adapter's default
                    // binding setup.
                    override fun inject(
                        holderBinding: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: FragmentFaqItemBinding
                    ) {
                        super.inject(holderBinding, itemBinding)
                    }

                    // Also only calls the base implementation, so a tap on a row does nothing
                    // beyond the base click handling.
                    override fun click(
                        holder: BaseRecyclerAdapter.HolderBinding,
                        itemBinding: FragmentFaqItemBinding
                    ) {
                        super.click(holder, itemBinding)
                    }
                }) {}
    }

    /**
     * 是否显示更多
     */
    override fun canLoadMore(): Boolean {
        // Returns true unconditionally, so the base fragment treats this list as loadable beyond
        // its first page.
        return true
    }
}
