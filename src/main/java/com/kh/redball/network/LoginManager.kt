/*
 * Reads the signed-in member's profile through UserManagerV2 and turns its avatar and nickname
 * into values for chat. getOfficialAvatarUrl suspends and returns a formatted avatar address or an
 * empty string. getUserInfo forces a refresh on the IO dispatcher and reports to exactly one of
 * its two callbacks.
 */
package com.kh.redball.network

import com.kh.redball.base.UserManagerV2
import com.kh.redball.base.baseFormatImageAddress
import com.kh.redball.views.matchLiveDetail.RespBindWechat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 登录态下的用户资料查询：从会员详情接口取头像与昵称，供聊天发言使用。
 */
object LoginManager {

    /**
     * 官方游客头像：未登录时没有会员资料，返回空串，由调用方回退到已有头像。
     */
    suspend fun getOfficialAvatarUrl(): String {
        val detail = UserManagerV2.getUserInfo() ?: return ""
        // A null or blank avatar gives an empty string instead of a formatted address.
        return detail.avatar?.takeIf { it.isNotBlank() }?.let { baseFormatImageAddress(it) }.orEmpty()
    }

    fun getUserInfo(onSuccess: (RespBindWechat) -> Unit, onFailure: (Exception) -> Unit) {
        // Both callbacks are invoked on an IO thread, not the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val detail = UserManagerV2.getUserInfo(forceRefresh = true)
                    ?: throw IllegalStateException("获取用户信息失败")
                onSuccess(
                    RespBindWechat(
                        data = RespBindWechat.Data(
                            iconurl = detail.avatar?.takeIf { it.isNotBlank() }?.let { baseFormatImageAddress(it) },
                            nickname = detail.nickName
                        )
                    )
                )
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }
}
