/*
 * Holds one ranked team entry with ids, names and logos; getDataStr turns its numeric data into
 * text.
 */
package com.kh.redball.data

import com.cyvaro.baselibrary.base.baseString

data class BeanTeamRanking (
    val data: Number,
    val logo: String,
    val name: String,
    val position: Int,
    val teamId: Int,
    val teamLogo: Any,
    val teamName: Any
){
    /**
     * The Number's own toString result goes through baseString.
     */
    fun getDataStr(): String {
        return data.toString().baseString()
    }
}
