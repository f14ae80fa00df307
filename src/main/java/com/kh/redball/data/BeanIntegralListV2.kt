/*
 * Has the same fields and color rules as BeanIntegralList, but as a separate type.
 */
package com.kh.redball.data

data class BeanIntegralListV2(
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
    val bgColor:String
        get() {
            // Type 3 or 0, for example, reaches else and returns #ffffff.
            return when(type){
                1 -> "#FFEBDF"
                2 -> "#ECFFDF"
                else -> "#ffffff"
            }
        }
    /**
     * Only type 1 gets #53BA26, so type 2 shares the default with all others.
     */
    val tagColor:String
        get() {
            return when(type){
                1 -> "#53BA26"
                else -> "#FFA46D"
            }
        }
}
