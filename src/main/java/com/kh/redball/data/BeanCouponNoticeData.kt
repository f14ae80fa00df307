/*
 * Carries a notice's title, content and show value, each nullable and defaulting to null.
 */
package com.kh.redball.data

data class BeanCouponNoticeData(
        val msgContent : String? = null,
        val msgTitle : String? = null,
        val show : String? = null
)
