package com.kh.redball.data

/**
 * 特权信息数据类
 * @property fansGroupLevelIcon 粉丝团级别标签图片Url
 * @property fansGroupLevelColor 粉丝团级别字体颜色
 * @property vipLevelIcon VIP级别标签图片Url
 * @property vipLevelColor VIP级别字体颜色
 */
data class CloudCustomPrivilegeInfoV2(
    val fansGroupLevelCode: String?,
    val fansGroupLevelName: String?,
    val fansGroupLevelIcon: String?,
    val fansGroupLevelColor: String?,
    val vipLevelCode: String?,
    val vipLevelIcon: String?,
    val vipLevelColor: String?
)
