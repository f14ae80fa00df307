/*
 * Describes one gift's catalogue details. The animation and image properties are declared in the
 * class body, so equals, hashCode, copy and toString leave them out.
 */
package com.kh.redball.data

import com.kh.redball.base.baseFormatImageAddress

data class BeanCustomMessageGiftDataGift(
    val createAt: String,
    val delTag: Int,
    val id: String,
    val name: String,
    val orders: Int,
    val price: Double,
    val updateAt: String,
    val validTag: Int,
    val version: Int
) {
    var animation :String = ""
        get() {
            // The formatting runs on every read, so callers never get the stored raw text.
            return field.baseFormatImageAddress()
        }
    var image:String = ""
        get() {
            return field.baseFormatImageAddress()
        }
}
