/*
 * Gift model whose image and animation getters pass their stored paths through
 * baseFormatImageAddress, plus an observable selection flag.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField
import com.kh.redball.base.baseFormatImageAddress

data class BeanLiveGift (val id:String, val name:String, val price:Double) {

    var image:String = ""
        get() = baseFormatImageAddress(field)

    var choose:ObservableField<Boolean> = ObservableField(false)

    var animation:String = ""
        get() = baseFormatImageAddress(field)
}
