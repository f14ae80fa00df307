package com.kh.redball.im

import com.cyvaro.baselibrary.base.showToastShort

/**
 * 显示短提示。
 *
 * @param message 提示内容
 */
internal suspend fun showMaybeToast(message: String) {
    // Shows the toast every time, despite the name; nothing is checked.
    showToastShort(message)
}
