/*
 * Holds a Serializable expert record. Its avatar and count properties reformat their stored text
 * on every read, while the follow flag and the remark stay mutable.
 */
package com.kh.redball.data

import com.kh.redball.base.baseFormatImageAddress
import com.cyvaro.baselibrary.base.baseInt

import java.io.Serializable

data class BeanExpert(
    val id:String,
    val name:String,
    val tag:String,
    val isLiving:Boolean
):Serializable{
    /**
     * Declared in the class body, so equals, hashCode, copy and toString leave it out.
     */
    val avatar :String = ""
        get() {
            return field.baseFormatImageAddress()
        }

    val fansCount = ""
        get() {
            // Re-renders the stored text through baseInt, so readers get an Int's decimal form.
            return field.baseInt().toString()
        }

    val solutionCount = ""
        get() {
            return field.baseInt().toString()
        }

    var isFollow = false

    var remark = ""
}
