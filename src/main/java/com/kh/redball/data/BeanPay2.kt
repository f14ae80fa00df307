/*
 * Wraps one BeanPay under a data field, which cannot be null.
 */
package com.kh.redball.data

data class BeanPay2(
    val data: BeanPay
)
