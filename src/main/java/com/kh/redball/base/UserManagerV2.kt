/*
 * Keeps the current member's detail in a five-minute memory cache backed by a persisted copy (read
 * with baseGetUserInfoV2 and written with baseSaveUserInfoV2), and fetches it from MyNetworkV2
 * when neither copy is fresh. Every read path first runs invalidateMismatchedCacheIfNeeded, so a
 * copy whose memberId differs from the stored user id is dropped before it can be served. A
 * network fetch goes through requestCurrentUserDetail, which may overwrite the stored user id with
 * the returned memberId. getUserInfo does all of this under cacheMutex, while safeGetUserInfo
 * offers the same flow through callbacks.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanMemberDetailV2
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * V2用户信息管理器
 * 
 * 负责用户信息的获取、缓存和管理
 */
object UserManagerV2 {
    
    private const val TAG = "UserManagerV2"
    
    // 内存缓存的用户信息
    private var cachedMemberDetail: BeanMemberDetailV2? = null
    /**
     * Millisecond timestamp of the last time the memory cache was set; 0 together with a null
     * detail means there is no cache.
     */
    private var cacheTime: Long = 0
    /**
     * Serialises getUserInfo only; the other public methods read and write the cache fields
     * without taking this lock.
     */
    private val cacheMutex = Mutex()
    
    // 缓存过期时间（5分钟）
    private const val CACHE_TIMEOUT = 5 * 60 * 1000L

    /**
     * Null never matches. With no stored user id, any detail is accepted. Otherwise the stored id
     * must equal the trimmed memberId or a non-blank memberNo, so id "A1" matches memberId "A1" or
     * memberNo " A1 ".
     */
    private fun isMemberDetailForCurrentUser(memberDetail: BeanMemberDetailV2?): Boolean {
        if (memberDetail == null) return false
        val localUserId = baseGetUserId().trim()
        if (localUserId.isEmpty()) return true

        val remoteMemberId = memberDetail.memberId.trim()
        val remoteMemberNo = memberDetail.memberNo?.trim().orEmpty()
        return remoteMemberId == localUserId || (remoteMemberNo.isNotEmpty() && remoteMemberNo == localUserId)
    }

    /**
     * Exceptions from getMemberDetailWithLevel are not caught here and reach the caller, which
     * then tries its cached fallbacks.
     */
    private suspend fun requestCurrentUserDetail(): BeanMemberDetailV2 {
        val localUserId = baseGetUserId().trim()
        val memberDetail = if (localUserId.isEmpty()) {
            Log.d(TAG, "本地无 userId，使用 getMemberDetailWithLevel 拉取当前用户")
            MyNetworkV2.getMemberDetailWithLevel()
        } else {
            try {
                Log.d(TAG, "尝试按 userId 拉取用户信息，userId: $localUserId")
                MyNetworkV2.getMemberDetail(localUserId)
            } catch (e: Exception) {
                Log.w(TAG, "按 userId 拉取失败，回退 getMemberDetailWithLevel: ${e.message}")
                MyNetworkV2.getMemberDetailWithLevel()
            }
        }

        // Making the stored id equal the returned memberId keeps later
        // invalidateMismatchedCacheIfNeeded calls from discarding this detail, because that check
        // compares memberId only.
        val remoteMemberId = memberDetail.memberId.trim()
        if (remoteMemberId.isNotEmpty() && remoteMemberId != localUserId) {
            Log.d(TAG, "修正本地 userId 为 memberId: $remoteMemberId")
            baseSaveUserId(remoteMemberId)
        }
        return memberDetail
    }

    /**
     * With no stored user id nothing is cleared, matching isMemberDetailForCurrentUser, which
     * accepts any detail in that case.
     */
    private fun invalidateMismatchedCacheIfNeeded() {
        val localUserId = baseGetUserId().trim()
        if (localUserId.isEmpty()) return

        val cachedInMemory = cachedMemberDetail
        if (cachedInMemory != null && cachedInMemory.memberId.trim() != localUserId) {
            Log.w(TAG, "检测到内存用户缓存与当前登录账号不一致，清理内存缓存")
            cachedMemberDetail = null
            cacheTime = 0
        }

        val cachedInPrefs = baseGetUserInfoV2()
        if (cachedInPrefs != null && cachedInPrefs.memberId.trim() != localUserId) {
            Log.w(TAG, "检测到本地用户缓存与当前登录账号不一致，清理本地缓存")
            baseClearUserInfoV2()
        }
    }
    
    /**
     * 获取用户信息（带缓存）
     * 
     * @param forceRefresh 是否强制刷新
     * @return 用户信息实体，失败返回null
     */
    suspend fun getUserInfo(forceRefresh: Boolean = false): BeanMemberDetailV2? {
        cacheMutex.withLock {
            invalidateMismatchedCacheIfNeeded()
            
            // Taken before the request, so a fresh result is stamped with the request start time
            // rather than its end.
            val currentTime = System.currentTimeMillis()
            
            // 检查是否需要使用缓存
            if (!forceRefresh && 
                cachedMemberDetail != null && 
                isMemberDetailForCurrentUser(cachedMemberDetail) &&
                (currentTime - cacheTime) < CACHE_TIMEOUT) {
                
                // Freshness example: cacheTime 1,000,000 and now 1,299,999 gives 299,999 <
                // 300,000, so the cache is used; one millisecond later it is refetched.
                Log.d(TAG, "返回缓存的用户信息")
                return cachedMemberDetail
            }
            
            // 检查用户是否已登录
            if (baseEmpty(MyNetworkV2.getToken())) {
                Log.w(TAG, "无 token，无法获取用户信息")
                return null
            }
            
            return try {
                // 请求新的用户信息
                val memberDetail = requestCurrentUserDetail()
                
                // 更新缓存
                cachedMemberDetail = memberDetail
                cacheTime = currentTime
                
                // 同时保存到本地存储
                baseSaveUserInfoV2(memberDetail)
                
                Log.d(TAG, "用户信息获取成功并已缓存")
                memberDetail
                
            } catch (e: Exception) {
                // This fallback ignores the five-minute limit, so an expired memory copy is still
                // returned when the request fails.
                Log.e(TAG, "获取用户信息失败: ${e.message}")
                
                // 如果网络请求失败，优先返回内存缓存，其次返回本地存储的数据
                val memoryData = cachedMemberDetail?.takeIf { isMemberDetailForCurrentUser(it) }
                if (memoryData != null) {
                    memoryData
                } else {
                    val cachedData = baseGetUserInfoV2()?.takeIf { isMemberDetailForCurrentUser(it) }
                    if (cachedData != null) {
                        Log.d(TAG, "网络请求失败，返回本地存储的用户信息")
                        // Promoting the persisted copy restarts its five-minute window from
                        // currentTime.
                        cachedMemberDetail = cachedData
                        cacheTime = currentTime
                        cachedData
                    } else {
                        null
                    }
                }
            }
        }
    }
    
    /**
     * 获取缓存的用户信息（不发起网络请求）
     * 
     * @return 缓存的用户信息，无缓存返回null
     */
    fun getCachedUserInfo(): BeanMemberDetailV2? {
        // Runs outside cacheMutex and may reload the memory cache from the persisted copy.
        invalidateMismatchedCacheIfNeeded()

        val currentTime = System.currentTimeMillis()
        
        // 优先返回内存缓存
        if (cachedMemberDetail != null && isMemberDetailForCurrentUser(cachedMemberDetail) && (currentTime - cacheTime) < CACHE_TIMEOUT) {
            Log.d(TAG, "返回内存缓存的用户信息")
            return cachedMemberDetail
        }
        
        // 其次返回本地存储
        val localData = baseGetUserInfoV2()
        if (localData != null && isMemberDetailForCurrentUser(localData)) {
            Log.d(TAG, "返回本地存储的用户信息")
            // 同时更新内存缓存
            cachedMemberDetail = localData
            // The persisted copy carries no time of its own, so it is treated as newly cached.
            cacheTime = currentTime
            return localData
        }
        
        Log.d(TAG, "没有可用的缓存用户信息")
        return null
    }
    
    /**
     * 更新用户信息缓存
     * 
     * @param memberDetail 新的用户信息
     */
    fun updateUserInfo(memberDetail: BeanMemberDetailV2) {
        Log.d(TAG, "更新用户信息缓存")
        cachedMemberDetail = memberDetail
        // Replaces the cache without checking the detail against the stored user id.
        cacheTime = System.currentTimeMillis()
        baseSaveUserInfoV2(memberDetail)
    }
    
    /**
     * 清除用户信息缓存
     */
    fun clearUserInfo() {
        Log.d(TAG, "清除用户信息缓存")
        cachedMemberDetail = null
        cacheTime = 0
        baseClearUserInfoV2()
    }
    
    /**
     * 检查缓存是否过期
     * 
     * @return true 表示缓存已过期，false 表示缓存仍然有效
     */
    fun isCacheExpired(): Boolean {
        val currentTime = System.currentTimeMillis()
        // An exact age of 300,000 ms already counts as expired, the same boundary getUserInfo
        // uses.
        return cachedMemberDetail == null || (currentTime - cacheTime) >= CACHE_TIMEOUT
    }
    
    /**
     * 获取缓存剩余时间（毫秒）
     * 
     * @return 缓存剩余时间，-1表示无缓存或已过期
     */
    fun getCacheRemainingTime(): Long {
        if (cachedMemberDetail == null) return -1
        
        val currentTime = System.currentTimeMillis()
        // Example: cached 120,000 ms ago leaves 180,000. At 300,000 ms or more the result is not
        // positive, and -1 is returned.
        val remaining = CACHE_TIMEOUT - (currentTime - cacheTime)
        return if (remaining > 0) remaining else -1
    }
    
    /**
     * 安全获取用户信息
     * 
     * 提供回调方式
     * 
     * @param forceRefresh 是否强制刷新
     * @param onSuccess 成功回调
     * @param onError 错误回调
     */
    fun safeGetUserInfo(
        forceRefresh: Boolean = false,
        onSuccess: (BeanMemberDetailV2) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // Both onError and the cached onSuccess below run synchronously on the calling thread,
        // before any coroutine is launched.
        if (baseEmpty(MyNetworkV2.getToken())) {
            onError(Exception("用户未登录"))
            return
        }
        
        // 如果有缓存且不强制刷新，直接返回缓存
        if (!forceRefresh) {
            val cached = getCachedUserInfo()
            if (cached != null) {
                onSuccess(cached)
                return
            }
        }
        
        // 异步获取用户信息
        baseLaunch {
            try {
                // This path does not take cacheMutex and can run alongside getUserInfo.
                val memberDetail = requestCurrentUserDetail()
                
                updateUserInfo(memberDetail)
                
                // 在主线程回调
                withContext(Dispatchers.Main) {
                    onSuccess(memberDetail)
                }
                
            } catch (e: Exception) {
                Log.w(TAG, "safeGetUserInfo failed, try cached user info", e)

                // Unlike getUserInfo, this fallback applies the five-minute limit to the memory
                // copy but accepts the persisted copy of any age.
                val cached = getCachedUserInfo()
                withContext(Dispatchers.Main) {
                    if (cached != null) {
                        Log.d(TAG, "网络请求失败，返回缓存数据")
                        onSuccess(cached)
                    } else {
                        onError(e)
                    }
                }
            }
        }
    }
}
