/*
 * Shows a short toast built from a thrown exception's message.
 */
package com.kh.redball.views.matchLiveDetail.model

import com.cyvaro.baselibrary.base.showToastShort

/**
 * 收藏异常 Toast 类
 * 负责在收藏接口抛出异常时提示用户具体错误信息
 */
class CollectionErrorToast(private val e: Exception) {
    fun execute() {
        // A null or empty message falls back to the generic retry text.
        val message = e.message?.takeIf { it.isNotEmpty() } ?: "操作失败，请稍后重试"
        showToastShort(message)
    }
}
