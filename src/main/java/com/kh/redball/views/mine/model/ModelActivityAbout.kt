/*
 * Loads the about-us protocol HTML from the server into the screen's web view and exposes the app
 * version name for binding. initData starts the content request and then sets versonCode from the
 * activity.
 */
package com.kh.redball.views.mine.model

import android.util.Log
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.databinding.ActivityAboutUsBinding
import com.xuexiang.xupdate.utils.UpdateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow

/**
 * 关于我们 ViewModel
 * - 从服务器加载“关于我们”协议内容
 */
class ModelActivityAbout : MBaseModel<ActivityAboutUsBinding>() {

    var versonCode: ObservableField<String> = ObservableField("")

    override fun initData() {
        super.initData()
        getContent()
        versonCode.set(UpdateUtils.getVersionName(mActivity))
    }

    private fun getContent() {
        baseLaunch {
            try {
                baseLoadingShow()

                val response = MyNetworkV2.getProtocolDetail("about_us")

                // setHtml works on a view, so the call is switched to the main thread.
                withContext(Dispatchers.Main) { binding.htmlWebView.setHtml(response.content) }

                baseLoadingDismiss()
            } catch (e: Exception) {
                baseLoadingDismiss()
                Log.e("ModelActivityAbout", "获取关于我们内容失败: ${e.message}")
            }
        }
    }
}
