/*
 * Password reset screen that sets its title in initView, since it carries no BaseTitle annotation.
 */
package com.kh.redball.views.setting

import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityChangePwdBinding
import com.kh.redball.views.setting.model.ModelActivityChangePwd

class ActivityChangePwd: MBaseActivity<ModelActivityChangePwd, ActivityChangePwdBinding>() {



    override fun initView() {
        super.initView()
        setMTitle("重置密码")
    }

    override fun initData() {
        super.initData()

    }


}
