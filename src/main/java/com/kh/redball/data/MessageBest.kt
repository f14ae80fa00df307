/*
 * Pairs a tab index with a type value, both plain integers.
 */
package com.kh.redball.data

data class MessageBest(
    val tabIndex: Int,
    val type: Int
)
