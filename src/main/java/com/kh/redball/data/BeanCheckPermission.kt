/*
 * Holds one required integer named WRITE_EXTERNAL_STORAGE, which has no default value.
 */
package com.kh.redball.data

data class BeanCheckPermission(
    val WRITE_EXTERNAL_STORAGE: Int
)
