/*
 * Shows the exception's message as a short toast, or a default text when the message is null.
 */
package com.kh.redball.views.expert.model

/** 私信入口 IM 初始化失败时的提示。 */
internal fun ModelActivityExpertHome.showImInitFailure(e: Exception) {
    showToastShort(e.message ?: "IM初始化失败")
}
