package com.kh.redball.views.setting

import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityRealNameAuthenticationBinding
import com.kh.redball.views.setting.model.ModelActivityRealNameAuthentication
import com.cyvaro.baselibrary.base.BaseTitle

/**
 * 实名认证：姓名、身份证号与当前手机号的短信验证码（输入与点击均由布局绑定到模型）
 */
@BaseTitle(title = "实名认证")
class ActivityRealNameAuthentication :
    MBaseActivity<ModelActivityRealNameAuthentication, ActivityRealNameAuthenticationBinding>()
