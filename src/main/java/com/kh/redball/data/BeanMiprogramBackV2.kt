/*
 * Holds a result with account balance, extra data, a type code, a message and a user id.
 */
package com.kh.redball.data

data class BeanMiprogramBackV2(
        val amount: String, // 帐户余额
        val data: String, // 其它参数 这个参数如果有的话，在您的业务数据里查询这个参数是否已给用户
        val type: Int,
        val msg: String,
        val uid: String, // 用户id值
)
