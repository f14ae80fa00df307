/*
 * Returns a live room's detail with a two-second cache and request sharing. A fresh cached entry
 * is returned at once; otherwise concurrent callers for one key await the single request
 * registered first, and a successful result fills the cache.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.LiveRoomInfoV2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CompletableDeferred
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 【getLiveDetail】获取直播间详情
 * 接口路径: GET /expert/app/live/info/{liveId}
 *
 * @param liveId 直播ID
 *
 * @return LiveRoomInfoV2 直播间详情
 *
 * @throws IllegalArgumentException liveId 为空
 * @throws Exception 网络请求失败
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getLiveDetail(
    liveId: String
): LiveRoomInfoV2 {
    // Trimming lets ids that differ only in outer spaces share one key and URL. A blank id throws
    // IllegalArgumentException before any lookup.
    val normalizedLiveId = liveId.trim()
    require(normalizedLiveId.isNotEmpty()) { "liveId is empty" }

    val now = System.currentTimeMillis()
    val cacheKey = buildLiveDetailCacheKey(normalizedLiveId)
    val cachedEntry = liveDetailCache[cacheKey]
    // 2 秒内的缓存直接返回
    if (cachedEntry != null && now - cachedEntry.updatedAtMillis <= 2000L) {
        // The window is inclusive: an entry stamped at 10000 ms is served at 12000 ms and
        // refetched at 12001 ms.
        return cachedEntry.liveDetail
    }

    // 同一直播间已有请求进行中时，复用该请求的结果
    val deferred = CompletableDeferred<LiveRoomInfoV2>()
    // A non-null result means another caller owns the request. Awaiting it yields that caller's
    // value or rethrows its failure.
    val runningRequest = liveDetailInFlight.putIfAbsent(cacheKey, deferred)
    if (runningRequest != null) {
        return runningRequest.await()
    }

    return try {
        val response = RxHttp
            .get("${MyNetworkV2.BASE_URL}expert/app/live/info/$normalizedLiveId")
            .toAwait(BaseRxHttp.wrapResponseParser<LiveRoomInfoV2>(typeOf<LiveRoomInfoV2>().javaType))
            .await()

        Log.d("MyNetworkV2", "[getLiveDetail] 接口返回 - liveId: $normalizedLiveId")
        Log.d("MyNetworkV2", "[getLiveDetail] response.fansGroupStatus: ${response.fansGroupStatus}")
        Log.d("MyNetworkV2", "[getLiveDetail] response.expertId: ${response.expertId}")
        Log.d("MyNetworkV2", "[getLiveDetail] response.liveRoomId: ${response.liveRoomId}")
        Log.d("MyNetworkV2", "[getLiveDetail] response.authUser是否为null: ${response.authUser == null}")
        if (response.authUser != null) {
            Log.d("MyNetworkV2", "[getLiveDetail] response.authUser.fansGroupLevelCode: ${response.authUser!!.fansGroupLevelCode}")
        }
        Log.d("MyNetworkV2", "[getLiveDetail] response.joinStatus: ${response.joinStatus}")

        // The cache is filled before the deferred completes, and the entry is stamped with the
        // time the response arrived rather than with now.
        liveDetailCache[cacheKey] = MyNetworkV2.Companion.LiveDetailCacheEntry(
            liveDetail = response,
            updatedAtMillis = System.currentTimeMillis()
        )
        deferred.complete(response)
        response
    } catch (e: Exception) {
        deferred.completeExceptionally(e)
        Log.e("MyNetworkV2", "[getLiveDetail] 获取直播详情失败: ${e.message}", e)
        throw e
    } finally {
        // This removes the mapping only while it still holds this deferred, on success or failure
        // alike, so the next cache miss starts a fresh request.
        liveDetailInFlight.remove(cacheKey, deferred)
    }
}
