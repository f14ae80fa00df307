/*
 * Holds one page of records of any type, with page number, page size, and total page and row
 * counts.
 */
package com.kh.redball.data

data class BeanList<T> (
    val pageNumber: Int,
    val pageSize: Int,
    val `records`: List<T>,
    val totalPage: Int,
    val totalRow: Int
)
