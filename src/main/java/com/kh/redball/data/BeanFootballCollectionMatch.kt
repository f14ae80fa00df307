package com.kh.redball.data

/**
 * 足球收藏的比赛
 * */
data class BeanFootballCollectionMatch(
    val id:Int,
    val logo:String,
    val mathches:List<BeanHotMatch>,
    val name:String,
    val result:List<String>,
)
