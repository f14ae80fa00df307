/*
 * Has the same single required integer field as BeanCheckPermission, under the same name.
 */
package com.kh.redball.data

data class BeanCheckPermissionV2(
    val WRITE_EXTERNAL_STORAGE: Int
)
