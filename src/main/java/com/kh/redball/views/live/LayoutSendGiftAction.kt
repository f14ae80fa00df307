/*
 * Lifts the send-gift row so that its bottom sits 2dp above the keyboard top, measured against
 * clOut's position in the window.
 */
package com.kh.redball.views.live

import com.cyvaro.baselibrary.base.baseDp2px

internal class LayoutSendGiftAction(
    private val live: ActivityLive,
) : (Int) -> Unit {
    override fun invoke(keyboardHeight: Int) {
        val spacing = baseDp2px(2f).toInt()

        val screenHeight = live.window.decorView.height
        val effectiveKeyboard = keyboardHeight
        val keyboardTop = screenHeight - effectiveKeyboard

        val inputLocation = IntArray(2)
        live.binding.clOut.getLocationInWindow(inputLocation)
        val inputTop = inputLocation[1]

        // 计算需要向上平移的距离
        val targetY = keyboardTop - inputTop - spacing

        // 计算当前的bottom位置
        val currentBottom = live.binding.llSendGift.bottom
        // Example: screen 2000, keyboard 800, clOut top 1500 and spacing 4 give a targetY of -304.
        // With a current bottom of 300, translationY is -604.
        val translationY = targetY - currentBottom

        live.binding.llSendGift.translationY = translationY.toFloat()
    }
}
