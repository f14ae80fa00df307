/*
 * Reports whether a sign-in attempt succeeded, with its message content.
 */
package com.kh.redball.data

data class BeanSignResult(
    val content: String,
    val isSuccess: Boolean
)
