/*
 * Models a serializable country entry with an observable selection flag.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField
import java.io.Serializable

data class BeanCountry(
val category_id: Int,

val id: String,

val logo: String,

val name_en: String,

val name_zh: String,

val name_zht: String,

val updated_at: Int
):Serializable{
    /**
     * This sits outside the constructor, so equals, hashCode and copy ignore it; each instance
     * starts unselected.
     */
    var choose:ObservableField<Boolean> = ObservableField(false)
}
