/*
 * Shows a paged list of system messages and passes an optional message id, to be highlighted, to
 * the view model before data loading begins.
 */
package com.kh.redball.views.mine

import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.BeanMessageV2
import com.kh.redball.databinding.ActivitySystemNotifyBinding
import com.kh.redball.databinding.ActivitySystemNotifyItemBinding
import com.kh.redball.views.mine.model.ModelActivitySystemNotify
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "系统消息")
class ActivitySystemNotify : MBaseActivity<ModelActivitySystemNotify, ActivitySystemNotifyBinding>() {

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        // The id is set before super.initData, so it is already in place during that call. A
        // missing extra becomes an empty string. The adapter is attached afterward and wraps the
        // same viewModel.list.
        viewModel.highlightMessageId = intent.getStringExtra("highlightMessageId")?.trim().orEmpty()
        super.initData()
        binding.rcList.adapter = object : BaseRecyclerAdapter<BeanMessageV2, ActivitySystemNotifyItemBinding>(
            R.layout.activity_system_notify_item,
            viewModel.list
        ) {}
    }

    override fun canLoadMore(): Boolean {
        return true
    }
}
