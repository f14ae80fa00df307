/*
 * Shows a full-screen popup with the business contact email and phone, each with a copy button.
 * Building it inflates the layout, wires the confirm and copy clicks and starts loadBusinessData.
 * That fetches the data in a coroutine, stores it in businessData, then fills the views on the
 * main thread. The copy handlers read businessData when clicked, so they do nothing before the
 * fetch finishes or after it fails. A failed fetch is logged and shown as a toast, and the views
 * keep their inflated content. show() only attaches the window, and loading does not depend on
 * whether it is visible.
 */
package com.kh.redball.pops

import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.ObservableField
import com.kh.redball.R
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanBusinessCooperationV2
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseCopyToClip
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 商务合作 */
class PopBusiness(activityInvite: Activity) : PopupWindow() {
    var activityInvite : Activity = activityInvite
    
    // 商务合作数据
    val businessData = ObservableField<BeanBusinessCooperationV2>()

    init {
        val popupView = this.activityInvite.layoutInflater.inflate(R.layout.pop_business, null)
        contentView = popupView

        popupView.findViewById<View>(R.id.btn_confirm).baseClick {
            dismiss()
        }

        // 复制邮箱
        popupView.findViewById<View>(R.id.iv_copy_email).baseClick {
            businessData.get()?.let { data ->
                if (data.email.isNotEmpty()) {
                    baseCopyToClip(data.email)
                    showToastShort("邮箱已复制到剪贴板")
                }
            }
        }

        // 复制电话
        popupView.findViewById<View>(R.id.iv_copy_phone).baseClick {
            businessData.get()?.let { data ->
                if (data.getDisplayPhone().isNotEmpty()) {
                    baseCopyToClip(data.getDisplayPhone())
                    showToastShort("电话已复制到剪贴板")
                }
            }
        }

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置popup是否响应外部点击
        isOutsideTouchable = true
        // 设置popup是否获取焦点
        isFocusable = true

        // 获取商务合作信息
        loadBusinessData()
    }

    /**
     * 加载商务合作数据
     */
    private fun loadBusinessData() {
        baseLaunch {
            try {
                // 调用商务合作接口
                val businessData = MyNetworkV2.getBusinessCooperation()
                
                // The local result shadows the property, so this. is needed here to reach the
                // ObservableField rather than the fetched bean.
                this.businessData.set(businessData)
                
                // 更新UI显示（视图只能在主线程修改）
                withContext(Dispatchers.Main) { updateUI(businessData) }
                
            } catch (e: Exception) {
                // Any exception in the block lands here, including one from set or the UI update;
                // there is no retry, and the copy buttons do nothing while the data is null.
                Log.e("PopBusiness", "获取商务合作信息失败: ${e.message}")
                showToastShort("获取商务合作信息失败")
            }
        }
    }

    /**
     * 更新UI显示
     */
    private fun updateUI(data: BeanBusinessCooperationV2) {
        // The safe calls on contentView and each lookup skip an update rather than crash when a
        // view or the content is missing.
        contentView?.apply {
            // 设置邮箱
            findViewById<TextView>(R.id.tv_email)?.text = data.email
            
            // 设置电话
            findViewById<TextView>(R.id.tv_phone)?.text = data.getDisplayPhone()
            
            // 控制复制按钮显示
            findViewById<ImageView>(R.id.iv_copy_email)?.visibility = if (data.email.isNotEmpty()) View.VISIBLE else View.GONE
            // Each copy button depends only on its own value. For example, an empty email hides
            // iv_copy_email, while a non-empty phone keeps iv_copy_phone visible.
            findViewById<ImageView>(R.id.iv_copy_phone)?.visibility = if (data.getDisplayPhone().isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /** 显示 */
    fun show() {
        showAtLocation(activityInvite.window.decorView.rootView, Gravity.CENTER, 0, 0)
    }
}
