/*
 * Holds an expert's priced plan with its football and basketball match lists and its visit count.
 */
package com.kh.redball.data

import com.kh.redball.base.baseFormatImageAddress

data class BeanScorePlan(
    val basketballMatchList: Any,
    val createdAt: String,
    val deadline: String,
    val expertId: String,
    val expertName: String,
    val expertTag: String,
    val footballMatchList: List<Any>,
    val id: String,
    val intro: String,
    val name: String,
    val price: Double,
    val tag: String,
    val visitCount: Any
){
    /**
     * Declared in the body, so data-class equals, copy and toString ignore it; each read runs the
     * stored value through baseFormatImageAddress.
     */
    var expertAvatar: String = ""
        get() {
            return baseFormatImageAddress(field)
        }
}
