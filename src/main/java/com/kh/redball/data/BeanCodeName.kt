package com.kh.redball.data

/**
 * 代码与名称（榜单分类等）
 */
data class BeanCodeName(
    val code: String? = null,
    val name: String? = null
)
