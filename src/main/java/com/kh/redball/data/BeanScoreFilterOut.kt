/*
 * Groups BeanScoreFilter entries under one first-letter key, serializable as a whole.
 */
package com.kh.redball.data

import java.io.Serializable

data class BeanScoreFilterOut(
    val firstLetter: String,
    val list: List<BeanScoreFilter>
) : Serializable
