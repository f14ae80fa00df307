/*
 * Has the same single untyped Id shape as BeanExitLive, but is a separate type.
 */
package com.kh.redball.data

data class BeanExitLiveV2(
    val Id: Any
)
