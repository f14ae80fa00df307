/*
 * Immutable coach record linking an id, logo and three name fields to a team id.
 */
package com.kh.redball.data

data class Coach(
    val id:Int,
    val logo:String,
    val name_en:String,
    val name_zh:String,
    val name_zht:String,
    val team_id:Int,
    val updated_at:Int,
)
