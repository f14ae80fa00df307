/*
 * Model for ActivityWebData that chooses what the WebView shows. If link is non-empty it loads
 * that URL at once. Otherwise it fetches HTML in a coroutine: system config content when type is
 * "config" and configKey is set, and otherwise the protocol detail for type. It then renders the
 * HTML with MyNetworkV2.BASE_URL as the base. The activity must set type, link and configKey
 * before initData runs getDatas.
 */
package com.kh.redball.views.other.model

import android.util.Log
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanProtocolDetailV2
import com.kh.redball.databinding.ActivityWebDataBinding
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseNotEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ModelActivityWebData : MBaseModel<ActivityWebDataBinding>(){
    var type = ""
    var link = ""
    var configKey = ""
    /**
     * Holds the last fetched protocol detail. The config path leaves it unchanged.
     */
    val data = ObservableField<BeanProtocolDetailV2>()

    override fun initData() {
        super.initData()
        getDatas()
    }

    /**
     * 获取数据（使用 V2 API）
     */
    fun getDatas() {
        // 如果直接传入了link，直接加载
        if (baseNotEmpty(link)) {
            binding.web.loadUrl(link)
            return
        }

        // 使用 V2 API 获取协议或系统配置
        baseLaunch {
            try {
                baseLoadingShow()

                // 判断是系统配置还是协议
                if (type == "config" && baseNotEmpty(configKey)) {
                    // 系统配置内容
                    val content = MyNetworkV2.getSystemConfigContent(configKey)
                    // 在主线程更新 UI
                    withContext(Dispatchers.Main) {
                        // The HTML content is rendered with BASE_URL as its base, so relative
                        // links and images resolve against the API host.
                        binding.web.loadDataWithBaseURL(MyNetworkV2.BASE_URL, content, "text/html", "UTF-8", "")
                    }
                } else {
                    // 用户协议/隐私政策等
                    data.set(MyNetworkV2.getProtocolDetail(type))
                    // 在主线程更新 UI
                    withContext(Dispatchers.Main) {
                        binding.web.loadDataWithBaseURL(MyNetworkV2.BASE_URL, data.get()!!.content, "text/html", "UTF-8", "")
                    }
                }

                baseLoadingDismiss()
            } catch (e: Exception) {
                // The loading indicator is dismissed on failure as well. Any exception, including
                // a failed fetch, only logs and leaves the WebView as it was.
                baseLoadingDismiss()
                Log.e("ModelActivityWebData", "获取内容失败: ${e.message}")
            }
        }
    }
}
