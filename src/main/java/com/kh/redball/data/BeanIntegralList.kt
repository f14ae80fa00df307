/*
 * Holds one row of string fields; the type field alone decides both colors below.
 */
package com.kh.redball.data

data class BeanIntegralList(
    val tag: String,
    val num: String,
    val name:String,
    val num2:String,
    val score:String,
    val scoreDetail:String,
    val integral:String,
    val type:Int,
    val tagType: Int
){
    /**
     * Types 1 and 2 each get their own tint; every other type gets white.
     */
    val bgColor:String
        get() {
            return when(type){
                1 -> "#FFEBDF"
                2 -> "#ECFFDF"
                else -> "#ffffff"
            }
        }
    /**
     * Unlike bgColor, type 2 falls through to the default here.
     */
    val tagColor:String
        get() {
            return when(type){
                1 -> "#53BA26"
                else -> "#FFA46D"
            }
        }
}
