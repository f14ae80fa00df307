/*
 * Binds the invite history list to the model's historyList and wires two taps. The invite image
 * opens PopInvite with the loaded user info, and the rule text asks the model for the rules.
 */
package com.kh.redball.views.mine

import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.BeanRefereeMemberV2
import com.kh.redball.databinding.ActivityInviteBinding
import com.kh.redball.databinding.ActivityInviteHistoryItemBinding
import com.kh.redball.pops.PopInvite
import com.kh.redball.views.mine.model.ModelActivityInvite
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.showToastShort

@BaseTitle(title = "邀请好友")
class ActivityInvite : MBaseActivity<ModelActivityInvite, ActivityInviteBinding>() {

    override fun initView() {
        super.initView()
        binding.rcHistory.adapter = object : BaseRecyclerAdapter<BeanRefereeMemberV2, ActivityInviteHistoryItemBinding>(
            R.layout.activity_invite_history_item, viewModel.historyList
        ) {}
        // 立即邀请：海报、二维码与分享
        binding.ivInvite.baseClick {
            val userInfo = viewModel.userInfo.get()
            // While userInfo is still null the tap only shows a toast, so PopInvite is never built
            // without user data.
            if (userInfo == null) {
                showToastShort("用户信息加载中，请稍后重试")
            } else {
                PopInvite(this, userInfo).show()
            }
        }
        // 活动规则
        binding.textView16.baseClick { viewModel.getRule() }
    }
}
