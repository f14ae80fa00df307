package com.kh.redball.data

/**
 * 篮球转会信息团队实体类
 * 用于表示主客队及其转会球员列表
 */
data class BeanBasketballZhxx(
    val awayLogo: String,           // 客队Logo URL
    val awayName: String,           // 客队名称
    val awayTransferList: List<BeanBasketballZhxxTransfer>,  // 客队转会列表
    val homeLogo: String,           // 主队Logo URL
    val homeName: String,           // 主队名称
    val homeTransferList: List<BeanBasketballZhxxTransfer>   // 主队转会列表
)
