/*
 * Holds one FAQ question and answer with its type, sort order, active flag and version.
 */
package com.kh.redball.data

data class BeanFaq(
    val answer:String,
    val createdAt:String,
    val faqType:Int,
    val id:String,
    val isActive:Int,
    val question:String,
    val sortOrder:Int,
    val updatedAt:String,
    val version:Int
)
