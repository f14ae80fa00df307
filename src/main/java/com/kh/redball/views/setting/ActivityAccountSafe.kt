/*
 * Account security screen where each of three rows starts a different flow: a password reset
 * activity, a phone change activity or an account deletion popup.
 */
package com.kh.redball.views.setting

import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityAccountSafeBinding
import com.kh.redball.pops.PopApplyDestoryAccount
import com.kh.redball.views.changePhone.ActivityChangePhoneSecond
import com.kh.redball.views.setting.model.ModelActivityAccountSafe
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseStartActivity

@BaseTitle(title = "账号安全")
class ActivityAccountSafe: MBaseActivity<ModelActivityAccountSafe, ActivityAccountSafeBinding>() {



    override fun initView() {
        super.initView()

        binding.llChangePwd.baseClick{
            // The title is passed in the start map, and ActivityChangePwd also sets the same title
            // itself in initView.
            baseStartActivity(ActivityChangePwd::class.java, mapOf("title" to "重置密码"))
        }
        binding.llChangePhone.baseClick{
            baseStartActivity(ActivityChangePhoneSecond::class.java)
        }

        binding.llDestory.baseClick{
            // A new popup is built on each click with the current activity.
            PopApplyDestoryAccount(mActivity).show()
        }
    }

    override fun initData() {
        super.initData()

    }


}
