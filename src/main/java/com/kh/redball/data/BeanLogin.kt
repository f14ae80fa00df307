/*
 * Carries a login result: the login state, device and id, plus the token's name, value and timeout
 * settings.
 */
package com.kh.redball.data

data class BeanLogin(
    val isLogin: Boolean,
    val loginDevice: String,
    val loginId: String,
    val loginType: String,
    val sessionTimeout: Int,
    val tag: String,
    val tokenActiveTimeout: Int,
    val tokenName: String,
    val tokenSessionTimeout: Int,
    val tokenTimeout: Int,
    val tokenValue: String
)
