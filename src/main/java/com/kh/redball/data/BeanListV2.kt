package com.kh.redball.data

//分页数据
data class BeanListV2<T>(
    val pageNumber: Int,
    val pageSize: Int,
    val records: List<T>,
    val totalPage: Int,
    val totalRow: Int
)
