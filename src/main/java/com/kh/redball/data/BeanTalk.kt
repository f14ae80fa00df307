/*
 * Holds a text entry with a mutable integer type tag.
 */
package com.kh.redball.data

data class BeanTalk(var type:Int, val text:String)
