/*
 * Shows one news item's detail, handing the launching intent's "id" extra to its view model.
 */
package com.kh.redball.views.expert

import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityExpertNewsDetailBinding
import com.kh.redball.views.expert.model.ModelActivityNewsDetail
import com.cyvaro.baselibrary.base.BaseTitle

@BaseTitle(title = "动态详情")
class ActivityExpertNewsDetail : MBaseActivity<ModelActivityNewsDetail, ActivityExpertNewsDetailBinding>() {
    var id: String = ""

    override fun initView() {
        super.initView()
        // A missing extra becomes the empty string.
        viewModel.id = intent.getStringExtra("id")?:""
    }
}
