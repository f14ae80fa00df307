/*
 * Holds an optional product id that Gson maps to the JSON key productId, with null as its default.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class BeanCancelTopSolutionV2(
    @SerializedName("productId")
    val productId: Long? = null
)
