/*
 * Moves the gift-sending bar so its bottom sits 2 dp above the soft keyboard. The keyboard height
 * in pixels is passed in.
 */
package com.kh.redball.views.live.cps

import com.cyvaro.baselibrary.base.baseDp2px

internal class LlSendGiftTranslationAction(
    private val activity: ActivityLiveCps,
) : (Int) -> Unit {
    override fun invoke(imeHeight: Int) {
        val dp2 = baseDp2px(2f).toInt()
        val screenHeight = activity.window.decorView.height
        val keyboardTop = screenHeight - imeHeight
        val clLocation = IntArray(2)
        activity.binding.clOut.getLocationInWindow(clLocation)
        // Converts the keyboard top from window coordinates into clOut coordinates. For example, a
        // height of 2000, an IME height of 800 and clOut at y 100 give 1100.
        val keyboardTopInClOut = keyboardTop - clLocation[1]
        activity.binding.llSendGift.translationY =
            (keyboardTopInClOut - dp2 - activity.binding.llSendGift.bottom).toFloat()
    }
}
