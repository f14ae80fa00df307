/*
 * Holds an app id, an expiry value and a signature as immutable fields.
 */
package com.kh.redball.data

data class BeanImInfo(
    val appId: Int,
    val expire: Int,
    val sign: String
)
