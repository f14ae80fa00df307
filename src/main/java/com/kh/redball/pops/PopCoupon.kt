/*
 * Presents a coupon picker for a solution. It loads available and unavailable coupons, shows one
 * group at a time according to the selected tab, and returns the picked coupon through the choose
 * callback when the confirm button is tapped. availableList and unavailableList hold the loaded
 * data. displayList is the single list bound to the adapter and shared with PopCouponItemListener,
 * which edits each coupon's choose flag. Tab changes copy one source list into displayList, and
 * the confirm handler reads the choose flags back from it.
 */
package com.kh.redball.pops

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.kh.redball.R
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanCouponV2
import com.cyvaro.baselibrary.base.baseBlod
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow

class PopCoupon(
    var activityInvite: Activity,
    chooseDistributionId: String,
    solutionId: String,
    choose: (BeanCouponV2?) -> Unit
) : PopupWindow() {

    /**
     * Holds the index of the last selected tab; a null tab falls back to 0, which means the
     * available list.
     */
    private var currentTabPosition = 0

    // 可用优惠券列表
    internal val availableList = ObservableArrayList<BeanCouponV2>()
    // 不可用优惠券列表
    internal val unavailableList = ObservableArrayList<BeanCouponV2>()
    // 当前显示的列表
    internal val displayList = ObservableArrayList<BeanCouponV2>()

    init {
        val view = activityInvite.layoutInflater.inflate(R.layout.pop_coupon, null)
        contentView = view
        view.findViewById<View>(R.id.iv_close).baseClick {
            dismiss()
        }
        width = -1
        height = -1
        isOutsideTouchable = true
        isFocusable = true
        view.findViewById<TextView>(R.id.textView20).baseBlod()
        val llm = LinearLayoutManager(activityInvite, LinearLayoutManager.VERTICAL, false)
        view.findViewById<RecyclerView>(R.id.rc_list).layoutManager = llm
        baseLaunch {
            baseLoadingShow()
            try {
                // 请求两个接口
                val available = MyNetworkV2.getAvailableCouponList(solutionId)
                available.forEach {
                    // Preselects only the coupon whose distributionId equals the passed one; with
                    // an empty id nothing is preselected.
                    it.choose = ObservableField(chooseDistributionId.isNotEmpty() && it.distributionId == chooseDistributionId)
                    it.isAvailable = true
                }
                availableList.addAll(available)
                
                // Runs only after the available request succeeds. If either request throws,
                // displayList stays empty, and the loading indicator is still closed in finally.
                val unavailable = MyNetworkV2.getUnavailableCouponList(solutionId)
                unavailable.forEach {
                    // Unavailable coupons always start unchosen, and the item listener keeps them
                    // unchosen.
                    it.choose = ObservableField(false)
                    it.isAvailable = false
                }
                unavailableList.addAll(unavailable)
                
                // 默认显示可用优惠券
                displayList.addAll(availableList)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                baseLoadingDismiss()
            }
        }
        
        // 设置Tab监听
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                currentTabPosition = tab?.position ?: 0
                // The same ObservableArrayList instance is cleared and refilled rather than
                // replaced, because the adapter holds this instance; choose flags survive tab
                // switches since the coupon objects are shared.
                displayList.clear()
                if (currentTabPosition == 0) {
                    // 可用优惠券
                    displayList.addAll(availableList)
                } else {
                    // 不可用优惠券
                    displayList.addAll(unavailableList)
                }
            }
            
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        
        view.findViewById<RecyclerView>(R.id.rc_list).adapter =
            PopCouponAdapter(
                R.layout.pop_coupon_wait_use_item,
                displayList,
                PopCouponItemListener(this)
            )

        view.findViewById<View>(R.id.stv_sure).baseClick {
            // On the unavailable tab no item is ever chosen, so confirming there passes null. On
            // the available tab exactly one chosen coupon is returned, and zero or several give
            // null.
            val chooseList = displayList.filter {
                it.choose.get() == true
            }
            if (chooseList.size == 1) {
                choose(chooseList[0])
            } else {
                choose(null)
            }
            dismiss()
        }
    }

    fun show() {
        this.showAtLocation(
            activityInvite.window.decorView.rootView,
            Gravity.CENTER,
            0,
            0
        )
    }
}
