/*
 * Shows a full-screen popup with the account cancellation rules and lets the user confirm
 * cancelling the account. Building it inflates the layout and wires the close and acknowledge
 * buttons. It also starts fetching the rules for the "sign_out" config key into an HtmlTextView,
 * so the request runs even before show() is called. The acknowledge button opens a confirmation
 * dialog and closes the popup straight away. On confirmation, a coroutine calls the log-off
 * endpoint, shows a toast and posts Message.NOLOGIN on the default EventBus for subscribers
 * elsewhere.
 */
package com.kh.redball.pops

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.kh.redball.R
import com.kh.redball.base.MyNetworkV2
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseShowMaterDialogMessageWithSureBotton
import com.cyvaro.baselibrary.base.showToastShort
import com.cyvaro.douniu.beans.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * 申请注销账户提示信息
 */
class PopApplyDestoryAccount(activityInvite: Activity) : PopupWindow() {
    var activityInvite : Activity = activityInvite

    /**
     * The view is held as a property rather than a local so getConfig can still find the rule text
     * view after init returns.
     */
    val popupView: View = activityInvite.layoutInflater.inflate(R.layout.pop_apply_destory_account, null)

    init {
        contentView = popupView
        popupView.findViewById<View>(R.id.iv_close).baseClick {
            dismiss()
        }
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置popup是否响应外部点击
        isOutsideTouchable = true
        // 设置popup是否获取焦点
        isFocusable = true

        popupView.findViewById<View>(R.id.stv_i_know).baseClick {
            // The dialog is raised first and the popup closes right after, so the confirmation
            // runs with this window already off screen.
            destoryAccount()
            dismiss()
        }

        getConfig()

    }

    /** 获取注销规则配置信息 */
    fun getConfig() {
        baseLaunch {
            baseLoadingShow()
            val result = MyNetworkV2.getSystemConfigContent("sign_out")
            // Only the view update is moved to the main dispatcher; the fetch runs in whatever
            // context baseLaunch gives it.
            withContext(Dispatchers.Main) {
                popupView.findViewById<HtmlTextView>(R.id.tv_rule).setHtml(result)
            }
            baseLoadingDismiss()
        }
    }

    /** 注销当前账号 */
    fun destoryAccount() {
        baseShowMaterDialogMessageWithSureBotton("警告","确定要注销账号？"){
            baseLaunch {
                baseLoadingShow()
                MyNetworkV2.logOffMember()
                baseLoadingDismiss()
                showToastShort("注销成功")

                // By this point the acknowledge handler has already closed the popup;
                // PopupWindow.dismiss returns early when it is not showing.
                dismiss()

                EventBus.getDefault().post(Message.NOLOGIN)
            }
        }
    }

    /** 显示 */
    fun show(){
        showAtLocation(activityInvite.window.decorView.rootView, Gravity.CENTER, 0, 0)
    }
}
