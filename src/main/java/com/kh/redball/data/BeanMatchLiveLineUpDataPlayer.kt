/*
 * Immutable player reference, an integer id and a name, nested inside incident records.
 */
package com.kh.redball.data

data class BeanMatchLiveLineUpDataPlayer(
    val id: Int,
    val name: String
)
