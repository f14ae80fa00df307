/*
 * The same name and money text pair, used as entries of BeanLineUpV2.
 */
package com.kh.redball.data

data class BeanLineUpListV2(
        val name: String,
        val money: String
)
