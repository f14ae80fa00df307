package com.kh.redball.data

//篮球数据统计
data class BeanBasketballLiveTJPeople(
    val away: BeanBasketballLiveTJPeopleData,
    val home: BeanBasketballLiveTJPeopleData
)
