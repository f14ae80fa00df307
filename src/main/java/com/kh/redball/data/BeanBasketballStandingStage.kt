/*
 * Describes a standings stage with an observable selection flag that data-binding views can watch.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField

data class BeanBasketballStandingStage(
    val code: Int,
    val name: String,
    val singleShow: Int
){
    /**
     * Starts unselected; because it is declared in the body, equals and copy ignore it.
     */
    var choose:ObservableField<Boolean> = ObservableField(false)
}
