/*
 * Holds an integer id together with a logo string and name.
 */
package com.kh.redball.data

data class BeanTeamCollection(val id:Int, val logo: String, val name: String)
