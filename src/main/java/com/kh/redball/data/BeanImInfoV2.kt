/*
 * Carries a user signature string and a user id as immutable values.
 */
package com.kh.redball.data

data class BeanImInfoV2(
    val userSig: String,
    val userId: String
)
