/*
 * Push settings screen that shows a not-logged-in toast and closes itself when the stored network
 * token is empty.
 */
package com.kh.redball.views.setting

import com.kh.redball.R
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.databinding.ActivityPushSettingBinding
import com.kh.redball.views.setting.model.ModelActivityPushSetting
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.showToastShort

@BaseTitle(title = "推送设置")
class ActivityPushSetting:MBaseActivity<ModelActivityPushSetting, ActivityPushSettingBinding>() {


    override fun initView() {
        super.initView()

        // push settings need a logged-in user
        if (MyNetworkV2.token.baseEmpty()){
            showToastShort(getString(R.string.not_login))
            // finish only asks the activity to close, and initView still returns normally
            // afterwards.
            finish()
        }



    }
}
