/*
 * Bottom popup that hosts three fragment pages for one live room, switched by a tab bar attached
 * to a ViewPager2. A companion field tracks the popup currently shown. show dismisses any other
 * instance before claiming that field. The dismiss listener clears the field only while it still
 * points at this instance, so a late dismissal of an older popup cannot clear a newer one.
 */
package com.kh.redball.pops

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvaro.baselibrary.base.baseClick
import com.google.android.material.tabs.TabLayoutMediator
import com.kh.redball.databinding.PopShopCarBinding
import com.kh.redball.pops.shopCar.FragmentAllShopCar
import com.kh.redball.pops.shopCar.FragmentLiveShopCar
import com.kh.redball.pops.shopCar.FragmentTypeShopCar

/**
 * 直播间购物车：底部弹出，分「全部」「分类」「本场」三页列出本直播间的方案/商品。
 * 同一时间只显示一个，新的打开时关闭旧的。
 */
class PopShopCar(val activity: Activity, var liveId: String) : PopupWindow() {

    companion object {
        private var currentPopup: PopShopCar? = null

        fun dismissCurrentPopup() {
            currentPopup?.dismiss()
            currentPopup = null
        }
    }

    private val binding = PopShopCarBinding.inflate(activity.layoutInflater)

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        // The transparent background drawable goes with isOutsideTouchable, so a tap outside the
        // content dismisses the popup.
        setBackgroundDrawable(ColorDrawable(0))
        // Taps inside the sheet are consumed so they do not close it.
        baseClick(binding.clSec) {}

        val titles = listOf("全部", "分类", "本场")
        // The cast requires a FragmentActivity; any other Activity throws a ClassCastException
        // here.
        val host = activity as FragmentActivity
        binding.vp.adapter = object : FragmentStateAdapter(host) {
            override fun getItemCount(): Int = titles.size

            // Positions 0 and 1 use factory methods; every other position, which with three titles
            // is only 2, builds the live-room page directly.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> FragmentAllShopCar.newInstance(liveId)
                1 -> FragmentTypeShopCar.newInstance(liveId)
                else -> FragmentLiveShopCar(liveId)
            }
        }
        TabLayoutMediator(binding.tb, binding.vp) { tab, position -> tab.text = titles[position] }.attach()
        setOnDismissListener {
            if (currentPopup === this) currentPopup = null
        }
    }

    fun show() {
        // A finishing or destroyed activity gets no popup, so no window is attached to an activity
        // that is going away.
        if (activity.isFinishing || activity.isDestroyed) return
        if (currentPopup !== this) currentPopup?.dismiss()
        currentPopup = this
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }
}
