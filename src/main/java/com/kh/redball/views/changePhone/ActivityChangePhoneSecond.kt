package com.kh.redball.views.changePhone

import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityChangePhoneSecondBinding
import com.kh.redball.views.changePhone.model.ModelActivityChangePhoneSecond
import com.cyvaro.baselibrary.base.BaseTitle

/**
 * 更换手机号：第一步验证当前手机号，第二步绑定新手机号（两步的显示与点击均由布局绑定到模型）
 */
@BaseTitle(title = "修改手机号")
class ActivityChangePhoneSecond : MBaseActivity<ModelActivityChangePhoneSecond, ActivityChangePhoneSecondBinding>()
