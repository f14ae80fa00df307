/*
 * Shows a full-screen consent popup over the splash activity, and startup continues only after the
 * user accepts. The constructor builds everything: the binding, both buttons and the styled text
 * with two clickable agreement links. show() then displays the popup and fetches the policy detail
 * into data in the background. Accepting dismisses and runs callBack, while declining dismisses
 * and calls finishAll.
 */
package com.kh.redball.pops

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.kh.redball.R
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanProtocolDetailV2
import com.kh.redball.databinding.PopPrivacyBinding
import com.kh.redball.views.other.ActivityWebData
import com.kh.redball.views.splash.ActivitySplash
import com.cyvaro.baselibrary.base.BaseActivityStackManager
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseStartActivity

class PopPrivacy(
    val activity: ActivitySplash,
    val callBack:()->Unit
): PopupWindow() {

    val data = ObservableField<BeanProtocolDetailV2>()  //协议
    val binding: PopPrivacyBinding = DataBindingUtil.inflate(activity.layoutInflater, R.layout.pop_privacy,null, false)   //布局
    val content = ObservableField<String>("")

    init {
        // Sets this popup as the layout's model so that bindings can read data and content.
        binding.model = this

        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // Outside touches do not dismiss it, so the popup closes only through one of the two
        // buttons.
        isOutsideTouchable = false
        isFocusable = true

        baseClick(binding.stvNo) {
            dismiss()
            BaseActivityStackManager.finishAll()
        }
        // The popup is dismissed before callBack runs, so the caller continues with the popup
        // already gone.
        baseClick(binding.stvYes) {
            dismiss()
            callBack.invoke()
        }

        val text="感谢您使用红球吧APP！\n在您使用红球吧前，请认真阅读了解我们的《用户协议》和《隐私协议》详细信息，如您同意，请点击“同意“开始接受我们的服务。我们可能在您使用相关功能和服务时，需要在您的设备中开启特定的访问权限，以实现这些权限所涉及功能。\n1、在浏览使用时，我们可能会申请系统设备权限收集设备信息，用于推送和安全风控。\n2、我们可能会申请储存权限，用于下载图文、视频或缓存相关文件。\n3、为给您提供发布服务，我们可能会申请相册、相机权限，该权限只有经过明示授权才会使用，不会默认或强制开启。"
        val spannableString = SpannableStringBuilder(text)

        // 添加以下代码使文本部分可点击
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#6495ed")), text.indexOf("《"), text.indexOf("《")+6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Each link covers six characters starting at a 《, which is the bracketed title with both
        // brackets, for example 《用户协议》.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 在这里执行跳转操作
                baseStartActivity(ActivityWebData::class.java, mapOf("title" to "用户协议", "type" to "agreement"))
            }

            // Left empty so the default link colour and underline are skipped, and the foreground
            // colour span above sets the colour.
            override fun updateDrawState(ds: TextPaint) {}
        }, text.indexOf("《"), text.indexOf("《")+6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // lastIndexOf picks the second bracketed title, so the two links stay separate only while
        // the text holds exactly two 《.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#6495ed")), text.lastIndexOf("《"), text.lastIndexOf("《") + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 在这里执行跳转操作
                baseStartActivity(ActivityWebData::class.java, mapOf("title" to "隐私政策", "type" to "policy"))
            }

            override fun updateDrawState(ds: TextPaint) {}
        }, text.lastIndexOf("《"), text.lastIndexOf("《") + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        binding.tvContent.text = spannableString
        // Without LinkMovementMethod the clickable spans receive no taps, and the transparent
        // highlight hides the tap background.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.highlightColor = Color.TRANSPARENT
    }

    fun show(){
        // The popup appears at once, and the request below fills data later.
        showAtLocation(activity.window.decorView.rootView, Gravity.CENTER, 0, 0)
        baseLaunch {
            try {
                data.set(MyNetworkV2.getProtocolDetail("policy"))
            } catch (e: Exception) {
                // A failure only writes a log line, so data keeps its previous value (null at
                // first) and the popup stays usable.
                Log.e("PopPrivacy", "获取隐私协议失败: ${e.message}")
            }
        }
    }
}
