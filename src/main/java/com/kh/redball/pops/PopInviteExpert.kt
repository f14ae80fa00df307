/*
 * Builds a full-screen popup that shows an expert's avatar, nickname and a QR code for that
 * expert's share content, and lets the user share or save the ll_out view as an image. The
 * constructor inflates the layout and wires everything up. The QR code arrives later from a
 * coroutine that fetches the share content, encodes it with the launcher icon as logo and loads
 * the bitmap into iv_code on the main thread. Share and save both snapshot ll_out, so a tap before
 * that load finishes captures the view without the code. The popup appears only once show() is
 * called.
 */
package com.kh.redball.pops

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.kh.redball.R
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseAuthSave
import com.kh.redball.data.BeanExpertV2
import com.king.zxing.util.CodeUtils
import com.cyvaro.baselibrary.base.ViewSaveImageUtils
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseShowMaterDialogMessageWithSureBotton
import com.cyvaro.baselibrary.base.baseTopActivity
import com.cyvaro.baselibrary.base.showToastShort
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PopInviteExpert : PopupWindow {
    /**
     * Set once in the constructor and used for Glide requests, the share FileProvider and show().
     */
    var activity: FragmentActivity

    constructor(activity: FragmentActivity, expertInfo: BeanExpertV2) {
        this.activity = activity
        val contentView = activity.layoutInflater.inflate(R.layout.pop_invite_expert, null)
        this.contentView = contentView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        // Focusable so the popup receives key events; outside taps can dismiss it.
        isFocusable = true

        val ivCode = contentView.findViewById<ImageView>(R.id.iv_code)
        baseLaunch suspend@{
            try {
                // Strips a trailing ".0", so "1024.0" becomes "1024"; a null expertId becomes
                // empty and is rejected below.
                val expertId = expertInfo.expertId?.replace("\\.0$".toRegex(), "") ?: ""
                if (expertId.isEmpty()) {
                    showToastShort("达人ID无效")
                    return@suspend
                }
                val content = MyNetworkV2.getExpertShareContent(expertId)
                // With empty content there is nothing to encode, so the popup stays without a QR
                // code.
                if (content.isEmpty()) {
                    showToastShort("分享内容为空")
                    return@suspend
                }
                val d = BitmapFactory.decodeResource(baseTopActivity().resources, R.mipmap.ic_launcher)
                // Encodes content as a 600-pixel black QR code with the launcher icon as its logo.
                val bitmap = CodeUtils.createQRCode(
                    content, 600,
                    d, Color.BLACK
                )
                // Switches to the main thread for the Glide load because it touches the ImageView.
                withContext(Dispatchers.Main) {
                    Glide.with(this@PopInviteExpert.activity).load(bitmap).into(ivCode)
                }
            } catch (e: Exception) {
                // Any fetch or encoding failure ends up here; a null message shows as "null".
                withContext(Dispatchers.Main) {
                    showToastShort(e.message.toString())
                }
            }
        }

        Glide.with(this.activity).load(expertInfo.getFormattedAvatar()).into(
            contentView.findViewById<ImageView>(R.id.iv_expert)
        )
        contentView.findViewById<TextView>(R.id.tv_expert).text = expertInfo.nickName

        baseClick(contentView.findViewById<View>(R.id.stv_share)) {
            val msg = ViewSaveImageUtils.viewSaveToCache(
                contentView.findViewById(R.id.ll_out)
            )
            val shareIntent =  Intent();
            shareIntent.action = Intent.ACTION_SEND;
            // viewSaveToCache may return a file path, which is wrapped through the FileProvider
            // (its authority must match a declared provider), or a Uri already; any other type
            // makes the cast throw.
            val uri:Uri = if (msg is String){
                FileProvider
                    .getUriForFile(this@PopInviteExpert.activity, "com.kh.redball.fileprovider", File(msg))
            }else{
                msg as Uri
            }
            shareIntent.type = "image/*";
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);//设置分享内容的uri;
            // The chooser starts from baseTopActivity rather than activity, and the popup closes
            // right after.
            baseTopActivity().startActivity(Intent.createChooser(shareIntent, "title"));//目标应用选择对话框的标题
            dismiss()

        }
        baseClick(contentView.findViewById<View>(R.id.stv_save)) {
            // Saving runs only after the user confirms this dialog and baseAuthSave calls back;
            // the success toast follows the save call directly.
            baseShowMaterDialogMessageWithSureBotton("提示","保存到相册需要获取您的相册权限，是否继续?"){
                baseAuthSave {
                    ViewSaveImageUtils.viewSaveToImage(contentView.findViewById(R.id.ll_out))
                    showToastShort("保存成功，请前往相册查看")

                }
            }

        }
    }

    fun show() {
        // The popup is already full-screen, so centring on the root view covers the whole window.
        showAtLocation(activity.window.decorView.rootView, Gravity.CENTER, 0, 0)
    }
}
