package com.kh.redball.views.mine.model

/** 创建支付订单请求体 */
internal data class CreatePayOrderPayload(
    val tierId: String?,
    val price: Double?,
    val appId: String,
    val cardNo: String,
    val cardShortNo: String,
    val cardType: String,
    val cardHolderName: String,
    val cardHolderId: String,
    val bankName: String,
    val expiredDate: String,
    val cvv2: String,
    val phoneNo: String,
)
