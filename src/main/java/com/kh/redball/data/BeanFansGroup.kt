/*
 * Holds one fan group's record; all twelve fields are non-null and have no defaults, so each must
 * be supplied at construction.
 */
package com.kh.redball.data

data class BeanFansGroup(
    val adminId:String,
    val createdAt:String,
    val description:String,
    val faceUrl:String,
    val groupName:String,
    val groupType:String,
    val id:String,
    val imGroupId:String,
    val isForbid:Int,
    val isFreeze:Int,
    val notification:String,
    val updatedAt:String
)
