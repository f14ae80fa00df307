/*
 * Response with a code, an optional msg and optional Data carrying the icon url, third-party id
 * and nickname.
 */
package com.kh.redball.views.matchLiveDetail

/**
 * 后台用户信息返回：data 为空表示未取到用户资料。
 */
data class RespBindWechat(
    val code: Int = 0,
    val msg: String? = null,
    val data: Data? = null
) {
    data class Data(
        val iconurl: String? = null,
        val thirdPartnerId: String? = null,
        val nickname: String? = null
    )
}
