/*
 * Holds one player's ranking row; ranking is set after construction, and dataStr passes the text
 * form of data through baseString.
 */
package com.kh.redball.data

import com.cyvaro.baselibrary.base.baseString

data class BeanPlayerRanking(
        val data: Number,
        /** 球员照片地址  */
        val logo: String,
        /** 球员名称  */
        val name: String,
        val position: Int,
        /** 球队照片地址  */
        val teamLogo: String,
        /** 球队名称   */
        val teamName: String,
) {
    /** 排名  */
    var ranking = 0

    /** data 的文字形式  */
    val dataStr: String
        get() = baseString(data.toString())

}
