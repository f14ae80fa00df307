/*
 * Describes one entry by numeric id, name, logo and firstLetter.
 */
package com.kh.redball.data

data class BeanMatchDataBase(
    val firstLetter: String,
    val id: Int,
    val logo: String,
    val name: String
)
