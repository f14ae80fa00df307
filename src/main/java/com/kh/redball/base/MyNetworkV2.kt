/*
 * Gathers the app's HTTP calls into suspend functions on a companion object built on RxHttp,
 * together with the client state they share. That state covers the base URL (taken from a JVM
 * system property or the production default), the token and its header name stored through the
 * base library, connectivity and IM status helpers, and in-memory caches for live gifts, live room
 * details and team match years. Most endpoints concatenate BASE_URL with a path, add query or JSON
 * parameters, and await a typed result. Many others forward to package-level request functions,
 * some imported under request* aliases so the call reaches the top-level function instead of
 * recursing into the same-named member. BASE_URL is read each time a request is built, so
 * reassigning it only affects later calls. Failures are mostly logged under a tag and rethrown,
 * but several methods return null, an empty default or a failure object instead.
 */
package com.kh.redball.base

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.cyvaro.baselibrary.base.BaseApplication
import com.cyvaro.baselibrary.base.baseGetGson
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.douniu.base.BasePageResponse
import com.cyvaro.douniu.base.BaseResponse
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.kh.redball.base.getAdvertList as requestAdvertList
import com.kh.redball.base.getAllPlan as requestAllPlan
import com.kh.redball.base.getAuthCodeSilently as requestAuthCodeSilently
import com.kh.redball.base.getBasketballCategoryList as requestBasketballCategoryList
import com.kh.redball.base.getBasketballTeamPosition as requestBasketballTeamPosition
import com.kh.redball.base.getBasketballTeamRecentOneMatch as requestBasketballTeamRecentOneMatch
import com.kh.redball.base.getBasketballTeamSeasonGameBack as requestBasketballTeamSeasonGameBack
import com.kh.redball.base.getBasketballTeamSeasonSingleDouble as requestBasketballTeamSeasonSingleDouble
import com.kh.redball.base.getBasketballTeamSquad as requestBasketballTeamSquad
import com.kh.redball.base.getBestLineup as requestBestLineup
import com.kh.redball.base.getBusinessCooperation as requestBusinessCooperation
import com.kh.redball.base.getCompetitionFilter as requestCompetitionFilter
import com.kh.redball.base.getDownloadSettings as requestDownloadSettings
import com.kh.redball.base.getExpertDetail as requestExpertDetail
import com.kh.redball.base.getExpertGroupApply as requestExpertGroupApply
import com.kh.redball.base.getExpertGroupJoin as requestExpertGroupJoin
import com.kh.redball.base.getExpertGroupList as requestExpertGroupList
import com.kh.redball.base.getExpertListPaginated as requestExpertListPaginated
import com.kh.redball.base.getInviteFriendsContent as requestInviteFriendsContent
import com.kh.redball.base.getLiveAudienceList as requestLiveAudienceList
import com.kh.redball.base.getLiveAudienceListLevel as requestLiveAudienceListLevel
import com.kh.redball.base.getLiveAudienceVipList as requestLiveAudienceVipList
import com.kh.redball.base.getLiveConsumptionAudienceList as requestLiveConsumptionAudienceList
import com.kh.redball.base.getLiveDetail as requestLiveDetail
import com.kh.redball.base.getLiveForbiddenWords as requestLiveForbiddenWords
import com.kh.redball.base.getLiveGameList as requestLiveGameList
import com.kh.redball.base.getLiveGiftListCached as requestLiveGiftListCached
import com.kh.redball.base.getMatchClashHistory as requestMatchClashHistory
import com.kh.redball.base.getMatchGoalDistribution as requestMatchGoalDistribution
import com.kh.redball.base.getMatchHalfAllWonLoss as requestMatchHalfAllWonLoss
import com.kh.redball.base.getMatchIntelligence as requestMatchIntelligence
import com.kh.redball.base.getMatchLineupDetail as requestMatchLineupDetail
import com.kh.redball.base.getPlayerStatsList as requestPlayerStatsList
import com.kh.redball.base.getRechargeBankInfo as requestRechargeBankInfo
import com.kh.redball.base.getRechargeCardInfo as requestRechargeCardInfo
import com.kh.redball.base.getRechargePayWayList as requestRechargePayWayList
import com.kh.redball.base.getRechargeTierAppList as requestRechargeTierAppList
import com.kh.redball.base.getRechargedStatus as requestRechargedStatus
import com.kh.redball.base.getRecommendSolutionList as requestRecommendSolutionList
import com.kh.redball.base.getRecommendSolutionListByCompetitionId as requestRecommendSolutionListByCompetitionId
import com.kh.redball.base.getRecommendSolutionListByMatchId as requestRecommendSolutionListByMatchId
import com.kh.redball.base.getSeasonBracketDetail as requestSeasonBracketDetail
import com.kh.redball.base.getSeasonPoints as requestSeasonPoints
import com.kh.redball.base.getSeasonPointsStage as requestSeasonPointsStage
import com.kh.redball.base.getSeasonRecentOneMatch as requestSeasonRecentOneMatch
import com.kh.redball.base.getSeasonRule as requestSeasonRule
import com.kh.redball.base.getSystemNumericConfig as requestSystemNumericConfig
import com.kh.redball.base.getTeamMatchYear as requestTeamMatchYear
import com.kh.redball.base.getTeamPlayerTableYear as requestTeamPlayerTableYear
import com.kh.redball.base.getTeamRecentOneMatch as requestTeamRecentOneMatch
import com.kh.redball.base.getTeamSquad as requestTeamSquad
import com.kh.redball.data.BeanCouponV2
import com.kh.redball.data.BeanExpertLiveRecommendItemV2
import com.kh.redball.data.BeanExpertSolutionHistoryV2
import com.kh.redball.data.BeanExpertSolutionV2
import com.kh.redball.data.BeanGiftSendResultV2
import com.kh.redball.data.BeanLiveCounterV2
import com.kh.redball.data.BeanLiveFollowResponseV2
import com.kh.redball.data.BeanLiveGiftV2
import com.kh.redball.data.BeanLoginV2
import com.kh.redball.data.BeanMemberBalanceV2
import com.kh.redball.data.BeanMemberCheckinInfoV2
import com.kh.redball.data.BeanMemberDetailV2
import com.kh.redball.data.BeanMemberPackagePayAppData
import com.kh.redball.data.BeanMemberPackagePayAppResponse
import com.kh.redball.data.BeanProtocolDetailV2
import com.kh.redball.data.BeanRechargedV2
import com.kh.redball.data.BeanTopThreeAudienceListV2
import com.kh.redball.data.BeanUploadResultV2
import com.kh.redball.data.CaptchaVo
import com.kh.redball.data.ExpertSolutionContentV2
import com.kh.redball.data.FanGroupInfoApiData
import com.kh.redball.data.FanGroupQuitResponse
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.data.MatchClashHistoryVo
import com.kh.redball.data.SysUserPushSwitchItemVo
import com.kh.redball.data.TeamMatchYearVo
import com.tencent.imsdk.v2.V2TIMManager
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import okhttp3.Response
import org.json.JSONObject
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse
import rxhttp.wrapper.parse.Parser

/**
 * 基于 RxHttp 的网络接口
 */
class MyNetworkV2 {
    /**
     * Every member lives in this companion, so callers use MyNetworkV2.name without creating an
     * instance; the outer class declares nothing else.
     */
    companion object {
        /** 开发环境接口地址 */
        const val DEV = "http://203.0.113.10:5200/"
        /** 正式环境接口地址 */
        const val PROD = "http://api.prod.sample-backend.example/"

        /**
         * 接口地址的设置项（Java 系统属性）。启动前设置后，MyNetwork 与 MyNetworkV2 的请求都发往该地址，
         * 例如本机的替身服务；未设置时用 PROD。
         */
        const val BASE_URL_PROPERTY = "redball.baseUrl"

        /** 读取接口地址设置，末尾补齐 "/"；未设置时返回 [default] */
        internal fun baseUrlSetting(default: String): String {
            // A missing property yields null, and orEmpty turns it into "", so an unset property
            // and one holding only whitespace both fall back to the default after trim.
            val configured = System.getProperty(BASE_URL_PROPERTY)?.trim().orEmpty()
            if (configured.isEmpty()) return default
            // Endpoints append paths directly, as in "${BASE_URL}auth/code", so the slash is added
            // when missing: a setting of "host:8080" becomes "host:8080/", while "host:8080/" is
            // kept as it is.
            return if (configured.endsWith("/")) configured else "$configured/"
        }

        /** 接口根地址（以 / 结尾），各接口路径直接拼在其后 */
        var BASE_URL: String = baseUrlSetting(PROD)

        /** 版本检查地址，始终根据当前 BASE_URL 拼接 */
        val GET_VERSION: String
            get() = "${BASE_URL}appVersion?channel=hqb"

        /** 应用版本开关：为 true 时隐藏部分功能（广告、数据页等） */
        const val APPLICATION_VERSION = false

        /**
         * 登录 token，保存在本地（baseSaveToken），所以跨进程、重启后仍有效；置为 "" 即退出登录。
         * JVM 名另取，以免与 getToken()/setToken() 重名。
         */
        var token: String
            /**
             * There is no backing field, so each read asks baseGetToken and each write calls
             * baseSaveToken. A value saved by another code path is therefore visible on the next
             * read.
             */
            @JvmName("tokenValue") get() = baseGetToken()
            @JvmName("tokenValue") set(value) = baseSaveToken(value)

        /** 携带 token 的请求头名称，同样保存在本地；未保存过时为 Authorization */
        var tokenName: String
            /**
             * ifEmpty covers both a name that was never saved and one saved as an empty string, so
             * in either case reads return "Authorization".
             */
            @JvmName("tokenNameValue") get() = baseGetTokenName().ifEmpty { "Authorization" }
            @JvmName("tokenNameValue") set(value) = baseSaveTokenName(value)

        /**
         * This explicit accessor and setToken can coexist with the token property only because the
         * property's JVM getter and setter are renamed to tokenValue; otherwise both would compile
         * to getToken/setToken.
         */
        fun getToken(): String = token

        /**
         * The parameter shadows the property, so this.token is needed to reach the companion
         * property, whose setter persists the value.
         */
        fun setToken(token: String) {
            this.token = token
        }

        /**
         * Same pattern as getToken: it reads through the renamed property getter, so the
         * "Authorization" fallback applies here as well.
         */
        fun getTokenName(): String = tokenName

        /**
         * this.tokenName refers to the companion property rather than the parameter, so the
         * assignment goes through baseSaveTokenName.
         */
        fun setTokenName(tokenName: String) {
            this.tokenName = tokenName
        }

        /** IM 是否已登录 */
        fun isImConnected(): Boolean =
            V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED

        /** 当前是否有可用网络 */
        @Suppress("DEPRECATION")
        fun isNetworkAvailable(): Boolean {
            // The safe cast together with the elvis return means that a missing or unexpected
            // system service reports no network instead of throwing.
            val manager = BaseApplication.INSTANCE
                .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            // activeNetworkInfo is null when no network is active, and the comparison with true
            // maps that null to false; the deprecated API is the reason for the suppression above.
            return manager.activeNetworkInfo?.isConnected == true
        }

        /** 网络状态回调 */
        interface NetworkStateCallback {
            fun onNetworkAvailable()
            fun onNetworkLost()
        }

        /** 已注册的网络状态回调，由 NetworkCallbackListener 逐个通知 */
        val networkStateCallbacks = CopyOnWriteArrayList<NetworkStateCallback>()
        /**
         * This flag is only read and written inside the synchronized add method, so concurrent
         * first calls register the system listener once.
         */
        private var networkListenerRegistered = false

        /** 添加网络状态回调；首次添加时向系统注册网络监听 */
        @Synchronized
        fun addNetworkStateCallback(callback: NetworkStateCallback) {
            // addIfAbsent means adding the same callback twice keeps a single entry. The
            // copy-on-write list lets the notifier iterate while callbacks add or remove
            // themselves.
            networkStateCallbacks.addIfAbsent(callback)
            if (!networkListenerRegistered) {
                // If the service is unavailable, the method returns after the callback has already
                // been stored and leaves the flag false, so a later add attempts registration
                // again.
                val manager = BaseApplication.INSTANCE
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
                // The listener follows the system's default network, and a new
                // NetworkCallbackListener instance is created for the single registration.
                manager.registerDefaultNetworkCallback(NetworkCallbackListener())
                // The flag is set only after registerDefaultNetworkCallback returns, so an
                // exception thrown during registration leaves it false for a retry.
                networkListenerRegistered = true
            }
        }

        fun removeNetworkStateCallback(callback: NetworkStateCallback) {
            // This only drops the callback from the list. The system listener stays registered and
            // the flag stays true, so a later add does not register a second listener.
            networkStateCallbacks.remove(callback)
        }

        /** 当前 IM 应用 ID，拉取 IM 环境后更新；拉取失败时为正式环境 ID */
        var currentIMAppId: Int = 1600068001

        /** IM 环境拉取完成的信号；首次使用时开始拉取 */
        val imEnvFetchDeferred: CompletableDeferred<Unit> by lazy {
            // The lazy block only creates the deferred and starts the fetch. Nothing in this block
            // completes it, so anyone awaiting it depends on fetchImEnvAndUpdateAppId doing so.
            CompletableDeferred<Unit>().also {
                // lazy uses synchronized initialization by default, so concurrent first readers
                // still start exactly one fetch. The GlobalScope job is not tied to any screen's
                // lifecycle and runs on the IO dispatcher.
                GlobalScope.launch(Dispatchers.IO) { fetchImEnvAndUpdateAppId() }
            }
        }

        /** 个人资料变更监听，退出 IM 时注销 */
        private val imSdkListener = ImSdkListener()

        fun unregisterImSdkListener() {
            // Removal is by instance, which is why the listener is held in a single private val:
            // whatever registers it must pass this same object for the removal to take effect.
            V2TIMManager.getInstance().removeIMSDKListener(imSdkListener)
        }

        /** 直播间礼物列表缓存（getLiveGiftListCached） */
        internal var liveGiftCache: List<BeanLiveGiftV2>? = null
        /**
         * Starts at 0L and sits beside liveGiftCache; both are internal so package-level functions
         * such as the cached gift request can update them.
         */
        internal var liveGiftCacheUpdatedAt: Long = 0L
        /**
         * A coroutine Mutex suspends instead of blocking threads, and it is not reentrant, so code
         * holding it must not call back into anything that locks it again.
         */
        internal val liveGiftCacheMutex = Mutex()

        /** 从已缓存的礼物列表中按 ID 取礼物，未缓存或没有该礼物时为 null */
        fun getLiveGiftFromCache(giftId: Long): BeanLiveGiftV2? =
            liveGiftCache?.firstOrNull { it.giftId == giftId }

        /** 直播间详情缓存（getLiveDetail），按直播间与登录用户区分 */
        data class LiveDetailCacheEntry(val liveDetail: LiveRoomInfoV2, val updatedAtMillis: Long)

        /**
         * Values keep the fetch time next to the room info, and ConcurrentHashMap allows
         * concurrent coroutines to read and write entries without extra locking.
         */
        internal val liveDetailCache = ConcurrentHashMap<String, LiveDetailCacheEntry>()
        /**
         * Keyed like liveDetailCache, with a CompletableDeferred as the value, so one coroutine
         * can await a room detail that another coroutine completes.
         */
        internal val liveDetailInFlight = ConcurrentHashMap<String, CompletableDeferred<LiveRoomInfoV2>>()

        /**
         * The key has the form liveId, "|", then the current token's hash; for example, liveId
         * "88" with a token hashing to 12345 gives "88|12345", so each login gets its own entry.
         */
        internal fun buildLiveDetailCacheKey(liveId: String): String = "$liveId|${getToken().hashCode()}"

        /** 丢弃某直播间的详情缓存，下次读取时重新请求 */
        fun invalidateLiveDetailCache(liveId: String) {
            // The prefix ends with "|", so invalidating "12" removes "12|…" but not "123|…".
            val prefix = "${liveId.trim()}|"
            // Removing through the keys view deletes the matching entries from the map itself, for
            // every token hash at once.
            liveDetailCache.keys.removeAll { it.startsWith(prefix) }
        }

        /** 球队比赛年份缓存（getBasketballTeamMatchYear） */
        val TEAM_MATCH_YEAR_CACHE = ConcurrentHashMap<Long, List<TeamMatchYearVo>>()
        /**
         * Private, but passed as an argument to the package-level getBasketballTeamMatchYear so
         * that function can serialize its cache fills, while TEAM_MATCH_YEAR_CACHE itself stays
         * public.
         */
        private val teamMatchYearMutex = Mutex()

        /** 把请求异常转成给用户看的提示 */
        fun getUserFriendlyErrorMessage(e: Throwable): String = when (e) {
            is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络设置"
            is SocketTimeoutException -> "网络请求超时，请稍后重试"
            else -> e.message?.takeIf { it.isNotBlank() } ?: "操作失败，请稍后重试"
        }

        /** 邀请落地页地址（二维码、分享与复制用） */
        fun inviteLandingPageUrl(memberId: String?): String = MyNetwork.CODE_URL + memberId.orEmpty()

        /** 原样读出响应体（不经过 ResponseParser） */
        private val rawBodyParser = object : Parser<String> {
            // Bypasses RxHttp's envelope unwrapping and returns the body text. A null body becomes
            // "", and string() consumes the body, so it can only be read once per response.
            override fun onParse(response: Response): String = response.body?.string().orEmpty()
        }

        /** 直播中心接口：返回原始响应，调用方用 parseBase<T>() 取出 data */
        val centerAPI = CenterApi()

        /**
         * Stateless wrapper with a single shared instance in centerAPI; it exists so callers can
         * fetch first and choose the data type when parsing.
         */
        class CenterApi {
            // Trims the id before putting it in the path and performs no code check. Network
            // errors propagate, and envelope handling is left to parseBase.
            suspend fun getLiveInfo(liveId: String): CenterResponse =
                CenterResponse(
                    RxHttp.get("${BASE_URL}expert/app/live/info/${liveId.trim()}")
                        .toAwait(rawBodyParser)
                        .await()
                )
        }

        /**
         * Holds the unparsed body so that parseBase can be called with different target types on
         * the same response.
         */
        class CenterResponse(val body: String) {
            /** code 为 200 或 0 时把 data 解析为 T，否则（或解析失败）返回 null */
            inline fun <reified T> parseBase(): T? = try {
                // parseString throws on text that is not JSON, and asJsonObject throws on arrays
                // or primitives; both land in the catch and give null.
                val json = JsonParser.parseString(body).asJsonObject
                // A missing "code" makes this null, which matches neither 200 nor 0, so the result
                // is null. A non-numeric code makes asInt throw, which also ends in null.
                val code = json.get("code")?.asInt
                if (code == 200 || code == 0) {
                    // Because T is reified, the anonymous TypeToken keeps generic arguments, so
                    // parseBase<List<Foo>>() deserializes a real list. If "data" is absent, Gson's
                    // fromJson on a null element returns null.
                    baseGetGson().fromJson<T>(json.get("data"), object : TypeToken<T>() {}.type)
                } else {
                    null
                }
            } catch (e: Exception) {
                // Only the message is logged, not the stack trace, and the method still returns
                // null rather than throwing.
                Log.e("[CENTER_API]", "解析响应失败: ${e.message}")
                null
            }
        }

        suspend fun getExpertLiveRecommendList(): List<BeanExpertLiveRecommendItemV2> {
            // A null body becomes an empty list, but request or parse failures are rethrown after
            // logging, so callers still need their own catch.
            return try {
                RxHttp.get("${BASE_URL}expert/app/live/recommend-list")
                    .toAwait<List<BeanExpertLiveRecommendItemV2>>()
                    .await() ?: emptyList()
            } catch (e: Exception) {
                android.util.Log.e("[EXPERT_LIVE_RECOMMEND_LIST_V2]", "获取推荐主播列表失败: ${e.message}", e)
                throw e
            }
        }

        /**
         * Every filter is optional. Each null argument is left out of the query entirely instead
         * of being sent as an empty value.
         */
        suspend fun getExpertSolutionList(
            expert_id: String? = null,
            pageNum: Int? = null,
            pageSize: Int? = null,
            type: String? = null
        ): BasePageResponse<BeanExpertSolutionV2> {
            return try {
                // The builder is changed in place by add, so the let calls below append only the
                // non-null parameters to the same request object.
                val request = RxHttp.get("${BASE_URL}expert/app/solution/list")
                expert_id?.let { request.add("expertId", it) }
                pageNum?.let { request.add("pageNum", it) }
                pageSize?.let { request.add("pageSize", it) }
                type?.let { request.add("type", it) }
                // A null result is replaced by a locally built page with an empty list, using the
                // same placeholder arguments as getHotMatchList's fallback.
                request.toAwait<BasePageResponse<BeanExpertSolutionV2>>().await()
                    ?: BasePageResponse(0, emptyList(), 200, "", true)
            } catch (e: Exception) {
                android.util.Log.e("[EXPERT_SOLUTION_LIST_V2]", "获取方案列表失败: ${e.message}", e)
                throw e
            }
        }

        suspend fun getExpertShareContent(expertId: String): String {
            return try {
                // Strips a trailing ".0" that ids pick up after passing through a Double: "123.0"
                // becomes "123", while "123" and "12.05" stay unchanged.
                val cleanExpertId = expertId.replace(Regex("\\.0$"), "")
                // The cleaned id becomes a path segment, and the text result falls back to "" when
                // null. Failures are rethrown below.
                RxHttp.get("${BASE_URL}expert/expert-share/${cleanExpertId}")
                    .toAwait<String>()
                    .await() ?: ""
            } catch (e: Exception) {
                android.util.Log.e("[EXPERT_SHARE_V2]", "获取达人分享内容失败: ${e.message}", e)
                throw e
            }
        }

        suspend fun getExpertSolutionHistoryList(
            expertId: String,
            type: String? = null
        ): List<BeanExpertSolutionHistoryV2> {
            return try {
                val request = RxHttp.get("${BASE_URL}expert/app/solution/history-list")
                    .add("expertId", expertId.replace(Regex("\\.0$"), ""))
                type?.let { request.add("type", it) }
                // The optional type is added only when non-null, and a null list result becomes an
                // empty list.
                request.toAwait<List<BeanExpertSolutionHistoryV2>>().await() ?: emptyList()
            } catch (e: Exception) {
                android.util.Log.e("[EXPERT_SOLUTION_HISTORY_LIST_V2]", "获取达人历史方案列表失败: ${e.message}", e)
                throw e
            }
        }

        suspend fun getExpertSolutionContentByKey(
            key: String,
            pageNum: Int,
            pageSize: Int
        ): BasePageResponse<ExpertSolutionContentV2> {
            // Unlike its neighbours, this method never throws. Both a null result and any
            // exception turn into a page with an empty list, -1 and a message, rather than the 200
            // and "" placeholder used elsewhere.
            return try {
                RxHttp.get("${BASE_URL}expert/app/solution/content/${key}")
                    .add("pageNum", pageNum)
                    .add("pageSize", pageSize)
                    .toAwait<BasePageResponse<ExpertSolutionContentV2>>()
                    .await() ?: BasePageResponse(
                    0,
                    emptyList<ExpertSolutionContentV2>(),
                    -1,
                    "响应数据为空",
                    true
                )
            } catch (e: Exception) {
                android.util.Log.e("[SOLUTION_CONTENT_BY_KEY_V2]", "获取方案内容失败: ${e.message}", e)
                // The stack trace goes to stderr in addition to the Log.e call that carries the
                // throwable.
                e.printStackTrace()
                // The failure page carries the exception text in its message argument, so a caller
                // can show why the page is empty.
                BasePageResponse(
                    0,
                    emptyList<ExpertSolutionContentV2>(),
                    -1,
                    "网络请求失败: ${e.message}",
                    true
                )
            }
        }

        /**
         * 获取比赛近期交锋记录，失败时返回 null
         */
        suspend fun getMatchRecentClashHistory(
            matchId: Long,
            teamId: Long,
            sameHomeAway: Boolean?,
            sameCompetition: Boolean?,
            limit: Int,
            beforeMatchFlag: Boolean?
        ): MatchClashHistoryVo?{
            // Every exception, including parse errors, results in null, so callers cannot
            // distinguish a network failure from missing data.
            return try {
                val baseUrl =
                    BASE_URL + "football/match/data/clash/recent/history"

                // The query string is assembled by hand. Every value is a number or a boolean, so
                // nothing needs URL encoding.
                val params = mutableListOf<String>()
                params.add("matchId=$matchId")
                params.add("teamId=$teamId")
                // A null flag is left out of the query instead of being sent as false.
                sameHomeAway?.let { params.add("isSameHomeAway=$it") }
                sameCompetition?.let { params.add("isSameCompetition=$it") }
                // Example: matchId 5, teamId 7, sameHomeAway true, others null, limit 10 gives
                // "…history?matchId=5&teamId=7&isSameHomeAway=true&matches=10".
                params.add("matches=$limit")
                beforeMatchFlag?.let { params.add("isBeforeMatch=$it") }

                val url = if (params.isNotEmpty()) {
                    "$baseUrl?${params.joinToString("&")}"
                } else {
                    baseUrl
                }

                // wrapResponseParser unwraps the response envelope into the given class, so the
                // await returns the data object itself.
                RxHttp.get(url)
                    .toAwait<MatchClashHistoryVo>(BaseRxHttp.wrapResponseParser(MatchClashHistoryVo::class.java))
                    .await()
            } catch (e: Exception) {
                Log.e("[MATCH_RECENT_CLASH_V2]", "获取近期战绩失败: ${e.message}", e)
                e.printStackTrace()
                null
            }
        }

        /**
         * 获取会员余额
         */
        suspend fun getMemberBalance(): BeanMemberBalanceV2{
            // The catch only adds a log line. The original exception is rethrown unchanged, so
            // callers see the same exception type as RxHttp raised.
            try {
                return RxHttp.get(BASE_URL + "member/member/balance")
                    .toAwait<BeanMemberBalanceV2>(BaseRxHttp.wrapResponseParser(BeanMemberBalanceV2::class.java))
                    .await()
            } catch (e: Exception) {
                Log.e("[MEMBER_BALANCE_V2]", "获取会员余额失败: ${e.message}", e)
                throw e
            }
        }

        /**
         * 获取会员签到信息
         */
        suspend fun getMemberCheckinInfo(): BeanMemberCheckinInfoV2{
            // Same pattern as getMemberBalance: logging only, followed by a rethrow.
            try {
                return RxHttp.get(BASE_URL + "member/member/continuous-days")
                    .toAwait<BeanMemberCheckinInfoV2>(BaseRxHttp.wrapResponseParser(BeanMemberCheckinInfoV2::class.java))
                    .await()
            } catch (e: Exception) {
                Log.e("[MEMBER_CHECKIN_INFO_V2]", "获取会员签到信息失败: ${e.message}", e)
                throw e
            }
        }

        /**
         * 获取用户信息
         */
        suspend fun getMemberDetail(memberId: String): BeanMemberDetailV2{
            try {
                // memberId is interpolated into the path as it is, so an id containing "/" or "?"
                // changes the request path.
                return RxHttp.get(BASE_URL + "member/member/$memberId")
                    .toAwait<BeanMemberDetailV2>(BaseRxHttp.wrapResponseParser(BeanMemberDetailV2::class.java))
                    .await()
            } catch (e: Exception) {
                Log.e("[MEMBER_DETAIL_V2]", "获取用户详情失败: ${e.message}", e)
                throw e
            }
        }

        /**
         * 获取会员详细信息（包含等级信息）
         */
        suspend fun getMemberDetailWithLevel(): BeanMemberDetailV2{
            // Also returns BeanMemberDetailV2, but from the "details" path and without an id, so
            // it concerns the current token's member.
            try {
                return RxHttp.get(BASE_URL + "member/member/details")
                    .toAwait<BeanMemberDetailV2>(BaseRxHttp.wrapResponseParser(BeanMemberDetailV2::class.java))
                    .await()
            } catch (e: Exception) {
                Log.e("[MEMBER_DETAIL_WITH_LEVEL_V2]", "获取会员详细信息失败: ${e.message}", e)
                throw e
            }
        }

        /**
         * 会员套餐支付（APP 支付），返回 BeanMemberPackagePayAppData
         */
        suspend fun memberPackageAgencyPayApp(packageId: String): BeanMemberPackagePayAppData {
            // Declared outside the try so the catch block can reuse it for the raw-body retry.
            val url = BASE_URL + "member/package-agency/pay-app"
            try {
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "========== 会员套餐支付接口调用开始 ==========")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "当前线程: ${Thread.currentThread().name}")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "请求URL: $url")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "请求参数 - packageId: $packageId")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "packageId 类型: ${packageId::class.java.simpleName}")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "packageId 是否为空: ${packageId.isEmpty()}")
                // This text only rebuilds the URL for the log. The actual query parameter is added
                // by add() below, which RxHttp encodes.
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "完整请求URL: $url?packageId=$packageId")

                Log.d("[MEMBER_PACKAGE_PAY_APP]", ">>> 开始构建请求并发送")
                // toAwaitResponse yields the whole envelope object instead of just data, so code,
                // msg and data can be checked here.
                val response = RxHttp
                    .get(url)
                    .add("packageId", packageId)
                    .toAwaitResponse<BeanMemberPackagePayAppResponse>()
                    .await()

                Log.d("[MEMBER_PACKAGE_PAY_APP]", "========== 会员套餐支付接口响应 ==========")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "响应对象: $response")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "响应 - code: ${response.code}")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "响应 - msg: ${response.msg}")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "响应 - data: ${response.data}")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "响应 - data 是否为 null: ${response.data == null}")

                // Copying to a local val lets the null check below smart-cast it, so its fields
                // can be read without "?.".
                val payData = response.data
                // Only code 200 with non-null data counts as success; parseBase, by contrast, also
                // accepts 0.
                if (response.code == 200 && payData != null) {
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", ">>> 解析支付数据")
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "data.appid: ${payData.appid}")
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "data.prepayid: ${payData.prepayid}")
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "data.partnerid: ${payData.partnerid}")
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "data.packageValue: ${payData.packageValue}")
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "data.noncestr: ${payData.noncestr}")
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "data.timeStamp: ${payData.timeStamp}")
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "data.sign: ${payData.sign}")

                    // These checks only log. Data with missing appid, prepayid, partnerid or sign
                    // is still returned, so the caller receives it anyway.
                    if (payData.appid.isNullOrEmpty()) {
                        Log.e("[MEMBER_PACKAGE_PAY_APP]", "警告: appid 为空")
                    }
                    if (payData.prepayid.isNullOrEmpty()) {
                        Log.e("[MEMBER_PACKAGE_PAY_APP]", "警告: prepayid 为空")
                    }
                    if (payData.partnerid.isNullOrEmpty()) {
                        Log.e("[MEMBER_PACKAGE_PAY_APP]", "警告: partnerid 为空")
                    }
                    if (payData.sign.isNullOrEmpty()) {
                        Log.e("[MEMBER_PACKAGE_PAY_APP]", "警告: sign 为空")
                    }

                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "========== 支付数据解析完成 ==========")
                    return payData
                } else {
                    // A null msg falls back to a fixed text. The plain Exception thrown below is
                    // caught by this method's own catch, logged a second time and then rethrown.
                    val msg = response.msg ?: "获取支付信息失败"
                    Log.e("[MEMBER_PACKAGE_PAY_APP]", "========== 支付接口调用失败 ==========")
                    Log.e("[MEMBER_PACKAGE_PAY_APP]", "错误码: ${response.code}")
                    Log.e("[MEMBER_PACKAGE_PAY_APP]", "错误消息: $msg")
                    Log.e("[MEMBER_PACKAGE_PAY_APP]", "data 是否为 null: ${response.data == null}")
                    throw Exception(msg)
                }
            } catch (e: Exception) {
                Log.e("[MEMBER_PACKAGE_PAY_APP]", "========== 会员套餐支付接口异常 ==========")
                Log.e("[MEMBER_PACKAGE_PAY_APP]", "异常类型: ${e::class.java.name}")
                Log.e("[MEMBER_PACKAGE_PAY_APP]", "异常消息: ${e.message}")
                Log.e("[MEMBER_PACKAGE_PAY_APP]", "异常堆栈:")
                e.printStackTrace()
                // The stack trace is written twice, once to stderr through printStackTrace and
                // once as a single log string.
                Log.e("[MEMBER_PACKAGE_PAY_APP]", "完整堆栈: ${e.stackTraceToString()}")

                // 解析失败时再请求一次，以原始字符串记录响应内容
                if (e is ParseException) {
                    // Sends the same GET with the same packageId a second time, parsing it as a
                    // String, so the logged raw body comes from a second call.
                    try {
                        val rawResponse = RxHttp
                            .get(url)
                            .add("packageId", packageId)
                            .toAwaitResponse<String>()
                            .await()
                        Log.e("[MEMBER_PACKAGE_PAY_APP]", "解析异常，原始响应: $rawResponse")
                    } catch (ex: Exception) {
                        // A failure of the second request is only logged, and the original
                        // exception is still rethrown afterwards.
                        Log.e("[MEMBER_PACKAGE_PAY_APP]", "获取原始响应失败: ${ex.message}")
                    }
                }

                // Callers always receive the first exception, never one from the logging retry.
                throw e
            }
        }

        /**
         * 退出粉丝团，返回 FanGroupQuitResponse
         */
        suspend fun quitFanGroup(expertId: String): FanGroupQuitResponse {
            try {
                val url = BASE_URL + "member/club-member/exit"
                // Sends a DELETE with expertId in a form body.
                val result = RxHttp.deleteForm(url)
                    .add("expertId", expertId)
                    .toAwaitResponse<Boolean>()
                    .await()

                // The comparison with true treats both false and a null result as failure.
                val success = result == true
                // The success flag picks between two fixed messages; the server's own msg is not
                // used.
                return FanGroupQuitResponse(
                    success,
                    if (success) "退出粉丝团成功！" else "退出粉丝团失败"
                )
            } catch (e: Exception) {
                Log.e("[FAN_GROUP_QUIT]", "退出粉丝团失败: ${e.message}", e)
                throw e
            }
        }

        // region 登录与账号

        /**
         * 获取图片验证码（uuid + Base64 图片），失败时抛出异常由调用方提示
         */
        suspend fun getAuthCode(): CaptchaVo {
            // Unlike getAuthCodeSilently below, this method rethrows, so the caller is expected to
            // show the error.
            try {
                return RxHttp.get("${BASE_URL}auth/code")
                    .toAwait<CaptchaVo>()
                    .await()
            } catch (e: Exception) {
                Log.e("[AUTH_V2]", "获取图片验证码失败: ${e.message}")
                throw e
            }
        }

        /**
         * 发送短信验证码，需带上图片验证码的 key 与用户填写的答案
         */
        suspend fun getSmsCode(mobilePhone: String, captchaKey: String?, captchaValue: String): Boolean {
            // The server receives the phone number as "phonenumber" along with both captcha
            // fields.
            try {
                return RxHttp.get("${BASE_URL}resource/sms/code")
                    .add("phonenumber", mobilePhone)
                    .add("captchaKey", captchaKey)
                    .add("captchaValue", captchaValue)
                    .toAwait<Boolean>()
                    .await()
            } catch (e: Exception) {
                Log.e("[SMS_CODE_V2]", "发送短信验证码失败: ${e.message}")
                throw e
            }
        }

        /**
         * 登录：grantType 区分短信、密码与第三方登录，成功后返回 token 等信息
         */
        private suspend fun login(params: Map<String, Any?>): BeanLoginV2 {
            // All map entries go into one JSON body, and grantType decides which other fields are
            // relevant; the public login* wrappers each supply one fixed set.
            try {
                return RxHttp.postJson("${BASE_URL}auth/login")
                    .addAll(params)
                    .toAwait<BeanLoginV2>()
                    .await()
            } catch (e: Exception) {
                // Only grantType and the message are logged, not the other fields in params.
                Log.e("[LOGIN_V2]", "登录失败(${params["grantType"]}): ${e.message}")
                throw e
            }
        }

        /** 短信验证码登录 */
        suspend fun loginBySms(mobilePhone: String, code: String, captcha: String?): BeanLoginV2 =
            login(mapOf("grantType" to "sms", "phonenumber" to mobilePhone, "smsCode" to code, "captchaValue" to captcha))

        /** 账号密码登录（uuid 为账号，即手机号） */
        suspend fun loginByPassword(uuid: String, password: String): BeanLoginV2 =
            login(mapOf("grantType" to "password", "username" to uuid, "password" to password))

        /** 微信授权登录，code 为微信授权码；未绑定手机号时服务端返回需绑定的提示 */
        suspend fun loginByWechat(code: String): BeanLoginV2 =
            login(mapOf("grantType" to "social", "source" to "wechat_open", "socialCode" to code))

        /** 本机号码一键登录，token 为运营商认证返回的 token */
        suspend fun loginByAliyunMobileToken(token: String): BeanLoginV2 =
            login(mapOf("grantType" to "aliyun", "accessToken" to token))

        /** 微信登录后绑定手机号，成功后返回 token 等信息 */
        suspend fun wechatBindPhone(socialCode: String, phone: String, smsCode: String): BeanLoginV2 {
            // Posts JSON with the social code, the phone and the SMS code. It logs under the same
            // tag as login and rethrows.
            try {
                return RxHttp.postJson("${BASE_URL}auth/social/bind-phone")
                    .add("socialCode", socialCode)
                    .add("phonenumber", phone)
                    .add("smsCode", smsCode)
                    .toAwait<BeanLoginV2>()
                    .await()
            } catch (e: Exception) {
                Log.e("[LOGIN_V2]", "绑定手机号失败: ${e.message}")
                throw e
            }
        }

        /** 退出登录（本地 token 由调用方清除） */
        suspend fun logout(): Boolean =
            RxHttp.postJson("${BASE_URL}auth/logout")
                .toAwait<Boolean>()
                .await()

        /** 修改昵称 */
        suspend fun modifyNickName(nickName: String): Boolean =
            RxHttp.putJson("${BASE_URL}member/member/nick-name")
                .add("nickName", nickName)
                .toAwait<Boolean>()
                .await()

        /** 修改头像，avatar 为上传后得到的地址 */
        suspend fun modifyAvatar(avatar: String): Boolean =
            RxHttp.putJson("${BASE_URL}member/member/avatar")
                .add("avatar", avatar)
                .toAwait<Boolean>()
                .await()

        /**
         * 重设密码：图片验证码 + 短信验证码 + 新密码 + 手机号
         */
        suspend fun modifyPassword(
            captchaValue: String,
            captchaKey: String,
            smsCode: String,
            newPassword: String,
            phone: String
        ): Boolean =
            RxHttp.putJson("${BASE_URL}member/member/password")
                .add("captchaKey", captchaKey)
                .add("captchaValue", captchaValue)
                .add("smsCode", smsCode)
                .add("newPassword", newPassword)
                .add("phonenumber", phone)
                .toAwait<Boolean>()
                .await()

        /** 修改密码（设置页），参数同 modifyPassword */
        suspend fun modifyPasswordV2(
            imgCode: String,
            uuid: String,
            smsCode: String,
            newPlainPassword: String,
            phone: String
        ): Boolean = modifyPassword(imgCode, uuid, smsCode, newPlainPassword, phone)

        /** 更换手机号第一步：验证旧手机号 */
        suspend fun modifyMobileVerify(captchaValue: String, captchaKey: String, smsCode: String): Boolean =
            RxHttp.putJson("${BASE_URL}member/member/mobile/verify")
                .add("captchaKey", captchaKey)
                .add("captchaValue", captchaValue)
                .add("smsCode", smsCode)
                .toAwait<Boolean>()
                .await()

        /** 更换手机号第二步：绑定新手机号 */
        suspend fun modifyMobile(captchaValue: String, captchaKey: String, smsCode: String, phone: String): Boolean =
            RxHttp.putJson("${BASE_URL}member/member/mobile")
                .add("captchaKey", captchaKey)
                .add("captchaValue", captchaValue)
                .add("smsCode", smsCode)
                .add("phonenumber", phone)
                .toAwait<Boolean>()
                .await()

        /** 实名认证 */
        suspend fun realNameAuthentication(smsCode: String, realName: String, idNumber: String): Boolean =
            RxHttp.postJson("${BASE_URL}member/member/real-name")
                .add("smsCode", smsCode)
                .add("realName", realName)
                .add("idNumber", idNumber)
                .toAwait<Boolean>()
                .await()

        /** 意见反馈，pictures 为已上传图片的地址 */
        suspend fun submitFeedback(content: String, pictures: List<String>): Boolean =
            RxHttp.postJson("${BASE_URL}system/feedback")
                .add("content", content)
                .add("pictures", pictures.joinToString(","))
                .toAwait<Boolean>()
                .await()

        /** 上传文件，返回文件地址 */
        suspend fun uploadFile(file: File): BeanUploadResultV2 =
            RxHttp.postForm("${BASE_URL}resource/oss/upload")
                .addFile("file", file)
                .toAwait<BeanUploadResultV2>()
                .await()

        /**
         * The fully qualified name is required: an unqualified call would resolve to this
         * companion member and recurse forever.
         */
        suspend fun getMemberHomeCountData() = com.kh.redball.base.getMemberHomeCountData()

        suspend fun getMemberMedalWall() = com.kh.redball.base.getMemberMedalWall()

        /**
         * Forwards expertId unchanged, with no ".0" stripping, unlike the expert share and history
         * calls.
         */
        suspend fun getMemberLevelInfoByExpertId(expertId: String) =
            com.kh.redball.base.getMemberLevelInfoByExpertId(expertId)

        /**
         * Parameters are passed in the same order they are received.
         */
        suspend fun getMemberRefereeList(pageNum: Int, pageSize: Int) =
            com.kh.redball.base.getMemberRefereeList(pageNum, pageSize)

        /**
         * Takes paging as nullable strings, in pageSize-then-pageNum order, and passes them on
         * unchanged.
         */
        suspend fun getMessageList(businessType: String?, pageSize: String?, pageNum: String?) =
            com.kh.redball.base.getMessageList(businessType, pageSize, pageNum)

        /**
         * The argument order (pageSize, then pageNum) is the same on both sides, so swapping
         * arguments at a call site would not be caught by the compiler.
         */
        suspend fun getStatementList(pageSize: Int, pageNum: Int) =
            com.kh.redball.base.getStatementList(pageSize, pageNum)

        /**
         * Returns whatever the package-level function returns; no error handling is added here.
         */
        suspend fun memberCheckin() = com.kh.redball.base.memberCheckin()

        /**
         * Delegates directly with no local handling of token or cache; any clean-up after log-off
         * is left to callers.
         */
        suspend fun logOffMember() = com.kh.redball.base.logOffMember()

        /**
         * Both paging arguments default to null and are forwarded as null.
         */
        suspend fun getFollowListPaginated(pageNum: Int? = null, pageSize: Int? = null) =
            com.kh.redball.base.getFollowListPaginated(pageNum, pageSize)

        /** 关注专家 */
        suspend fun followExpert(expertId: String): Boolean =
            RxHttp.postJson("${BASE_URL}member/follow/follow/$expertId")
                .toAwait<Boolean>()
                .await()

        /** 取消关注专家 */
        suspend fun unfollowExpert(expertId: String): Boolean =
            RxHttp.postJson("${BASE_URL}member/follow/unfollow/$expertId")
                .toAwait<Boolean>()
                .await()

        /** 我的优惠券，couponStatus：1 未使用、2 已使用、3 已过期 */
        suspend fun getCouponList(couponStatus: String, pageSize: Int, pageNum: Int): BasePageResponse<BeanCouponV2> =
            RxHttp.get("${BASE_URL}member/coupon/list")
                .add("couponStatus", couponStatus)
                .add("pageSize", pageSize)
                .add("pageNum", pageNum)
                .toAwait<BasePageResponse<BeanCouponV2>>()
                .await()

        /** 购买方案时可用的优惠券 */
        suspend fun getAvailableCouponList(solutionId: String): List<BeanCouponV2> =
            RxHttp.get("${BASE_URL}member/coupon/available/$solutionId")
                .toAwait<List<BeanCouponV2>>()
                .await() ?: emptyList()

        /** 购买方案时不可用的优惠券 */
        suspend fun getUnavailableCouponList(solutionId: String): List<BeanCouponV2> =
            RxHttp.get("${BASE_URL}member/coupon/unavailable/$solutionId")
                .toAwait<List<BeanCouponV2>>()
                .await() ?: emptyList()

        /** 已购方案，solutionType：1 方案、2 会员 */
        suspend fun getSolutionList(solutionType: String, pageSize: Int, pageNum: Int) =
            solutionListRequest(solutionType, pageSize, pageNum)

        /** 充值记录 */
        suspend fun getRechargedList(pageSize: Int, pageNum: Int): BasePageResponse<BeanRechargedV2> =
            RxHttp.get("${BASE_URL}member/recharged/list")
                .add("pageSize", pageSize)
                .add("pageNum", pageNum)
                .toAwait<BasePageResponse<BeanRechargedV2>>()
                .await()

        /**
         * Forwards wayCode to the package-level function of the same name.
         */
        suspend fun getPayChannel(wayCode: String) = com.kh.redball.base.getPayChannel(wayCode)

        /**
         * 充值/会员套餐下单；tierPriceId 为充值金额，mchId 为支付通道的 payAppId
         */
        suspend fun rechargeJeepayPay(
            tierId: String?,
            tierPriceId: Double? = null,
            payType: String?,
            mchId: String?,
            openId: String? = null,
            orderType: Int? = null,
            channel: String? = null,
            cardNo: String? = null,
            cardShortNo: String? = null,
            cardType: String? = null,
            cardHolderName: String? = null,
            cardHolderId: String? = null,
            bankId: String? = null,
            bankName: String? = null,
            expiredDate: String? = null,
            cvv2: String? = null,
            phoneNo: String? = null,
            notifyUrl: String? = null
        ) = com.kh.redball.base.rechargeJeepayPay(
            tierId, tierPriceId, payType, mchId, openId, orderType, channel, cardNo, cardShortNo, cardType,
            cardHolderName, cardHolderId, bankId, bankName, expiredDate, cvv2, phoneNo, notifyUrl
        )

        /**
         * All four arguments are forwarded in the same order.
         */
        suspend fun rechargeQuickPay(payType: String, appId: String, payOrderId: String, validCode: String) =
            com.kh.redball.base.rechargeQuickPay(payType, appId, payOrderId, validCode)

        /**
         * Forwards to the package-level function with no arguments.
         */
        suspend fun getMemberPackageList() = com.kh.redball.base.getMemberPackageList()

        /**
         * Also takes no arguments, so the detail is whatever the package-level function fetches
         * for the current session.
         */
        suspend fun getMemberPackageDetail() = com.kh.redball.base.getMemberPackageDetail()

        /** 会员套餐预签约参数（失败时抛出异常，不返回空） */
        suspend fun memberPackageAgencyApp(packageId: String) = com.kh.redball.base.memberPackageAgencyApp(packageId)!!

        /**
         * Forwards registrationId directly. The guarded background variant is
         * executeBindPushRegistrationIdIfPossible.
         */
        suspend fun bindPushRegistrationId(registrationId: String) =
            com.kh.redball.base.bindPushRegistrationId(registrationId)

        /**
         * No checks on emptiness or login are made here, unlike the bind-if-possible wrapper.
         */
        suspend fun unbindPushRegistrationId(registrationId: String) =
            com.kh.redball.base.unbindPushRegistrationId(registrationId)

        /** 已登录且推送注册 ID 不为空时，在后台绑定推送注册 ID */
        fun executeBindPushRegistrationIdIfPossible(registrationId: String?) {
            // A null or whitespace-only id trims to "" and causes an early return.
            val regId = registrationId?.trim().orEmpty()
            // Binding is skipped while no token is stored, so calling this before login does
            // nothing.
            if (regId.isEmpty() || getToken().isEmpty()) return
            // The catch sits inside the launched block, so a failure is logged and never reaches
            // the launcher.
            baseLaunch {
                try {
                    // baseGetUserId() is read when the coroutine runs, not when this method is
                    // called.
                    com.kh.redball.base.executeBindPushRegistrationIdIfPossible(baseGetUserId(), regId)
                } catch (e: Exception) {
                    Log.e("[PUSH_REG_BIND_V2]", "绑定推送注册ID失败: ${e.message}")
                }
            }
        }

        /**
         * Forwards with no arguments.
         */
        suspend fun getResourcePushConf() = com.kh.redball.base.getResourcePushConf()

        /**
         * The list parameter comes last here but is passed first to the package-level function;
         * keep this order if either signature changes.
         */
        suspend fun saveResourcePushConf(
            pushFlag: Int,
            nightModelFlag: Int,
            nightStartTime: String,
            nightEndTime: String,
            sysUserPushSwitchVoList: List<SysUserPushSwitchItemVo>
        ) = com.kh.redball.base.saveResourcePushConf(
            sysUserPushSwitchVoList, pushFlag, nightModelFlag, nightStartTime, nightEndTime
        )

        /**
         * Delegates to footballPushConfRequest.
         */
        suspend fun getFootballPushConf() = footballPushConfRequest()

        /**
         * Each flag is nullable and forwarded unchanged.
         */
        suspend fun saveFootballPushConf(pushFlag: Int?, goal: Int?, matchStart: Int?, matchEnd: Int?) =
            saveFootballPushConfRequest(pushFlag, goal, matchStart, matchEnd)

        /**
         * Forwards both flags to saveDownloadSettingsRequest in the same order.
         */
        suspend fun saveDownloadSettings(wifiEnabled: Boolean, mobileEnabled: Boolean) =
            saveDownloadSettingsRequest(wifiEnabled, mobileEnabled)

        // endregion

        // region 系统配置

        suspend fun getSystemConfigValue(configKey: String) = com.kh.redball.base.getSystemConfigValue(configKey)

        /**
         * Shares configKey with getSystemConfigValue but calls the content variant.
         */
        suspend fun getSystemConfigContent(configKey: String) = com.kh.redball.base.getSystemConfigContent(configKey)

        /** 参数值（同 getSystemConfigValue） */
        suspend fun getSystemConfig(configKey: String): String = com.kh.redball.base.getSystemConfigValue(configKey)

        /** 帮助中心，category：0 常见问题、1 使用手册 */
        suspend fun getGuideList(category: Int, pageSize: Int, pageNum: Int): BasePageResponse<BeanProtocolDetailV2.BeanGuideV2> =
            RxHttp.get("${BASE_URL}system/guide/list")
                .add("category", category)
                .add("pageSize", pageSize)
                .add("pageNum", pageNum)
                .toAwait<BasePageResponse<BeanProtocolDetailV2.BeanGuideV2>>()
                .await()

        /** 协议详情，type 如 agreement、policy、about_us */
        suspend fun getProtocolDetail(type: String): BeanProtocolDetailV2 =
            RxHttp.get("${BASE_URL}system/agreement/$type")
                .toAwait<BeanProtocolDetailV2>()
                .await()

        // endregion

        // region 专家与方案

        suspend fun getHotExpertList() = com.kh.redball.base.getHotExpertList().orEmpty()

        /** 方案搜索：token 为搜索词，odds 为方案标签（如 refund、temporary） */
        suspend fun getSolutionSearchList(
            token: String,
            page: Int,
            pageSize: Int,
            type: String? = null,
            odds: String? = null
        ) = com.kh.redball.base.getSolutionSearchList(token, page, pageSize, type, odds)

        /**
         * Arguments are forwarded in the same order.
         */
        suspend fun getRelevanceListBySolutionId(solutionId: String, pageNum: Int, pageSize: Int) =
            com.kh.redball.base.getRelevanceListBySolutionId(solutionId, pageNum, pageSize)

        /**
         * Goes through the same solutionDetailRequest as getFootSolutionFootDetailV2 below, so the
         * two behave identically.
         */
        suspend fun getSolutionDetail(solutionId: String, visitType: String?) =
            solutionDetailRequest(solutionId, visitType)

        /**
         * Identical to getSolutionDetail; both names are kept for callers.
         */
        suspend fun getFootSolutionFootDetailV2(solutionId: String, visitType: String?) =
            solutionDetailRequest(solutionId, visitType)

        /**
         * couponIds is passed as a list; this wrapper does not join it.
         */
        suspend fun buySolution(solutionId: String, liveId: String, couponIds: List<String>, imGroupId: String) =
            com.kh.redball.base.buySolution(solutionId, liveId, couponIds, imGroupId)

        /**
         * Forwards to rewardSolutionRequest, with amount as an Int.
         */
        suspend fun rewardSolution(solutionId: String, amount: Int) = rewardSolutionRequest(solutionId, amount)

        /**
         * Number.toLong truncates fractional values: 12.9 becomes 12.
         */
        suspend fun getExplainMatchExpertList(matchId: Number, matchType: String? = null) =
            com.kh.redball.base.getExplainMatchExpertList(matchId.toLong(), matchType)

        /**
         * Forwards competitionId and the optional type.
         */
        suspend fun getExplainCompeteExpertList(competitionId: Long, type: String? = null) =
            com.kh.redball.base.getExplainCompeteExpertList(competitionId, type)

        // endregion

        // region 直播间

        suspend fun getLiveListPaginated(page: Int, size: Int, keyword: String? = null) =
            com.kh.redball.base.getLiveListPaginated(page, size, keyword)

        /**
         * Defaults to page 1 with 10 items, and subListId is null unless supplied.
         */
        suspend fun getLiveProductsList(liveId: String, page: Int = 1, pageSize: Int = 10, subListId: String? = null) =
            com.kh.redball.base.getLiveProductsList(liveId, page, pageSize, subListId)

        /**
         * Forwards expertId unchanged.
         */
        suspend fun getLiveReservationByExpertId(expertId: String) =
            com.kh.redball.base.getLiveReservationByExpertId(expertId)

        /**
         * Same request as reserveLive below, so both names behave identically.
         */
        suspend fun saveLiveReservation(liveId: String) = saveLiveReservationRequest(liveId)

        /** 预约直播 */
        suspend fun reserveLive(liveId: String) = saveLiveReservationRequest(liveId)

        /**
         * Constructs a request value and calls it right away through its invoke operator.
         */
        suspend fun getLiveTopAdvertList(advertPosition: String) = LiveTopAdvertListRequest(advertPosition)()

        /**
         * Same construct-then-invoke pattern, keyed only by liveId.
         */
        suspend fun getLiveTopProducts(liveId: String) = LiveTopProductsRequest(liveId)()

        /**
         * Same pattern again; for the consumption top three through a plain GET, see
         * liveExpenseTop.
         */
        suspend fun getLiveTopThreeAudience(liveId: String) = LiveTopThreeAudienceRequest(liveId)()

        /**
         * Both ids go through unchanged; visitSessionId comes from postAnchorHeartbeat's data.
         */
        suspend fun liveHeartbeat(liveId: String, visitSessionId: String) =
            com.kh.redball.base.liveHeartbeat(liveId, visitSessionId)

        /**
         * Forwards to the package-level leave call; liveExit and postAnchorStopHeartbeat below hit
         * their own paths.
         */
        suspend fun liveLeave(liveId: String, visitSessionId: String) =
            com.kh.redball.base.liveLeave(liveId, visitSessionId)

        /** 退出直播间 */
        suspend fun liveExit(liveId: String, visitSessionId: String): Boolean =
            RxHttp.putJson("${BASE_URL}expert/app/live/exit/$liveId/$visitSessionId")
                .toAwait<Boolean>()
                .await()

        /** 开始心跳，成功时 data 带本次访问的 visitSessionId */
        suspend fun postAnchorHeartbeat(liveId: String): BaseResponse<LiveRoomInfoV2> =
            RxHttp.postJson("${BASE_URL}expert/app/live/heartbeat/$liveId")
                .toAwait<BaseResponse<LiveRoomInfoV2>>()
                .await()

        /** 暂停心跳（离开直播间） */
        suspend fun postAnchorStopHeartbeat(liveId: String, visitSessionId: String): BaseResponse<Boolean> =
            RxHttp.putJson("${BASE_URL}expert/app/live/leave-live/$liveId/$visitSessionId")
                .toAwait<BaseResponse<Boolean>>()
                .await()

        /** 关注/取消关注直播间主播（服务端切换），返回切换后的状态 */
        suspend fun liveFollowOrCancel(liveId: String): BeanLiveFollowResponseV2? {
            // The server flips the follow state, and the returned Boolean is that new state;
            // failures propagate.
            val isFollow = RxHttp.postJson("${BASE_URL}expert/app/live/follow/$liveId")
                .toAwait<Boolean>()
                .await()
            // Always returns a non-null object or throws, despite the nullable return type.
            return BeanLiveFollowResponseV2(isFollow)
        }

        /** 关注直播间主播，type：1 关注、2 取消关注 */
        suspend fun follow(liveId: String?, type: Int): Boolean =
            RxHttp.postJson("${BASE_URL}expert/app/live/follow/$liveId")
                .add("type", type)
                .toAwait<Boolean>()
                .await()

        /** 直播间主播的粉丝团信息 */
        suspend fun expertFavInfo(expertId: String): FanGroupInfoApiData =
            RxHttp.get("${BASE_URL}expert/app/fav-info/$expertId")
                .toAwait<FanGroupInfoApiData>()
                .await()

        /** 直播间计数（在线、关注、点赞、热榜、礼物收入），groupId 为直播群 ID */
        suspend fun getLiveCounterData(groupId: String): BeanLiveCounterV2? =
            RxHttp.get("${BASE_URL}expert/app/live/counter/$groupId")
                .toAwait<BeanLiveCounterV2>()
                .await()

        /** 直播间消费榜前三 */
        suspend fun liveExpenseTop(liveId: String): BeanTopThreeAudienceListV2 =
            RxHttp.get("${BASE_URL}expert/app/live/expense-top/$liveId")
                .toAwait<BeanTopThreeAudienceListV2>()
                .await()

        /** 直播间公告，失败时为 null */
        suspend fun getLiveDescription(liveId: String): String? {
            return try {
                // The response is parsed as text.
                RxHttp.get("${BASE_URL}expert/app/live/description/$liveId")
                    .toAwait<String>()
                    .await()
            } catch (e: Exception) {
                // Any failure is logged and turned into null, so a missing announcement and an
                // error look the same to callers.
                Log.e("[LIVE_DESCRIPTION_V2]", "获取直播公告失败: ${e.message}")
                null
            }
        }

        /** 预加载礼物列表（写入礼物缓存） */
        suspend fun getGiftList() = getLiveGiftListCached(false)

        /** 直播间送礼（赠送给直播间），结果中 result 为服务端返回的 data */
        suspend fun sendLiveGift(liveId: Long, giftId: Long, quantity: Int, imId: String?): BeanGiftSendResultV2 =
            postLiveGift(mapOf("liveId" to liveId, "giftId" to giftId, "giftNum" to quantity, "imId" to imId))

        /** 超级点赞礼物，superLike 为点赞类型，toAppId/toImId 为受赠用户 */
        suspend fun sendLiveGiftSuperLike(
            liveId: Long,
            giftId: Long,
            quantity: Int,
            superLike: Int,
            toAppId: String?,
            toImId: String?
        ): BeanGiftSendResultV2 = postLiveGift(
            mapOf(
                "liveId" to liveId, "giftId" to giftId, "giftNum" to quantity,
                "superLike" to superLike, "toAppId" to toAppId, "toImId" to toImId
            )
        )

        /**
         * Reads the raw body so that a non-success code still yields a result object carrying the
         * server message instead of an exception.
         */
        private suspend fun postLiveGift(params: Map<String, Any?>): BeanGiftSendResultV2 {
            return try {
                val body = RxHttp.postJson("${BASE_URL}member/giving/live-gift")
                    .addAll(params)
                    .toAwait(rawBodyParser)
                    .await()
                // JSONObject throws on text that is not JSON, which the catch below turns into a
                // failed result.
                val json = JSONObject(body)
                // optInt returns 0 when "code" is absent or not numeric, and the next line counts
                // 0 as success, so a body with no code is reported as sent.
                val code = json.optInt("code")
                // data stays as the raw org.json value (object, array or primitive), and opt gives
                // null when it is absent.
                BeanGiftSendResultV2(code == 200 || code == 0, json.opt("data"), json.optString("msg"))
            } catch (e: Exception) {
                Log.e("[LIVE_GIFT_V2]", "送礼失败: ${e.message}")
                // This method never throws; the exception message is placed where the server msg
                // would be.
                BeanGiftSendResultV2(false, null, e.message)
            }
        }

        /**
         * Forwards the four arguments in the same order.
         */
        suspend fun giveGiftWithResponse(loginInfo: String?, giftId: Long, liveId: Long, quantity: Int) =
            com.kh.redball.base.giveGiftWithResponse(loginInfo, giftId, liveId, quantity)

        /** 送礼，loginInfo 为专家 ID（比赛直播间为空） */
        suspend fun giveGift(loginInfo: String?, giftId: Long, liveId: Long, quantity: Int) =
            com.kh.redball.base.giveGift(loginInfo, giftId, liveId, quantity)

        /**
         * batchId and refType default to null; sendFanClubGift passes "1" as refType.
         */
        suspend fun giveChatGiftWithResponse(
            giftId: Long,
            expertId: String,
            count: Int,
            batchId: String? = null,
            refType: String? = null
        ) = com.kh.redball.base.giveChatGiftWithResponse(giftId, expertId, count, batchId, refType)

        /**
         * The first argument is a backpack id here, while sendGroupGift passes a gift id in the
         * same position.
         */
        suspend fun giveGroupGiftWithResponse(backpackId: Long, teamId: String, num: Int, sendType: String? = null) =
            com.kh.redball.base.giveGroupGiftWithResponse(backpackId, teamId, num, sendType)

        /** 粉丝团聊天里给专家送礼 */
        suspend fun sendChatGift(expertId: String, giftId: Long, giftNum: Int) =
            com.kh.redball.base.giveChatGiftWithResponse(giftId, expertId, giftNum, null, null)

        /** 粉丝群里送礼 */
        suspend fun sendGroupGift(groupId: String, giftId: Long, giftNum: Int) =
            com.kh.redball.base.giveGroupGiftWithResponse(giftId, groupId, giftNum, null)

        /** 专家主页加入粉丝团：送一个粉丝团礼物并申请入群 */
        suspend fun sendFanClubGift(expertId: String, giftId: String) =
            com.kh.redball.base.giveChatGiftWithResponse(giftId.toLong(), expertId, 1, null, "1")

        /**
         * queryType is forwarded unchanged.
         */
        suspend fun getFanGroupInfo(expertId: String, queryType: Int) =
            com.kh.redball.base.getFanGroupInfo(expertId, queryType)

        /**
         * Forwards liveId and expertId in the same order.
         */
        suspend fun joinFanGroup(liveId: String, expertId: String) = com.kh.redball.base.joinFanGroup(liveId, expertId)

        /**
         * imGroupId may be null and is passed through.
         */
        suspend fun getUserGroupKickStatus(imGroupId: String?) = com.kh.redball.base.getUserGroupKickStatus(imGroupId)

        /**
         * Closes through the package-level helper; the basketball variant below uses its own
         * function.
         */
        suspend fun closeSSEConnection(path: String, group: String) = com.kh.redball.base.closeSSEConnection(path, group)

        /**
         * Same parameters as closeSSEConnection, routed to the basketball helper.
         */
        suspend fun closeBasketballSSEConnection(path: String, group: String) =
            com.kh.redball.base.closeBasketballSSEConnection(path, group)

        // endregion

        // region IM

        /** 初始化并登录 IM（在后台进行），结果经 success / fail 回调 */
        fun getImAppId(
            context: Context,
            liveInfo: LiveRoomInfoV2,
            success: (() -> Unit)? = null,
            fail: ((String) -> Unit)? = null
        ) {
            // Returns at once, and the outcome arrives only through the callbacks. Note the
            // argument order swaps to liveInfo, then context.
            baseLaunch { com.kh.redball.base.getImAppId(liveInfo, context, success, fail) }
        }

        /**
         * Forwards with no arguments.
         */
        suspend fun getImAuthLoginInfo() = com.kh.redball.base.getImAuthLoginInfo()

        /**
         * Suspends in the package-level function, presumably on imEnvFetchDeferred, before
         * returning the app id.
         */
        suspend fun awaitImEnvAndGetAppId() = com.kh.redball.base.awaitImEnvAndGetAppId()

        // endregion

        // region 足球

        suspend fun getFootballMatchDetail(matchId: Long) = com.kh.redball.base.getFootballMatchDetail(matchId)

        /**
         * Forwards matchId unchanged.
         */
        suspend fun getFootballMatchLiveDetail(matchId: Long) = com.kh.redball.base.getFootballMatchLiveDetail(matchId)

        /**
         * Here leagueIds comes before matchTypes, but the package-level call takes matchTypes
         * first.
         */
        suspend fun getFootballMatchLiveList(
            leagueIds: List<Long>? = null,
            matchTypes: String? = null,
            page: Int? = null,
            pageSize: Int? = null
        ) = com.kh.redball.base.getFootballMatchLiveList(matchTypes, leagueIds, page, pageSize)

        /**
         * page is required, and the other two are optional filters.
         */
        suspend fun getFootballMatchRecommendList(page: Int, matchTypes: String? = null, pageSize: Int? = null) =
            com.kh.redball.base.getFootballMatchRecommendList(page, matchTypes, pageSize)

        /**
         * The order is swapped the same way: leagueIds is second here but third in the forwarded
         * call.
         */
        suspend fun getFootballMatchResultList(
            queryDate: String,
            leagueIds: List<Long>? = null,
            matchTypes: String? = null,
            page: Int? = null,
            pageSize: Int? = null
        ) = com.kh.redball.base.getFootballMatchResultList(queryDate, matchTypes, leagueIds, page, pageSize)

        /**
         * The same parameter swap as the result list.
         */
        suspend fun getFootballMatchScheduleList(
            queryDate: String,
            leagueIds: List<Long>? = null,
            matchTypes: String? = null,
            page: Int? = null,
            pageSize: Int? = null
        ) = com.kh.redball.base.getFootballMatchScheduleList(queryDate, matchTypes, leagueIds, page, pageSize)

        /**
         * Both paging values default to null.
         */
        suspend fun getFootballMatchCollectList(current: Int? = null, size: Int? = null) =
            com.kh.redball.base.getFootballMatchCollectList(current, size)

        /**
         * The search text is forwarded as it is.
         */
        suspend fun getFootballMatchSearch(searchValue: String) = com.kh.redball.base.getFootballMatchSearch(searchValue)

        /**
         * A null page is replaced by the same empty placeholder that getExpertSolutionList uses.
         */
        suspend fun getHotMatchList(filterType: String? = null, pageNum: Int? = null, pageSize: Int? = null) =
            com.kh.redball.base.getHotMatchList(filterType, pageNum, pageSize)
                ?: BasePageResponse(0, emptyList(), 200, "", true)

        /**
         * Number.toLong lets callers pass an Int or a Double id; fractions are truncated.
         */
        suspend fun collectMatch(matchId: Number) = com.kh.redball.base.collectMatch(matchId.toLong())

        /**
         * Forwards the id.
         */
        suspend fun collectTeam(teamId: Long) = com.kh.redball.base.collectTeam(teamId)

        /**
         * Forwards the id.
         */
        suspend fun collectCompetition(competitionId: Long) = com.kh.redball.base.collectCompetition(competitionId)

        /**
         * Forwards with no arguments.
         */
        suspend fun getFootballCategoryList() = com.kh.redball.base.getFootballCategoryList()

        /**
         * Forwards the category id.
         */
        suspend fun getFootballCountryListByCategory(categoryId: Long) =
            com.kh.redball.base.getFootballCountryListByCategory(categoryId)

        /**
         * Both ids are forwarded in the same order.
         */
        suspend fun getFootballCompetitionListByCategoryAndCountry(categoryId: Long, countryId: Long) =
            com.kh.redball.base.getFootballCompetitionListByCategoryAndCountry(categoryId, countryId)

        /**
         * The letter is forwarded as it is.
         */
        suspend fun getFootballCompetitionListByFirstLetter(firstLetter: String) =
            com.kh.redball.base.getFootballCompetitionListByFirstLetter(firstLetter)

        /**
         * Paging is forwarded in the same order.
         */
        suspend fun getFootballCompetitionCollectList(pageNum: Int, pageSize: Int) =
            com.kh.redball.base.getFootballCompetitionCollectList(pageNum, pageSize)

        /**
         * Forwards the id.
         */
        suspend fun getFootballCompetitionDetail(competitionId: Long) =
            com.kh.redball.base.getFootballCompetitionDetail(competitionId)

        /**
         * Forwards the id.
         */
        suspend fun getFootballTeamDetail(teamId: Long) = com.kh.redball.base.getFootballTeamDetail(teamId)

        /**
         * The parameter is named id but is passed where a team id is expected.
         */
        suspend fun getFootballTeamHonorList(id: Long) = com.kh.redball.base.getFootballTeamHonorList(id)

        /**
         * Forwards the id.
         */
        suspend fun getFootballTeamTableYear(teamId: Long) = com.kh.redball.base.getFootballTeamTableYear(teamId)

        /** 球队转会，inOrOut：0 转入、1 转出 */
        suspend fun getFootballTeamPlayerTransfer(teamId: Long, inOrOut: Int? = null, pageSize: Int, pageNum: Int) =
            com.kh.redball.base.getFootballTeamPlayerTransfer(teamId, pageSize, pageNum, inOrOut)

        /**
         * Delegates to footballTeamCollectListRequest.
         */
        suspend fun getFootballTeamCollectList(pageNum: Int, pageSize: Int) =
            footballTeamCollectListRequest(pageNum, pageSize)

        /**
         * Both lists are forwarded in the same order.
         */
        suspend fun getFootballTeamCollectRelatedMatch(teamIdList: List<Long>, matchIdList: List<Long>) =
            footballTeamCollectRelatedMatchRequest(teamIdList, matchIdList)

        /**
         * The match ids are strings here, unlike the Long ids in the related-match call.
         */
        suspend fun getFootballTeamCollectRelatedSolution(matchIds: List<String>, pageNum: Int, pageSize: Int) =
            footballTeamCollectRelatedSolutionRequest(matchIds, pageNum, pageSize)

        /**
         * seasonId is a String, unlike most season parameters in this file.
         */
        suspend fun getFootballMatchTeamYear(teamId: Long, seasonId: String) =
            footballMatchTeamYearRequest(teamId, seasonId)

        /**
         * Constructs the request and invokes it right away.
         */
        suspend fun getMatchClashFuture(matchId: Long, teamId: Long) = MatchClashFutureRequest(matchId, teamId)()

        /**
         * Paging is optional and defaults to null.
         */
        suspend fun getMatchOddsCompanyOdds(
            companyId: Long,
            matchId: Long,
            oddsType: String,
            pageNum: Int? = null,
            pageSize: Int? = null
        ) = com.kh.redball.base.getMatchOddsCompanyOdds(companyId, matchId, oddsType, pageNum, pageSize)

        /**
         * Forwards the id.
         */
        suspend fun getMatchPlayerInjury(matchId: Long) = com.kh.redball.base.getMatchPlayerInjury(matchId)

        /**
         * limit is forwarded unchanged.
         */
        suspend fun getMatchPlayerTransfer(matchId: Long, limit: Int) =
            com.kh.redball.base.getMatchPlayerTransfer(matchId, limit)

        /**
         * Forwards the id.
         */
        suspend fun getMatchPointsRanking(matchId: Long) = com.kh.redball.base.getMatchPointsRanking(matchId)

        /**
         * teamId defaults to null.
         */
        suspend fun getPlayerStatsItemList(seasonId: Long, teamId: Long? = null) =
            com.kh.redball.base.getPlayerStatsItemList(seasonId, teamId)

        /**
         * Forwards the id.
         */
        suspend fun getSeasonBracket(seasonId: Long) = com.kh.redball.base.getSeasonBracket(seasonId)

        /**
         * Delegates to seasonStageRequest.
         */
        suspend fun getSeasonStage(seasonId: Long) = seasonStageRequest(seasonId)

        /**
         * Delegates to seasonStageListRequest.
         */
        suspend fun getSeasonStageList(seasonId: Long) = seasonStageListRequest(seasonId)

        /**
         * round may be null.
         */
        suspend fun getStageRoundMatchList(seasonId: Long, stageId: Long, round: Int?) =
            com.kh.redball.base.getStageRoundMatchList(seasonId, stageId, round)

        /**
         * Forwards the id.
         */
        suspend fun getTeamStatsItemList(seasonId: Long) = com.kh.redball.base.getTeamStatsItemList(seasonId)

        /**
         * Both arguments are forwarded in the same order.
         */
        suspend fun getTeamStatsList(seasonId: Long, statsItemId: String) =
            com.kh.redball.base.getTeamStatsList(seasonId, statsItemId)

        /** 比分搜索的近期赛事，type：0 足球、其他篮球 */
        suspend fun getScoreSearchNearMatch(matchId: Any, type: Int) =
            com.kh.redball.base.getScoreSearchNearMatch(type, matchId).orEmpty()

        /**
         * Like the near-match call, this passes type before matchId and turns a null result into
         * an empty list.
         */
        suspend fun getScoreSearchPlan(matchId: Any, type: Int) =
            com.kh.redball.base.getScoreSearchPlan(type, matchId).orEmpty()

        // endregion

        // region 篮球

        suspend fun getBasketballMatchDetail(matchId: Long) = com.kh.redball.base.getBasketballMatchDetail(matchId)

        /**
         * Forwards the id.
         */
        suspend fun getBasketballMatchLiveDetail(matchId: Long) =
            com.kh.redball.base.getBasketballMatchLiveDetail(matchId)

        /** 即时赛事（不按日期筛选，queryDate 不发送） */
        suspend fun getBasketballMatchLiveList(
            matchTypes: String? = null,
            competitionIds: List<Long>? = null,
            page: Int? = null,
            pageSize: Int? = null,
            @Suppress("UNUSED_PARAMETER") queryDate: String? = null
        ) = com.kh.redball.base.getBasketballMatchLiveList(matchTypes, competitionIds, page, pageSize)

        /**
         * The argument order is the same here as in the package-level call.
         */
        suspend fun getBasketballMatchScheduleList(
            queryDate: String,
            matchTypes: String? = null,
            competitionIds: List<Long>? = null,
            page: Int? = null,
            pageSize: Int? = null
        ) = com.kh.redball.base.getBasketballMatchScheduleList(queryDate, matchTypes, competitionIds, page, pageSize)

        /**
         * Wrapped in coroutineScope so the request receives a CoroutineScope.
         */
        suspend fun getBasketballMatchResultList(
            queryDate: String,
            matchTypes: String? = null,
            competitionIds: List<Long>? = null,
            page: Int? = null,
            pageSize: Int? = null
        ) = coroutineScope {
            // Any coroutines the request launches in this scope must finish before the method
            // returns, and a failure in one cancels the others.
            BasketballMatchResultListRequest(queryDate, matchTypes, competitionIds, page, pageSize)(this)
        }

        /**
         * Same coroutineScope pattern; both paging values may be null.
         */
        suspend fun getBasketballMatchRecommendList(page: Int?, pageSize: Int?) = coroutineScope {
            BasketballMatchRecommendListRequest(page, pageSize)(this)
        }

        /**
         * Both paging values default to null.
         */
        suspend fun getBasketballMatchCollectList(current: Int? = null, size: Int? = null) =
            com.kh.redball.base.getBasketballMatchCollectList(current, size)

        /**
         * The search text is forwarded as it is.
         */
        suspend fun getBasketballMatchSearch(searchValue: String) =
            com.kh.redball.base.getBasketballMatchSearch(searchValue)

        /**
         * Defaults to 6 matches, with both flags null.
         */
        suspend fun getBasketballMatchClashHistory(
            matchId: Long,
            isSameHomeAway: Boolean? = null,
            isHalf: Boolean? = null,
            matches: Int = 6
        ) = com.kh.redball.base.getBasketballMatchClashHistory(matchId, isSameHomeAway, isHalf, matches)

        /**
         * Wrapped in coroutineScope like the other basketball request objects.
         */
        suspend fun getBasketballMatchRecentClashHistory(
            matchId: Long,
            teamId: Long,
            isSameHomeAway: Boolean?,
            isHalf: Boolean?,
            matches: Int,
            isSameCompetition: Boolean?
        ) = coroutineScope {
            // isSameCompetition moves ahead of matches here, so keep this order in step with the
            // request's constructor.
            BasketballMatchRecentClashHistoryRequest(matchId, teamId, isSameHomeAway, isHalf, isSameCompetition, matches)(this)
        }

        /**
         * isSameHomeAway is required here, unlike the nullable flags elsewhere.
         */
        suspend fun getBasketballMatchGameBack(matchId: Long, isSameHomeAway: Boolean) =
            com.kh.redball.base.getBasketballMatchGameBack(matchId, isSameHomeAway)

        /**
         * matches has no default and must be passed by name when the flags are left out.
         */
        suspend fun getBasketballMatchHalfAllWonLoss(
            matchId: Long,
            isSameHomeAway: Boolean? = null,
            isSameCompetition: Boolean? = null,
            matches: Int
        ) = com.kh.redball.base.getBasketballMatchHalfAllWonLoss(matchId, isSameHomeAway, isSameCompetition, matches)

        /**
         * Forwards the id.
         */
        suspend fun getBasketballMatchPlayerInjury(matchId: Long) =
            com.kh.redball.base.getBasketballMatchPlayerInjury(matchId)

        /**
         * Same coroutineScope pattern as the other basketball request objects.
         */
        suspend fun getBasketballMatchPlayerTransfer(matchId: Long, limit: Int) = coroutineScope {
            BasketballMatchPlayerTransferRequest(matchId, limit)(this)
        }

        /**
         * Delegates to basketballMatchTeamOverviewCall.
         */
        suspend fun getBasketballMatchTeamOverview(matchId: Long) = basketballMatchTeamOverviewCall(matchId)

        /**
         * Both arguments are forwarded in the same order.
         */
        suspend fun getBasketballMatchStatsDetail(matchId: Long, keyDataFilterType: String) =
            com.kh.redball.base.getBasketballMatchStatsDetail(matchId, keyDataFilterType)

        /**
         * Same arguments as the stats detail, with the key-data endpoint as target.
         */
        suspend fun getBasketballMatchStatsKeyData(matchId: Long, keyDataFilterType: String) =
            com.kh.redball.base.getBasketballMatchStatsKeyData(matchId, keyDataFilterType)

        /**
         * All three are forwarded in the same order.
         */
        suspend fun getBasketballMatchStatsPlayerStats(matchId: Long, teamId: Long, keyDataFilterType: String) =
            com.kh.redball.base.getBasketballMatchStatsPlayerStats(matchId, teamId, keyDataFilterType)

        /** 球队球员榜，position 为榜单代码 */
        suspend fun getBasketballMatchPlayerRanking(position: String, seasonId: Any?, teamId: Any?, scope: Int) =
            com.kh.redball.base.getBasketballMatchPlayerRanking(teamId, seasonId, scope, position)

        /**
         * homeAwayFlg may be null.
         */
        suspend fun getBasketballMatchTeamYear(teamId: Long, seasonId: String, homeAwayFlg: Int?) =
            basketballMatchTeamYearCall(teamId, seasonId, homeAwayFlg)

        /**
         * Number.toLong truncates fractional ids.
         */
        suspend fun collectBasketballMatch(matchId: Number) = com.kh.redball.base.collectBasketballMatch(matchId.toLong())

        /**
         * Forwards the id.
         */
        suspend fun collectBasketballTeam(teamId: Long) = com.kh.redball.base.collectBasketballTeam(teamId)

        /**
         * Forwards the id.
         */
        suspend fun collectBasketballCompetition(competitionId: Long) =
            com.kh.redball.base.collectBasketballCompetition(competitionId)

        /**
         * Forwards the category id.
         */
        suspend fun getBasketballCountryListByCategory(categoryId: Long) =
            com.kh.redball.base.getBasketballCountryListByCategory(categoryId)

        /**
         * Both ids are forwarded in the same order.
         */
        suspend fun getBasketballCompetitionListByCountry(categoryId: Long, countryId: Long) =
            com.kh.redball.base.getBasketballCompetitionListByCountry(categoryId, countryId)

        /**
         * The letter is forwarded as it is.
         */
        suspend fun getBasketballCompetitionListByFirstLetter(firstLetter: String) =
            com.kh.redball.base.getBasketballCompetitionListByFirstLetter(firstLetter)

        /**
         * type is forwarded unchanged.
         */
        suspend fun getBasketballCompetitionFilter(type: Int) = com.kh.redball.base.getBasketballCompetitionFilter(type)

        /**
         * Paging is forwarded in the same order.
         */
        suspend fun getBasketballCompetitionCollectList(pageNum: Int, pageSize: Int) =
            com.kh.redball.base.getBasketballCompetitionCollectList(pageNum, pageSize)

        /**
         * Forwards the id.
         */
        suspend fun getBasketballCompetitionDetail(competitionId: Long) =
            com.kh.redball.base.getBasketballCompetitionDetail(competitionId)

        /**
         * Delegates to basketballSeasonBracketCall.
         */
        suspend fun getBasketballSeasonBracket(seasonId: Long) = basketballSeasonBracketCall(seasonId)

        /**
         * Delegates to basketballSeasonBracketDetailCall.
         */
        suspend fun getBasketballSeasonBracketDetail(bracketId: Long) = basketballSeasonBracketDetailCall(bracketId)

        /**
         * Delegates to basketballSeasonPlayerScopeCall.
         */
        suspend fun getBasketballSeasonPlayerScope(seasonId: Long) = basketballSeasonPlayerScopeCall(seasonId)

        /**
         * All three are forwarded in the same order.
         */
        suspend fun getBasketballSeasonPlayerScopeStats(seasonId: Long, scope: Int, statsItemId: String) =
            com.kh.redball.base.getBasketballSeasonPlayerScopeStats(seasonId, scope, statsItemId)

        /**
         * Forwards seasonId and scope.
         */
        suspend fun getBasketballSeasonPlayerScopeStatsItem(seasonId: Long, scope: Int) =
            com.kh.redball.base.getBasketballSeasonPlayerScopeStatsItem(seasonId, scope)

        /**
         * conference may be null.
         */
        suspend fun getBasketballSeasonPoints(seasonId: Long, scope: Int, conference: Int?) =
            com.kh.redball.base.getBasketballSeasonPoints(seasonId, scope, conference)

        /**
         * Forwards the id.
         */
        suspend fun getBasketballSeasonPointsScope(seasonId: Long) =
            com.kh.redball.base.getBasketballSeasonPointsScope(seasonId)

        /**
         * Forwards the id.
         */
        suspend fun getBasketballSeasonRule(seasonId: Long) = com.kh.redball.base.getBasketballSeasonRule(seasonId)

        /**
         * orderByColumn may be null.
         */
        suspend fun getBasketballSeasonSingleDouble(seasonId: Long, orderByColumn: String?) =
            com.kh.redball.base.getBasketballSeasonSingleDouble(seasonId, orderByColumn)

        /**
         * Forwards the id.
         */
        suspend fun getBasketballSeasonStageList(seasonId: Long) =
            com.kh.redball.base.getBasketballSeasonStageList(seasonId)

        /**
         * Forwards the id.
         */
        suspend fun getBasketballSeasonTeamScope(seasonId: Long) =
            com.kh.redball.base.getBasketballSeasonTeamScope(seasonId)

        /**
         * statsItemId is nullable here, unlike in the player scope stats call.
         */
        suspend fun getBasketballSeasonTeamScopeStats(seasonId: Long, scope: Int, statsItemId: String?) =
            com.kh.redball.base.getBasketballSeasonTeamScopeStats(seasonId, scope, statsItemId)

        /**
         * Forwards seasonId and scope.
         */
        suspend fun getBasketballSeasonTeamScopeStatsItem(seasonId: Long, scope: Int) =
            com.kh.redball.base.getBasketballSeasonTeamScopeStatsItem(seasonId, scope)

        /**
         * Forwards the id.
         */
        suspend fun getBasketballSeasonWonLoss(seasonId: Long) = com.kh.redball.base.getBasketballSeasonWonLoss(seasonId)

        /**
         * Every filter except seasonId defaults to null.
         */
        suspend fun getBasketballStageMatchList(
            seasonId: Long,
            stageId: Long? = null,
            kind: Int? = null,
            pageSize: Int? = null,
            pageNum: Int? = null
        ) = com.kh.redball.base.getBasketballStageMatchList(seasonId, stageId, kind, pageSize, pageNum)

        /** 球队最佳数据，dataType 为范围（scope） */
        suspend fun getBasketballTeamBestStats(teamId: Long, seasonId: Long, dataType: Int, statsItemId: String) =
            com.kh.redball.base.getBasketballTeamBestStats(teamId, seasonId, dataType, statsItemId)

        /**
         * Forwards the same ids and scope as the best-stats call, without the item id.
         */
        suspend fun getBasketballTeamBestStatsItem(teamId: Long, seasonId: Long, dataType: Int) =
            com.kh.redball.base.getBasketballTeamBestStatsItem(teamId, seasonId, dataType)

        /**
         * Forwards the id.
         */
        suspend fun getBasketballTeamBestYear(teamId: Long) = com.kh.redball.base.getBasketballTeamBestYear(teamId)

        /**
         * Forwards the id.
         */
        suspend fun getBasketballTeamDetail(teamId: Long) = com.kh.redball.base.getBasketballTeamDetail(teamId)

        /**
         * The parameter is named id but is passed as a team id.
         */
        suspend fun getBasketballTeamHonorList(id: Long) = com.kh.redball.base.getBasketballTeamHonorList(id)

        /** 球队比赛年份（有缓存） */
        suspend fun getBasketballTeamMatchYear(teamId: Long) =
            com.kh.redball.base.getBasketballTeamMatchYear(teamMatchYearMutex, teamId)

        /** 球队转会，inOrOut：0 转入、1 转出 */
        suspend fun getBasketballTeamPlayerTransfer(
            teamId: Long,
            transferType: Int? = null,
            inOrOut: Int? = null,
            pageSize: Int,
            pageNum: Int
        ) = com.kh.redball.base.getBasketballTeamPlayerTransfer(teamId, pageSize, pageNum, transferType, inOrOut)

        /** 篮球指数，indexType 为指数类型 */
        suspend fun getIndexNumberBasketball(matchId: Int, indexType: Int) =
            com.kh.redball.base.getIndexNumberBasketball(indexType, matchId).orEmpty()

        // endregion
        // region 扩展文件中的接口（MyNetworkV2Companion*.kt 等），供其他包的页面直接调用

        /** 广告列表：type 为投放端（deliverType），position 为广告位置（advertPosition） */
        suspend fun getAdvertList(type: String? = null, position: String? = null) =
            requestAdvertList(type, position)

        /**
         * Calls through the alias so it reaches the top-level function and not this member.
         */
        suspend fun getAllPlan(page: Int, pageSize: Int, liveId: String?, category: String?) =
            requestAllPlan(page, pageSize, liveId, category)

        /**
         * Aliased like the others; the silent variant's handling is left to the package-level
         * function.
         */
        suspend fun getAuthCodeSilently() = requestAuthCodeSilently()

        /**
         * Aliased call with no arguments.
         */
        suspend fun getBasketballCategoryList() = requestBasketballCategoryList()

        /**
         * teamId may be null.
         */
        suspend fun getPlayerStatsList(seasonId: Long, statsItemId: String, teamId: Long?) =
            requestPlayerStatsList(seasonId, statsItemId, teamId)

        /**
         * All three are forwarded in the same order.
         */
        suspend fun getRechargeBankInfo(payType: String, appId: String, cardNo: String) =
            requestRechargeBankInfo(payType, appId, cardNo)

        /**
         * Both arguments are forwarded in the same order.
         */
        suspend fun getRechargeCardInfo(payType: String, appId: String) = requestRechargeCardInfo(payType, appId)

        /**
         * Aliased call with no arguments.
         */
        suspend fun getRechargePayWayList() = requestRechargePayWayList()

        /**
         * A null list becomes an empty list here.
         */
        suspend fun getRechargeTierAppList() = requestRechargeTierAppList().orEmpty()

        /**
         * dictType is forwarded unchanged.
         */
        suspend fun getSystemNumericConfig(dictType: String) = requestSystemNumericConfig(dictType)

        /**
         * Aliased to the package-level function of the same name.
         */
        suspend fun getTeamMatchYear(teamId: Long) = requestTeamMatchYear(teamId)

        /**
         * Aliased call.
         */
        suspend fun getTeamPlayerTableYear(teamId: Long) = requestTeamPlayerTableYear(teamId)

        /**
         * Aliased call.
         */
        suspend fun getTeamRecentOneMatch(teamId: Long) = requestTeamRecentOneMatch(teamId)

        /**
         * Aliased call.
         */
        suspend fun getTeamSquad(teamId: Long) = requestTeamSquad(teamId)

        /**
         * A null list becomes an empty list. With forceRefresh false, the package-level function
         * may answer from liveGiftCache.
         */
        suspend fun getLiveGiftListCached(forceRefresh: Boolean = false): List<BeanLiveGiftV2> =
            requestLiveGiftListCached(forceRefresh).orEmpty()

        /**
         * Aliased call with no arguments.
         */
        suspend fun getInviteFriendsContent() = requestInviteFriendsContent()

        /**
         * Paging is forwarded in the same order.
         */
        suspend fun getLiveAudienceList(liveId: String, pageNum: Int, pageSize: Int) =
            requestLiveAudienceList(liveId, pageNum, pageSize)

        /**
         * Aliased call.
         */
        suspend fun getLiveAudienceListLevel(liveId: String) = requestLiveAudienceListLevel(liveId)

        /**
         * Aliased call.
         */
        suspend fun getLiveAudienceVipList(liveId: String) = requestLiveAudienceVipList(liveId)

        /**
         * Aliased call.
         */
        suspend fun getLiveConsumptionAudienceList(liveId: String) = requestLiveConsumptionAudienceList(liveId)

        /**
         * Aliased call; the keys it may use are those produced by buildLiveDetailCacheKey.
         */
        suspend fun getLiveDetail(liveId: String) = requestLiveDetail(liveId)

        /**
         * Aliased call.
         */
        suspend fun getLiveForbiddenWords(liveId: String) = requestLiveForbiddenWords(liveId)

        /**
         * gameId is converted with toLong, so fractions are truncated.
         */
        suspend fun getLiveGameList(category: String, gameId: Number) = requestLiveGameList(category, gameId.toLong())

        /**
         * The season list is forwarded as it is.
         */
        suspend fun getBasketballTeamPosition(teamId: Long, seasonIdList: List<Long>) =
            requestBasketballTeamPosition(teamId, seasonIdList)

        /**
         * Aliased call.
         */
        suspend fun getBasketballTeamRecentOneMatch(teamId: Long) = requestBasketballTeamRecentOneMatch(teamId)

        /**
         * Same arguments as the position call.
         */
        suspend fun getBasketballTeamSeasonGameBack(teamId: Long, seasonIdList: List<Long>) =
            requestBasketballTeamSeasonGameBack(teamId, seasonIdList)

        /**
         * Same arguments as the position call.
         */
        suspend fun getBasketballTeamSeasonSingleDouble(teamId: Long, seasonIdList: List<Long>) =
            requestBasketballTeamSeasonSingleDouble(teamId, seasonIdList)

        /**
         * Aliased call.
         */
        suspend fun getBasketballTeamSquad(teamId: Long) = requestBasketballTeamSquad(teamId)

        /**
         * Aliased call.
         */
        suspend fun getBestLineup(bestLineupId: Long) = requestBestLineup(bestLineupId)

        /**
         * Aliased call with no arguments.
         */
        suspend fun getBusinessCooperation() = requestBusinessCooperation()

        /**
         * Aliased call.
         */
        suspend fun getCompetitionFilter(type: Int) = requestCompetitionFilter(type)

        /**
         * Aliased call with no arguments; saving goes through saveDownloadSettings.
         */
        suspend fun getDownloadSettings() = requestDownloadSettings()

        /**
         * Aliased call, with no ".0" stripping of the id.
         */
        suspend fun getExpertDetail(expertId: String) = requestExpertDetail(expertId)

        /**
         * Aliased call.
         */
        suspend fun getExpertGroupApply(groupId: String) = requestExpertGroupApply(groupId)

        /**
         * Aliased call.
         */
        suspend fun getExpertGroupJoin(groupId: String) = requestExpertGroupJoin(groupId)

        /**
         * Defaults to page 1 with 10 items, and owner defaults to null.
         */
        suspend fun getExpertGroupList(owner: String? = null, pageNum: Int? = 1, pageSize: Int? = 10) =
            requestExpertGroupList(owner, pageNum, pageSize)

        /** 专家列表：keyword 为搜索词，expertLabelCode 为方案标签，solutionType 为方案类型 */
        suspend fun getExpertListPaginated(
            pageNum: Int = 1,
            pageSize: Int = 20,
            keyword: String? = null,
            expertLabelCode: String? = null,
            solutionType: String? = null
        ) = requestExpertListPaginated(pageNum, pageSize, keyword, expertLabelCode, solutionType)

        /** 历史交锋，limit 为场数，beforeMatchFlag 为只看本场之前 */
        suspend fun getMatchClashHistory(
            matchId: Long,
            sameHomeAway: Boolean? = null,
            sameCompetition: Boolean? = null,
            limit: Int,
            beforeMatchFlag: Boolean? = null
        ) = requestMatchClashHistory(matchId, sameHomeAway, sameCompetition, limit, beforeMatchFlag)

        /**
         * sameHomeAway is required here.
         */
        suspend fun getMatchGoalDistribution(matchId: Long, sameHomeAway: Boolean) =
            requestMatchGoalDistribution(matchId, sameHomeAway)

        /**
         * matches has no default, so it must be named whenever the leading flags are left out.
         */
        suspend fun getMatchHalfAllWonLoss(
            matchId: Long,
            sameHomeAway: Boolean? = null,
            sameCompetition: Boolean? = null,
            matches: Int,
            beforeMatchFlag: Boolean? = null
        ) = requestMatchHalfAllWonLoss(matchId, sameHomeAway, sameCompetition, matches, beforeMatchFlag)

        /**
         * Aliased call.
         */
        suspend fun getMatchIntelligence(matchId: Long) = requestMatchIntelligence(matchId)

        /**
         * Aliased call.
         */
        suspend fun getMatchLineupDetail(matchId: Long) = requestMatchLineupDetail(matchId)

        /**
         * Uses the fully qualified name instead of an alias; without it the call would resolve to
         * this member and recurse.
         */
        suspend fun getMatchOddsCompanyFirstLast(matchId: Long, oddsType: String) =
            com.kh.redball.base.getMatchOddsCompanyFirstLast(matchId, oddsType)

        /**
         * Aliased call.
         */
        suspend fun getRechargedStatus(sn: String) = requestRechargedStatus(sn)

        /** 推荐方案：furtherSchemeTypeKey 为方案分类，gameType 为玩法 */
        suspend fun getRecommendSolutionList(pageNum: Int, pageSize: Int, furtherSchemeTypeKey: String?, gameType: String?) =
            requestRecommendSolutionList(pageNum, pageSize, furtherSchemeTypeKey, gameType)

        /**
         * season and type may be null.
         */
        suspend fun getRecommendSolutionListByCompetitionId(
            pageNum: Int,
            pageSize: Int,
            competitionId: String,
            season: String?,
            type: String?
        ) = requestRecommendSolutionListByCompetitionId(pageNum, pageSize, competitionId, season, type)

        /**
         * matchId is an Int here, unlike the Long ids used elsewhere.
         */
        suspend fun getRecommendSolutionListByMatchId(matchId: Int, pageNum: Int, pageSize: Int, matchType: String?) =
            requestRecommendSolutionListByMatchId(matchId, pageNum, pageSize, matchType)

        /**
         * Aliased call.
         */
        suspend fun getSeasonBracketDetail(bracketId: Long) = requestSeasonBracketDetail(bracketId)

        /**
         * Takes a stage id, not a season id.
         */
        suspend fun getSeasonPoints(stageId: Long) = requestSeasonPoints(stageId)

        /**
         * Aliased call.
         */
        suspend fun getSeasonPointsStage(seasonId: Long) = requestSeasonPointsStage(seasonId)

        /**
         * Aliased call.
         */
        suspend fun getSeasonRecentOneMatch(seasonId: Long) = requestSeasonRecentOneMatch(seasonId)

        /**
         * Aliased call.
         */
        suspend fun getSeasonRule(seasonId: Long) = requestSeasonRule(seasonId)

        // endregion
    }
}
