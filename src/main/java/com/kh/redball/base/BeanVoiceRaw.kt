package com.kh.redball.base

import androidx.databinding.ObservableField

/**
 * 进球提示音：id、名称、raw 资源与是否选中
 */
data class BeanVoiceRaw(
    val id: Int,
    val name: String,
    val raw: Int,
    val choose: ObservableField<Boolean>
)
