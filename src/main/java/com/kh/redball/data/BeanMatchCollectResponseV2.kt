/*
 * Wraps one boolean result, which is false when not supplied.
 */
package com.kh.redball.data

data class BeanMatchCollectResponseV2(
    val data: Boolean = false
)
