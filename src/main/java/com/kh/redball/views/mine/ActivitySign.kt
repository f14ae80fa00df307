/*
 * Sign-in screen whose button asks the model to sign only when beanSignInfo does not mark today as
 * checked in. Missing info counts as not signed.
 */
package com.kh.redball.views.mine

import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivitySignBinding
import com.kh.redball.views.mine.model.ModelActivitySign
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseClick

@BaseTitle(title = "每日签到")
class ActivitySign : MBaseActivity<ModelActivitySign, ActivitySignBinding>() {

    override fun initView() {
        super.initView()
        binding.tvSign.baseClick {
            // Already signed in today: the button only shows the state.
            if (viewModel.beanSignInfo.get()?.todayCheckin != true) {
                viewModel.sign()
            }
        }
    }
}
