package com.kh.redball.views.mine

import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityAboutUsBinding
import com.kh.redball.views.mine.model.ModelActivityAbout
import com.cyvaro.baselibrary.base.BaseTitle

/**
 * 关于我们：版本号与"关于我们"协议内容，由 [ModelActivityAbout] 加载
 */
@BaseTitle(title = "关于我们")
class ActivityAbout : MBaseActivity<ModelActivityAbout, ActivityAboutUsBinding>()
