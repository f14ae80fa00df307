/*
 * Plain data record with three Int fields and a name, and no behavior.
 */
package com.kh.redball.data

data class BeanSFC(val away: Int, val home: Int, val name: String, val total: Int)
