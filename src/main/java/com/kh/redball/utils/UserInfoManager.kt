/*
 * Answers who the current user is and keeps avatar images as local files. The user id is
 * baseGetUserId trimmed, and an empty id counts as the guest. The nickname comes from
 * UserManagerV2's cache. Avatars are fetched with a lazily built OkHttpClient and written to an
 * avatar folder in the app's files directory: one fixed file for the guest and one per user id.
 */
package com.kh.redball.utils

import android.util.Log
import com.kh.redball.base.UserManagerV2
import com.kh.redball.base.baseGetUserId
import com.kh.redball.push.BaseApplicationBridge
import com.kh.redball.views.matchLiveDetail.RespBindWechat
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * 当前用户的身份与头像：用户 ID、昵称，以及下载到本地的头像文件（聊天发言时使用）。
 * 未登录（无用户 ID）按官方游客处理。
 */
object UserInfoManager {
    private const val TAG = "UserInfoManager"
    private const val OFFICIAL_GUEST_NICKNAME = "游客"
    private const val TEMP_USER_PREFIX = "temp_"

    private val httpClient by lazy { OkHttpClient() }

    /**
     * Returns the object itself, so callers that use getInstance share the same state as direct
     * callers.
     */
    fun getInstance(): UserInfoManager = this

    fun getUserId(): String = baseGetUserId().trim()

    fun getNickname(): String = UserManagerV2.getCachedUserInfo()?.nickName.orEmpty()

    fun isOfficialGuest(): Boolean = getUserId().isEmpty()

    /**
     * Guests get the fixed id guest; a signed-in user gets an empty string from this and from
     * getOfficialNickName.
     */
    fun getOfficialUserId(): String = if (isOfficialGuest()) "guest" else ""

    fun getOfficialNickName(): String = if (isOfficialGuest()) OFFICIAL_GUEST_NICKNAME else ""

    /**
     * A blank id also counts as temporary: both a blank id and temp_42 return true.
     */
    fun isTempUserId(userId: String): Boolean = userId.isBlank() || userId.startsWith(TEMP_USER_PREFIX)

    fun getGuestLocalAvatarPath(): String = guestAvatarFile().takeIf { it.exists() }?.absolutePath.orEmpty()

    fun getCachedGuestLocalAvatarPath(): String? = guestAvatarFile().takeIf { it.exists() }?.absolutePath

    fun cacheGuestLocalAvatarFromUrl(url: String): String? = download(url, guestAvatarFile())

    fun getCachedLocalAvatarPath(): String? = userAvatarFile()?.takeIf { it.exists() }?.absolutePath

    fun cacheAvatarFromUserInfo(userData: RespBindWechat.Data): String? {
        // Only addresses starting with http are downloaded; a null or other iconurl, or no
        // signed-in user, returns null without a request.
        val url = userData.iconurl?.takeIf { it.startsWith("http") } ?: return null
        val file = userAvatarFile() ?: return null
        return download(url, file)
    }

    private fun avatarDir(): File =
        File(BaseApplicationBridge.applicationContext().filesDir, "avatar").apply { mkdirs() }

    private fun guestAvatarFile(): File = File(avatarDir(), "guest_avatar")

    // One file per user id, so switching accounts never reuses another user's avatar.
    private fun userAvatarFile(): File? {
        val userId = getUserId().takeIf { it.isNotEmpty() } ?: return null
        return File(avatarDir(), "avatar_$userId")
    }

    /**
     * The request runs synchronously, so callers must be off the main thread. On success the
     * target is overwritten and its path returned; a failed status, a missing body or any
     * exception returns null.
     */
    private fun download(url: String, target: File): String? {
        return try {
            httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return null
                target.outputStream().use { out -> body.byteStream().copyTo(out) }
                target.absolutePath
            }
        } catch (e: Exception) {
            Log.w(TAG, "avatar download failed: ${e.message}")
            null
        }
    }
}
