/*
 * Holds a fixed name and a current Int that stays reassignable.
 */
package com.kh.redball.data

data class BeanBasketballLiveTypeV2(var current: Int, val name: String)
