package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 足球分类数据实体
 * @property categoryId 分类ID
 * @property nameZh 中文分类名称（简体）
 * @property nameZht 中文分类名称（繁体）
 * @property nameEn 英文分类名称
 * @property updatedAt 更新时间
 */
data class FootballCategoryVo(
    @SerializedName("categoryId")
    val categoryId: Long? = null,

    @SerializedName("nameZh")
    val nameZh: String? = null,

    @SerializedName("nameZht")
    val nameZht: String? = null,

    @SerializedName("nameEn")
    val nameEn: String? = null,

    @SerializedName("updatedAt")
    val updatedAt: Long? = null
) : Serializable {

    /**
     * 获取显示名称
     * 优先选择简体中文，其次英文，最后繁体中文
     */
    val displayName: String
        get() = nameZh ?: nameEn ?: nameZht ?: ""
}
