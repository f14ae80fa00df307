package com.kh.redball.im

import com.cyvaro.baselibrary.base.showToastShort

/**
 * 失败提示。
 *
 * @param message 提示内容
 */
internal suspend fun showFailToast(message: String) {
    // Only shows a toast; it neither throws nor stops the caller.
    showToastShort(message)
}
