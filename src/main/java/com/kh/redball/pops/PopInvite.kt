/*
 * Shows a full-screen popup that offers a member's invite link as a QR code and through several
 * share actions. The init block inflates the layout, builds the invite URL from the member id,
 * draws it as a QR bitmap and wires each button. show() must then be called to display it centered
 * over the activity. Both WeChat buttons snapshot the poster view as a thumbnail. Save asks for
 * confirmation before writing the poster, and copy puts the URL on the clipboard.
 */
package com.kh.redball.pops

import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import com.bumptech.glide.Glide
import com.kh.redball.R
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseAuthSave
import com.kh.redball.data.BeanMemberDetailV2
import com.kh.redball.utils.WeChatWebpageShare
import com.kh.redball.views.mine.ActivityInvite
import com.king.zxing.util.CodeUtils
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseCopyToClip
import com.cyvaro.baselibrary.base.baseShowMaterDialogMessageWithSureBotton
import com.cyvaro.baselibrary.base.showToastShort
import com.cyvaro.baselibrary.base.ViewSaveImageUtils

class PopInvite(
    private val activityInvite: ActivityInvite,
    userInfo: BeanMemberDetailV2
) : PopupWindow() {

    init {
        val view = activityInvite.layoutInflater.inflate(R.layout.pop_invite, null)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        // Being focusable lets the popup take key input, and with outside touches allowed, taps
        // outside its content can close it.
        isFocusable = true

        val inviteUrl = MyNetworkV2.inviteLandingPageUrl(userInfo.memberId)
        // Makes a black QR code 400 pixels high with no logo; the null is the logo argument.
        val qrBitmap = CodeUtils.createQRCode(inviteUrl, 400, null, Color.BLACK)
        Glide.with(activityInvite)
            .load(qrBitmap)
            .into(view.findViewById<ImageView>(R.id.iv_code))

        val shareTitle =
            "${userInfo.nickName?.trim().orEmpty()}邀请你加入红球吧"
        val shareDesc =
            "下载即可获取每日免费精选方案，先到先得！"
        val poster = view.findViewById<FrameLayout>(R.id.fl_poster)

        // A local function, so each tap captures the poster as it is drawn at that moment.
        fun thumbFromPoster(): Bitmap = ViewSaveImageUtils.loadBitmapFromView(poster)

        view.findViewById<View>(R.id.ll_share_wechat).baseClick {
            val thu = thumbFromPoster()
            val ok = WeChatWebpageShare.shareWebPageToSession(
                activityInvite,
                "YOUR_WECHAT_APP_ID", inviteUrl, shareTitle, shareDesc, thu
            )
            // Each tap makes its own bitmap and recycles it once the share call returns.
            thu.recycle()
            // A false result keeps the popup open and shows a toast about installing WeChat.
            if (ok) dismiss() else showToastShort("请先安装微信")
        }

        view.findViewById<View>(R.id.ll_share_moments).baseClick {
            val thu = thumbFromPoster()
            val ok = WeChatWebpageShare.shareWebPageToTimeline(
                activityInvite,
                "YOUR_WECHAT_APP_ID", inviteUrl, shareTitle, shareDesc, thu
            )
            thu.recycle()
            if (ok) dismiss() else showToastShort("请先安装微信")
        }

        view.findViewById<View>(R.id.ll_share_save).baseClick {
            baseShowMaterDialogMessageWithSureBotton(
                "提示",
                "保存到相册需要获取您的相册权限，是否继续?"
            ) {
                // The save, toast and dismiss run only inside this callback, after the confirm
                // dialog's button.
                baseAuthSave {
                    ViewSaveImageUtils.viewSaveToImage(poster)
                    showToastShort("保存成功")
                    dismiss()
                }
            }
        }

        view.findViewById<View>(R.id.ll_share_copy).baseClick {
            // Unlike the other actions, copying leaves the popup open.
            baseCopyToClip(inviteUrl)
            showToastShort(activityInvite.getString(R.string.copy_success))
        }

        view.findViewById<View>(R.id.tv_share_cancel).baseClick {
            dismiss()
        }
    }

    fun show() {
        showAtLocation(
            activityInvite.window.decorView.rootView, Gravity.CENTER, 0, 0,
        )
    }
}
