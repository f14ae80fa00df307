/*
 * Holds one advertisement record whose cover is kept raw and turned into a full address by
 * baseFormatImageAddress on every read.
 */
package com.kh.redball.data

import com.kh.redball.base.baseFormatImageAddress

data class BeanAD(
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
    var cover: String = "" // 图片链接
        get() = baseFormatImageAddress(field) // 处理完成返回完整链接
        set(value) {
            field = value
        }
    val link: String = "" // 链接
        get() = field ?: ""
}
