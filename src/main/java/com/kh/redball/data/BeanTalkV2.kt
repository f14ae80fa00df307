/*
 * Same shape as BeanTalk: a mutable integer type plus text.
 */
package com.kh.redball.data

data class BeanTalkV2(var type:Int, val text:String)
