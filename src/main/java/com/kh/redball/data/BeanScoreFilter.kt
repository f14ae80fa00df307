/*
 * Serializable entry whose selection state is observable through data binding.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField
import java.io.Serializable

data class BeanScoreFilter(
    val id: Int,
    val logo: String,
    val name: String
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and copies start unselected.
     */
    var choose = ObservableField(false)
    var firstLetter: String = ""
}
