/*
 * Advertisement record whose cover and link are computed from other fields on each read instead of
 * being stored.
 */
package com.kh.redball.data

import com.kh.redball.base.baseFormatImageAddress
import com.cyvaro.baselibrary.base.baseNotEmpty

data class BeanADV2(
    val createdAt: String,
    val deadline: Any,
    val id: String,
    val expertId: String?,
    val name: String,
    val position: String,
    val remark: String,
    val updatedAt: String,
    val version: Int
) {
    /**
     * The cover address comes from remark, not from a separate field.
     */
    val cover: String
        get() = baseFormatImageAddress(remark) // 图片链接
    /**
     * With expertId "42" the link is "/expert/42"; when baseNotEmpty is false for expertId, link
     * is null.
     */
    val link: String?
        get() = if(expertId.baseNotEmpty()) "/expert/$expertId" else null// 链接
}
