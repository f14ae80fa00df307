package com.kh.redball.data

/**
 * 直播间送礼结果：ok 表示成功，result 为服务端返回的 data（JSONObject，含 balance），message 为提示
 */
data class BeanGiftSendResultV2(
    val ok: Boolean,
    val result: Any?,
    val message: String?
)
