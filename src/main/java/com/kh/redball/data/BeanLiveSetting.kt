/*
 * One setting entry whose observable choose flag lets data-bound views track selection.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField

data class BeanLiveSetting(
    val name: String,
    val image: Int,
    val key: String,
    val value: Any,
    val choose:ObservableField<Boolean>
)
