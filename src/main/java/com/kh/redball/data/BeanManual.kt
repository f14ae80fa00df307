/*
 * Holds one guide entry, plus two body fields that stay out of equals, hashCode and copy.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField

/**
 * 玩法指南
 */
data class BeanManual(
    val content: String,
    val createdAt: String,
    val desc: String,
    val icon: Any,
    val id: String,
    val isActive: Int,
    val sortOrder: Int,
    val title: String,
    val updatedAt: String,
    val version: Int
){
    /**
     * Observable so bound views refresh when it is toggled.
     */
    var isOpen = ObservableField(false)
    var indexNumber : Int = 0
}
