/*
 * Holds one basketball league category parsed by Gson, with every field nullable, and derives a
 * single display name from it.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 篮球联赛分类
 */
data class BasketballCategoryVo(
    @SerializedName("categoryId") val categoryId: Long? = null,
    @SerializedName("nameZh") val nameZh: String? = null,
    @SerializedName("nameZht") val nameZht: String? = null,
    @SerializedName("nameEn") val nameEn: String? = null,
    @SerializedName("updatedAt") val updatedAt: Long? = null
) : Serializable {
    /**
     * 获取显示名称（简体中文/英文/繁体中文）
     */
    fun getDisplayName(): String {
        // The order is simplified, then English, then traditional; only null is skipped, so an
        // empty nameZh is still returned.
        return nameZh ?: nameEn ?: nameZht ?: ""
    }
}
