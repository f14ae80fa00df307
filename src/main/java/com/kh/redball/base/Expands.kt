/*
 * Provides app-wide helpers in four groups: wrappers over a local key-value store for session
 * data, settings and search history; navigation that routes to login, live rooms, match detail or
 * expert pages; data-binding adapters for web views, progress bars and tag or game containers; and
 * builders for pills, pickers and dialog width. Most storage goes through baseSaveLcoal and
 * baseGetLocal under the appKey group. Score search history is kept per sport, and a one-time flag
 * clears the old shared list before any read or write of it. Navigation ends in
 * baseStartActivityNeedLogin, which sends a user with an empty MyNetworkV2.token to ActivityLogin.
 * Live entry points first close any floating live window. The voice-config maps and rowVoiceList
 * are mutable globals shared by their readers and the save functions.
 */
package com.kh.redball.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.coorchice.library.SuperTextView
import com.google.android.flexbox.FlexboxLayout
import com.kh.redball.ActivityMain
import com.kh.redball.R
import com.kh.redball.data.BeanBuyHistory
import com.kh.redball.data.BeanExpertSolutionV2
import com.kh.redball.data.BeanExpertV2
import com.kh.redball.data.BeanLiveProductV2
import com.kh.redball.data.BeanLiveTopProductV2
import com.kh.redball.data.BeanLiveV2
import com.kh.redball.data.BeanMemberDetailV2
import com.kh.redball.data.BeanPlan
import com.kh.redball.data.BeanRecommendSolutionV2
import com.kh.redball.data.BeanSolutionDetailV2
import com.kh.redball.data.BeanSolutionV2
import com.kh.redball.data.BeanUserInfo
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.views.custom.CircleProgressBar
import com.kh.redball.views.custom.HorizontalProgressBar
import com.kh.redball.views.custom.MyHtmlTextView
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.live.ActivityLive
import com.kh.redball.views.login.ActivityLogin
import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail
import com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailBasketball
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tencent.smtt.sdk.WebView
import com.cyvaro.baselibrary.base.BaseApplication
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseGetLocal
import com.cyvaro.baselibrary.base.baseHide
import com.cyvaro.baselibrary.base.baseNotEmpty
import com.cyvaro.baselibrary.base.baseSaveLcoal
import com.cyvaro.baselibrary.base.baseShow
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.baseTopActivity

/**
 * Storage group name used by the session, settings and search-history helpers below.
 */
const val appKey = "app"
const val homeSearchKey = "homeSearch"
const val scoreSearchKey = "scoreSearch"
/**
 * Score history is stored under one of these two keys, chosen by getScoreSearchKey; the untyped
 * scoreSearchKey above is only ever cleared.
 */
const val scoreSearchKeyFootball = "scoreSearch_football"
const val scoreSearchKeyBasketball = "scoreSearch_basketball"
/**
 * Boolean flag that stops migrateScoreSearchToTypedV1IfNeeded from wiping scoreSearchKey more than
 * once.
 */
const val scoreSearchMigratedToTypedV1Key = "scoreSearch_migrated_typed_v1"

/**
 * Global list of twelve built-in sounds with ids 1 to 12. Each entry pairs an id, a display name
 * and a raw resource with its own observable Boolean, and every Boolean starts false.
 */
var rowVoiceList: ObservableArrayList<BeanVoiceRaw> = ObservableArrayList<BeanVoiceRaw>().apply {
    add(BeanVoiceRaw(1, "口哨1", R.raw.koushao1, ObservableField<Boolean>(false)))
    add(BeanVoiceRaw(2, "口哨2", R.raw.koushao2, ObservableField<Boolean>(false)))
    add(BeanVoiceRaw(3, "哨声", R.raw.shaoshen, ObservableField<Boolean>(false)))
    add(BeanVoiceRaw(4, "庆祝旋律", R.raw.qingzhuxuanlv, ObservableField<Boolean>(false)))
    add(BeanVoiceRaw(5, "欢呼1", R.raw.huanhu, ObservableField<Boolean>(false)))
    add(BeanVoiceRaw(6, "欢呼2", R.raw.huanhu2, ObservableField<Boolean>(false)))
    add(BeanVoiceRaw(7, "欢呼3", R.raw.huanhu3, ObservableField<Boolean>(false)))
    add(BeanVoiceRaw(8, "胜利旋律", R.raw.shengluxuanlv, ObservableField<Boolean>(false)))
    add(BeanVoiceRaw(9, "语气音1", R.raw.yuqiyin1, ObservableField<Boolean>(false)))
    add(BeanVoiceRaw(10, "语气音2", R.raw.yuqiyin2, ObservableField<Boolean>(false)))
    add(BeanVoiceRaw(11, "语气音3", R.raw.yuqiyin3, ObservableField<Boolean>(false)))
    add(BeanVoiceRaw(12, "语气音4", R.raw.yuqiyin4, ObservableField<Boolean>(false)))
}

/**
 * Caps used by applyDefaultDialogWidthConstraints: a dialog is never wider than 320dp or 90% of
 * the screen, whichever is smaller.
 */
private const val BASE_DIALOG_MAX_WIDTH_DP = 320
private const val BASE_DIALOG_MAX_WIDTH_FRACTION = 0.9f


fun baseSaveZanVibrator(isOpen: Boolean) {
    baseSaveLcoal(appKey, "zanVibrator", isOpen)
}

/**
 * Reads the shared-preferences file named "app" directly, returning def when "zanVibrator" has
 * never been written.
 */
fun baseGetLiveZanVibrator(def: Boolean): Boolean {
    return BaseApplication.INSTANCE.getSharedPreferences("app", Activity.MODE_PRIVATE)
        .getBoolean("zanVibrator", def)
}

fun baseSaveLiveGiftAnimation(isOpen: Boolean) {
    baseSaveLcoal(appKey, "liveGift", isOpen)
}

/**
 * Same direct read as baseGetLiveZanVibrator, using the "liveGift" key.
 */
fun baseGetLiveGiftAnimation(def: Boolean): Boolean {
    return BaseApplication.INSTANCE.getSharedPreferences("app", Activity.MODE_PRIVATE)
        .getBoolean("liveGift", def)
}


fun baseSaveToken(token: String) {
    baseSaveLcoal(appKey, "token", token)
}

fun baseSaveUserInfo(userInfo: BeanUserInfo?) {
    baseSaveLcoal(appKey, "userInfo", userInfo)
}

fun baseGetUserInfo(): BeanUserInfo? {
    return baseGetLocal(appKey, "userInfo", BeanUserInfo::class.java)
}

/**
 * Writes the current wall-clock time with the profile, so callers can judge how old the cached
 * copy is through baseGetUserInfoV2Timestamp.
 */
fun baseSaveUserInfoV2(userInfo: BeanMemberDetailV2) {
    baseSaveLcoal(appKey, "userInfoV2", userInfo)
    baseSaveLcoal(appKey, "userInfoV2_timestamp", System.currentTimeMillis())
}

fun baseGetUserInfoV2(): BeanMemberDetailV2? {
    return baseGetLocal(appKey, "userInfoV2", BeanMemberDetailV2::class.java)
}

fun baseGetUserInfoV2Timestamp(): Long {
    // Returns 0 when no profile has been cached, so any age check treats a missing cache as very
    // old.
    return baseGetLocal(appKey, "userInfoV2_timestamp", Long::class.java) ?: 0L
}

/**
 * Clears the profile and its timestamp together so that neither is left without the other.
 */
fun baseClearUserInfoV2() {
    baseSaveLcoal(appKey, "userInfoV2", null)
    baseSaveLcoal(appKey, "userInfoV2_timestamp", null)
}

fun baseSavePayCheck() {
    baseSaveLcoal(appKey, "payCheck", true)
}

fun baseGetPayCheck(): Boolean {
    return true
}

fun myBaseLog(content: String) {
    Log.d("redBall", content)
}

/**
 * An empty string means no saved token; callers test for that rather than for null.
 */
fun baseGetToken(): String {
    return baseGetLocal(appKey, "token", String::class.java) ?: ""
}

/**
 * 保存token名称
 */
fun baseSaveTokenName(tokenName: String) {
    baseSaveLcoal(appKey, "tokenName", tokenName)
}

/**
 * 获取保存的token名称
 */
fun baseGetTokenName(): String {
    return baseGetLocal(appKey, "tokenName", String::class.java) ?: ""
}

/**
 * 保存手机号
 */
fun baseSavePhone(phone: String?) {
    baseSaveLcoal(appKey, "phone", phone ?: "")
}

/**
 * 获取保存的手机号
 */
fun baseGetPhone(): String {
    return baseGetLocal(appKey, "phone", String::class.java) ?: ""
}

/**
 * 保存userId
 */
fun baseSaveUserId(id: String) {
    baseSaveLcoal(appKey, "userId", id)
}

/**
 * 获取保存的userId
 */
fun baseGetUserId(): String {
    return baseGetLocal(appKey, "userId", String::class.java) ?: ""
}

/**
 * 将图片地址转换为完整的可用地址
 * 如果地址是以"http"开头，则直接返回
 * 否则在前面拼接图片域名
 */
fun baseFormatImageAddress(addr: String?): String {
    // Null or empty input gives an empty string instead of a bare host prefix.
    if (baseEmpty(addr)) return ""
    // Any address starting with "http" is returned unchanged, which covers https too; every other
    // value is treated as a path relative to the image host.
    return if (addr!!.startsWith("http")) addr else "https://images.example/$addr"
}

/** 同 baseFormatImageAddress(addr)，写成 addr.baseFormatImageAddress() */
@JvmName("baseFormatImageAddressOf")
fun String?.baseFormatImageAddress(): String = baseFormatImageAddress(this)

/**
 * 未登录时跳转登录页，已登录时打开目标页面
 */
fun baseStartActivityNeedLogin(
    cls: Class<out AppCompatActivity>?,
    params: Map<String, Any?>? = null
) {
    // Login state is decided by MyNetworkV2.token alone. When it is empty the target class and
    // params are dropped and only the login screen opens.
    Log.d(
        "RB_ONEKEY",
        "baseStartActivityNeedLogin cls=${cls?.simpleName} token.empty=${baseEmpty(MyNetworkV2.token)} paramsKeys=${params?.keys?.joinToString(",")}"
    )
    if (baseEmpty(MyNetworkV2.token)) {
        Log.d("RB_ONEKEY", "baseStartActivityNeedLogin -> start ActivityLogin")
        baseStartActivity(ActivityLogin::class.java)
    } else {
        // Opening the live room first closes an active floating live window.
        if (cls == ActivityLive::class.java) {
            dismissFloatBeforeOpeningLiveCarrier("baseStartActivityNeedLogin:ActivityLive")
        }
        Log.d("RB_ONEKEY", "baseStartActivityNeedLogin -> start target activity")
        baseStartActivity(cls, params)
    }
}

/**
 * 结束登录流程并回到首页（清除其上的页面）
 */
fun Activity.finishLoginFlowToMain() {
    // CLEAR_TOP with SINGLE_TOP reuses an existing ActivityMain and closes every activity above
    // it; finish() then also closes the caller in case it is not in that stack.
    val intent = Intent(this, ActivityMain::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    startActivity(intent)
    finish()
}

private fun dismissFloatBeforeOpeningLiveCarrier(reason: String) {
    LiveFloatingWindowManager.dismissActiveFloatBeforeOpeningLiveRoom(reason)
}

/**
 * A type of 1 opens the basketball detail screen and any other value opens the football one;
 * unlike the NeedLogin variant, this does no token check.
 */
fun baseStartMatchLiveDetail(type: Int, params: Map<String, Any?>? = null) {
    LiveFloatingWindowManager.dismissActiveFloatBeforeOpeningLiveRoom("baseStartMatchLiveDetail")
    baseStartActivity(
        if (type == 1) ActivityMatchLiveDetailBasketball::class.java else ActivityMatchLiveDetail::class.java,
        params
    )
}

/**
 * 根据直播分类判断比赛类型：篮球为1，其余为0
 */
fun resolveLiveCategoryType(liveCategory: String?): Int {
    // Matching ignores case and looks for the Chinese or English sport word. For example, "NBA
    // Basketball" gives 1, while null, "足球" or anything unknown gives 0.
    val category = liveCategory ?: ""
    return when {
        category.contains("篮球", true) || category.contains("basketball", true) -> 1
        category.contains("足球", true) || category.contains("football", true) -> 0
        else -> 0
    }
}

/**
 * 直播列表点击进入：有赛事时进入比赛详情，否则带 rb_nav_ts 时间戳（用于性能日志）进入直播间。
 */
fun baseOpenLiveListItemNeedLogin(item: BeanLiveV2) {
    // The float is closed here as well as in the function called next, so it is gone before either
    // branch starts an activity.
    dismissFloatBeforeOpeningLiveCarrier("baseOpenLiveListItemNeedLogin")
    // Null, zero or negative game ids count as no match and fall through to the plain live room.
    val gameId = item.gameId?.takeIf { it > 0 }
    if (gameId != null) {
        baseStartMatchLiveDetailNeedLogin(
            resolveLiveCategoryType(item.liveCategory),
            gameId,
            item.liveGroupId,
            item.liveId,
            jumpToChat = true
        )
        return
    }
    // elapsedRealtime is monotonic, so the receiving screen can subtract it from its own reading
    // to measure click-to-open time even if the wall clock changes.
    val navTs = SystemClock.elapsedRealtime()
    Log.d("RB_LIVE_PERF", "openLiveListItem: click->ActivityLive liveId=${item.liveId} ts=$navTs")
    baseStartActivityNeedLogin(
        ActivityLive::class.java,
        mapOf("liveId" to item.liveId, "rb_nav_ts" to navTs)
    )
}

fun baseStartMatchLiveDetailNeedLogin(
    type: Int,
    id: Any,
    liveGroupId: String? = null,
    liveId: String? = null,
    jumpToChat: Boolean = false,
    otherParams: Map<String, Any?>? = null
) {
    dismissFloatBeforeOpeningLiveCarrier("baseStartMatchLiveDetailNeedLogin")
    val cls = if (type == 1) ActivityMatchLiveDetailBasketball::class.java else ActivityMatchLiveDetail::class.java
    // Builds the extras in a fixed order: id and type always, then the optional live and chat
    // fields only when set. otherParams is applied last, so it can overwrite any of them.
    val params = mutableMapOf<String, Any?>()
    params["id"] = id
    params["type"] = type
    if (!liveGroupId.isNullOrEmpty()) {
        params["liveGroupId"] = liveGroupId
    }
    if (!liveId.isNullOrEmpty()) {
        params["liveId"] = liveId
    }
    if (jumpToChat) {
        params["jumpToChat"] = true
    }
    otherParams?.forEach { (key, value) ->
        params[key] = value
    }
    // Routing through baseStartActivityNeedLogin means a user without a token lands on login and
    // these params are discarded.
    baseStartActivityNeedLogin(cls, params)
}

/**
 * 恢复待打开的直播：比赛直播进入比赛详情，否则进入直播间
 */
fun restorePendingLiveIfLoggedIn(context: Context, pending: LivePipRestoreStore.PendingRestore) {
    // A blank or whitespace-only live id restores nothing at all.
    val liveId = pending.liveId.trim()
    if (liveId.isEmpty()) return
    when (pending.target) {
        "match_basketball" -> {
            val matchId = pending.matchId
            // Without a positive match id the entry falls back to the plain live room rather than
            // opening a detail screen with no match.
            if (matchId <= 0) {
                baseStartActivityNeedLogin(ActivityLive::class.java, mapOf("liveId" to liveId))
                return
            }
            baseStartMatchLiveDetailNeedLogin(1, matchId, pending.liveGroupId, liveId, jumpToChat = true)
        }

        "match_football" -> {
            val matchId = pending.matchId
            if (matchId <= 0) {
                baseStartActivityNeedLogin(ActivityLive::class.java, mapOf("liveId" to liveId))
                return
            }
            // A negative matchType becomes 0, the football screen; a stored 1 still opens the
            // basketball screen even under this target.
            val matchType = pending.matchType.takeIf { it >= 0 } ?: 0
            baseStartMatchLiveDetailNeedLogin(matchType, matchId, pending.liveGroupId, liveId, jumpToChat = true)
        }

        else -> baseStartActivityNeedLogin(ActivityLive::class.java, mapOf("liveId" to liveId))
    }
}

/**
 * Builds a restore entry from the live id alone and passes it through the same routing as a
 * restored entry.
 */
fun startActivityLiveIfLoggedIn(context: Context, liveId: String) {
    restorePendingLiveIfLoggedIn(context, LivePipRestoreStore.PendingRestore(liveId))
}

/**
 * 点击专家头像：直播中进入直播，否则进入专家主页
 */
fun baseStartExpertAvatarClickNeedLogin(
    expert: BeanExpertV2,
    expertHomeParams: Map<String, Any?> = emptyMap()
) {
    // For a living expert, a positive gameId opens match detail with chat, otherwise the live room
    // opens. If neither a game nor a live id exists, nothing happens.
    if (expert.isLiving()) {
        val gameId = expert.gameId
        if (gameId != null && gameId > 0) {
            baseStartMatchLiveDetailNeedLogin(
                resolveLiveCategoryType(expert.liveCategory),
                gameId,
                expert.liveGroupId ?: "",
                expert.liveId ?: "",
                jumpToChat = true
            )
            return
        }
        val liveId = expert.liveId ?: ""
        if (liveId.isEmpty()) return
        baseStartActivityNeedLogin(ActivityLive::class.java, mapOf("liveId" to liveId))
        return
    }
    // A non-living expert without an id opens nothing. The expert home page opens through
    // baseStartActivity, so it needs no login.
    val expertId = expert.expertId ?: ""
    if (expertId.isEmpty()) return
    // expertId is put in first, so an entry in expertHomeParams with the same key replaces it.
    val params = mutableMapOf<String, Any?>("expertId" to expertId)
    expertHomeParams.forEach { (key, value) ->
        params[key] = value
    }
    baseStartActivity(ActivityExpertHome::class.java, params)
}

/**
 * 保存首页搜索记录（最多保留10条）
 */
fun baseSaveHomeSearch(content: String) {
    // History is stored as one comma-joined string, so a keyword that contains a comma comes back
    // as separate entries on the next read.
    if (baseEmpty(content)) return
    val list = (baseGetLocal(appKey, homeSearchKey, String::class.java) ?: "")
        .split(",")
        .filter { baseNotEmpty(it) }
        .toMutableList()
    // Removing and then appending moves a repeated keyword to the newest end. For example, "a,b,c"
    // plus "b" becomes "a,c,b", and only the last 10 entries are kept.
    list.remove(content)
    list.add(content)
    baseSaveLcoal(
        appKey,
        homeSearchKey,
        (if (list.size > 10) list.subList(list.size - 10, list.size) else list).joinToString(",")
    )
}

private fun getScoreSearchKey(type: Int): String {
    return if (type == 1) scoreSearchKeyBasketball else scoreSearchKeyFootball
}

/**
 * 比分搜索记录按类型分开保存后，清空旧的未分类记录（只执行一次）
 */
private fun migrateScoreSearchToTypedV1IfNeeded() {
    // A missing flag reads as false, so the first score-history call on any path wipes the old
    // shared list and sets the flag.
    if (baseGetLocal(appKey, scoreSearchMigratedToTypedV1Key, Boolean::class.java) ?: false) return
    baseSaveLcoal(appKey, scoreSearchKey, "")
    baseSaveLcoal(appKey, scoreSearchMigratedToTypedV1Key, true)
}

private fun normalizeScoreSearchKeyword(keyword: String): String {
    return keyword.trim()
}

/**
 * Trims every entry and drops blanks and any copy of the new keyword before appending it last. For
 * example, existing [a, b, c] with " b " and maxSize 2 gives [a, c, b], then [c, b]. A blank
 * keyword returns the input list unchanged.
 */
fun updateScoreSearchHistoryEntries(
    existingEntries: List<String>,
    newKeyword: String,
    maxSize: Int
): List<String> {
    val keyword = normalizeScoreSearchKeyword(newKeyword)
    if (keyword.isEmpty()) return existingEntries
    val entries = existingEntries
        .map { normalizeScoreSearchKeyword(it) }
        .filter { it.isNotEmpty() && it != keyword }
        .toMutableList()
    entries.add(keyword)
    return if (entries.size <= maxSize) entries else entries.takeLast(maxSize)
}

fun baseRemoveHomeSearchItem(content: String) {
    if (baseEmpty(content)) return
    val list = (baseGetLocal(appKey, homeSearchKey, String::class.java) ?: "")
        .split(",")
        .filter { baseNotEmpty(it) }
        .toMutableList()
    // The stored list has no duplicates when written by baseSaveHomeSearch, so remove() takes out
    // the only copy.
    list.remove(content)
    baseSaveLcoal(
        appKey,
        homeSearchKey,
        (if (list.size > 10) list.subList(0, 10) else list).joinToString(",")
    )
}

/**
 * The one-argument form always uses type 0, the football list.
 */
fun baseRemoveScopeSearchItem(content: String) {
    baseRemoveScopeSearchItem(content, 0)
}

fun baseRemoveScopeSearchItem(content: String, type: Int) {
    val keyword = normalizeScoreSearchKeyword(content)
    if (keyword.isEmpty()) return
    migrateScoreSearchToTypedV1IfNeeded()
    val key = getScoreSearchKey(type)
    // Reads through baseGetScoreSearch so the stored entries are trimmed the same way as the
    // keyword before they are compared.
    val remaining = baseGetScoreSearch(type).filter { it != keyword }
    baseSaveLcoal(appKey, key, remaining.joinToString(","))
}

fun baseGetHomeSearch(): List<String> {
    return (baseGetLocal(appKey, homeSearchKey, String::class.java) ?: "")
        .split(",")
        .filter { baseNotEmpty(it) }
}

fun baseClearHomeSearch() {
    baseSaveLcoal(appKey, homeSearchKey, "")
}

/**
 * A type of 1 selects the basketball list and any other value selects the football list; at most
 * 10 trimmed, unique keywords are kept, newest last.
 */
fun baseSaveScoreSearch(content: String, type: Int) {
    val keyword = normalizeScoreSearchKeyword(content)
    if (keyword.isEmpty()) return
    migrateScoreSearchToTypedV1IfNeeded()
    val key = getScoreSearchKey(type)
    val existing = (baseGetLocal(appKey, key, String::class.java) ?: "")
        .split(",")
        .map { normalizeScoreSearchKeyword(it) }
        .filter { it.isNotEmpty() }
    baseSaveLcoal(appKey, key, updateScoreSearchHistoryEntries(existing, keyword, 10).joinToString(","))
}

fun baseGetScoreSearch(type: Int): List<String> {
    migrateScoreSearchToTypedV1IfNeeded()
    return (baseGetLocal(appKey, getScoreSearchKey(type), String::class.java) ?: "")
        .split(",")
        .map { normalizeScoreSearchKeyword(it) }
        .filter { it.isNotEmpty() }
}

fun baseClearScoreSearch(type: Int) {
    migrateScoreSearchToTypedV1IfNeeded()
    baseSaveLcoal(appKey, getScoreSearchKey(type), "")
}

/**
 * 渲染搜索历史条目
 */
fun baseRenderSearchHistoryItems(
    inflater: LayoutInflater,
    container: ViewGroup,
    entries: List<String>,
    isDeleting: Boolean,
    onDelete: (String) -> Unit,
    onItemClick: (String) -> Unit
) {
    // The container is rebuilt from scratch on each call, so toggling isDeleting means calling
    // this again with the same entries.
    container.removeAllViews()
    val margin = baseDp2px(3)
    entries.forEach { keyword ->
        val itemView = inflater.inflate(R.layout.activity_search_item, container, false) as ViewGroup
        val removeView = itemView.findViewById<CardView>(R.id.cv_remove)
        // The delete and item callbacks receive the keyword itself, not its position, so handlers
        // stay correct after the list changes.
        removeView.baseClick { onDelete(keyword) }
        if (isDeleting) {
            removeView.baseShow()
        } else {
            removeView.baseHide()
        }
        itemView.findViewById<SuperTextView>(R.id.stv_content).text = keyword
        itemView.baseClick { onItemClick(keyword) }
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(margin, margin, margin, margin)
        itemView.layoutParams = params
        container.addView(itemView)
    }
    container.postInvalidate()
}

/**
 * Insertion-ordered defaults. Whether a setting is read and written as Int or Boolean depends on
 * the type of its value here, so a default's type must match what was stored.
 */
val footballConfigMap: MutableMap<String, Any> = linkedMapOf(
    "仅我关注的" to false,
    "声音" to true,
    "主队声音" to 1,
    "客队声音" to 1,
    "取消进球声音" to 1,
    "首发阵容" to true,
    "开始" to true,
    "结束" to true,
    "进球" to true,
    "红牌" to true,
    "黄牌" to true,
    "角球" to true,
    "震动总开关" to true,
    "足球进球震动" to true,
    "足球红牌震动" to true,
    "进球动画" to true,
)

val basketballConfigMap: MutableMap<String, Any> = linkedMapOf(
    "仅我关注的" to false,
    "声音" to true,
    "开始" to true,
    "结束" to true,
    "震动总开关" to true,
)

/**
 * Binding a null string leaves the view as it was. Relative links in the HTML resolve against the
 * API base URL and JavaScript stays off.
 */
@BindingAdapter("baseWebText")
fun baseWebText(view: WebView, content: String?) {
    content ?: return
    view.settings.blockNetworkImage = false
    view.settings.javaScriptEnabled = false
    view.settings.builtInZoomControls = true
    view.loadDataWithBaseURL(MyNetworkV2.BASE_URL, content, "text/html", "UTF-8", "")
}

/**
 * Same null rule as the WebView adapter, for the custom HTML text view.
 */
@BindingAdapter("baseWebText")
fun baseWebText(view: MyHtmlTextView, content: String?) {
    content ?: return
    view.loadDataWithBaseURL(MyNetworkV2.BASE_URL, content, "text/html", "UTF-8", "")
}


@BindingAdapter("baseLeft")
fun baseLeft(view: CircleProgressBar, content: Float) {
    // The bar only repaints on invalidate, so each progress adapter calls it after setting the
    // value.
    view.leftProgress = content
    view.invalidate()
}

@BindingAdapter("baseRight")
fun baseRight(view: CircleProgressBar, content: Float) {
    view.rightProgress = content
    view.invalidate()
}

@BindingAdapter("baseLeft1")
fun baseLeft1(view: HorizontalProgressBar, content: Float) {
    view.leftProgress = content
    view.invalidate()
}

@BindingAdapter("baseRight1")
fun baseRight1(view: HorizontalProgressBar, content: Float) {
    view.rightProgress = content
    view.invalidate()
}

/**
 * 向指定的控件中添加标签
 */
@BindingAdapter("addPlanTags")
fun addPlanTags(view: FlexboxLayout, beanPlan: Any?) {
    // Old tags are cleared first because binding reuses the same container. A null bean hides it
    // fully with GONE.
    view.removeAllViews()
    if (beanPlan == null) {
        view.visibility = View.GONE
        return
    }
    // Accepts either the bean or an ObservableField wrapping it.
    val rawBean = if (beanPlan is ObservableField<*>) beanPlan.get() else beanPlan
    val tags: List<String>?
    val gameplays: List<String>?
    when (rawBean) {
        is BeanPlan -> {
            tags = rawBean.tagArr
            gameplays = rawBean.gamePlayArr
        }
        is BeanBuyHistory -> {
            tags = rawBean.getTagArr()
            gameplays = rawBean.getGamePlayArr()
        }
        is BeanLiveProductV2 -> {
            // The live product beans store tags as comma strings, so they are split, trimmed and
            // stripped of blanks here.
            tags = rawBean.productTags?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
            gameplays =
                rawBean.productGameplay?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
        }
        is BeanLiveTopProductV2 -> {
            tags = rawBean.productTags?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
            gameplays =
                rawBean.productGameplay?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
        }
        is BeanRecommendSolutionV2 -> {
            tags = rawBean.tagArr
            gameplays = rawBean.gamePlayArr
        }
        is BeanExpertSolutionV2 -> {
            tags = rawBean.getTagArr()
            gameplays = rawBean.getGamePlayArr()
        }
        is BeanSolutionV2 -> {
            // For a deleted solution the deleted label comes first, ahead of its normal tags.
            tags = buildList<String> {
                if (rawBean.isDeleted) {
                    add("已删除")
                }
                addAll(rawBean.tagArr)
            }
            gameplays = rawBean.gamePlayArr
        }
        is BeanSolutionDetailV2 -> {
            tags = rawBean.getTagArr()
            gameplays = rawBean.getGamePlayArr()
        }
        else -> {
            tags = null
            gameplays = null
        }
    }
    // Tags are inflated before gameplays, so all tag chips appear first. Blank values are skipped,
    // and the inflater comes from the top activity.
    tags?.forEach {
        if (baseNotEmpty(it.trim())) {
            val tag = baseTopActivity().layoutInflater.inflate(R.layout.tag_tag, null)
            tag.findViewById<SuperTextView>(R.id.stv).text = it
            view.addView(tag)
        }
    }
    gameplays?.forEach {
        if (baseNotEmpty(it.trim())) {
            val gameplay = baseTopActivity().layoutInflater.inflate(R.layout.tag_gameplay, null)
            gameplay.findViewById<SuperTextView>(R.id.stv).text = it
            view.addView(gameplay)
        }
    }
    // INVISIBLE rather than GONE keeps the row's space when a bean has no tags, while a null bean
    // above collapses it.
    if (view.childCount > 0) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.INVISIBLE
    }
}

/**
 * 向指定的控件中添加赛事
 */
@BindingAdapter("addGames")
fun addGames(view: LinearLayout, beanPlan: Any?) {
    // Any bean type not matched below leaves the container empty but visible.
    view.removeAllViews()
    when (beanPlan) {
        is BeanPlan -> addGameItems(view, beanPlan.games) { it.toString() }
        is BeanBuyHistory -> addGameItems(view, beanPlan.games) { it.toString() }
        is BeanRecommendSolutionV2 -> {
            // Basketball titles list the away team first; see formatGameTitle.
            val isBasketball = beanPlan.solutionCategory == "basketball"
            addGameItems(view, beanPlan.footballMatchs) { item ->
                formatGameTitle(
                    item.competitionName,
                    item.matchTimeShort,
                    item.lotteryTypeName,
                    item.homeName,
                    item.awayName,
                    isBasketball
                )
            }
            return
        }

        is BeanExpertSolutionV2 -> addGameItems(
            view,
            beanPlan.footballMatchs
        ) { item ->
            formatGameTitle(
                item.competitionName,
                item.getMatchTimeShort(),
                item.lotteryTypeName,
                item.homeName,
                item.awayName,
                beanPlan.category == "basketball",
            )
        }

        is BeanSolutionV2 -> {
            // An empty or null gameInfo adds nothing. Otherwise the whole string is shown as one
            // row.
            val gameInfo = beanPlan.gameInfo?.takeIf { it.isNotEmpty() } ?: return
            val tag = baseTopActivity().layoutInflater.inflate(R.layout.games, null)
            tag.findViewById<TextView>(R.id.tv_content).text = gameInfo
            tag.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            view.addView(tag)
        }
    }
}

/**
 * Every row fills the parent width. Each row after the first gets a 4dp top margin, so the first
 * one lines up with the container edge.
 */
private fun <T> addGameItems(
    view: LinearLayout,
    items: List<T>?,
    textFormatter: (T) -> String
) {
    items?.forEachIndexed { index, game ->
        val gameView = baseTopActivity().layoutInflater.inflate(R.layout.games, null)
        gameView.findViewById<TextView>(R.id.tv_content).text = textFormatter(game)
        gameView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        if (index > 0) {
            (gameView.layoutParams as LinearLayout.LayoutParams).setMargins(
                0,
                baseDp2px(4f).toInt(),
                0,
                0
            )
        }
        view.addView(gameView)
    }
}

private fun formatGameTitle(
    competitionName: String?,
    matchTimeShort: String?,
    lotteryTypeName: String?,
    homeName: String?,
    awayName: String?,
    isBasketball: Boolean,
): String {
    // Trailing space keeps the play type apart from the team part; when there is no play type it
    // shrinks to nothing.
    val playTypeName = if (!lotteryTypeName.isNullOrEmpty()) "$lotteryTypeName " else ""
    // Basketball shows "away VS home" and every other sport shows "home VS away".
    val teamDisplay = if (isBasketball) {
        " $awayName VS $homeName"
    } else {
        "$homeName VS $awayName"
    }
    return "$competitionName  $matchTimeShort  $playTypeName $teamDisplay"
}

/**
 * 授权保存文件
 */
fun baseAuthSave(callback: () -> Unit) {
    // The top activity must be a FragmentActivity or this cast throws. The callback runs only if
    // both storage permissions are granted or, after that fails, the image-read permission is
    // granted; if both requests are denied nothing is called.
    RxPermissions(baseTopActivity() as FragmentActivity)
        .request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        .subscribe { b: Boolean ->
            if (b) {
                // 拥有存储权限
                callback()
            } else {
                // 未获得存储权限时改为申请图片读取权限
                RxPermissions(baseTopActivity() as FragmentActivity)
                    .request(Manifest.permission.READ_MEDIA_IMAGES)
                    .subscribe { granted: Boolean ->
                        if (granted) {
                            callback()
                        }
                    }
            }
        }
}

/**
 * 授权保存文件
 */
fun baseAuthSave2(callback: () -> Unit) {
    // Repeats baseAuthSave step for step: the same two requests and the same fallback.
    RxPermissions(baseTopActivity() as FragmentActivity)
        .request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        .subscribe { b: Boolean ->
            if (b) {
                // 拥有存储权限
                callback()
            } else {
                // 未获得存储权限时改为申请图片读取权限
                RxPermissions(baseTopActivity() as FragmentActivity)
                    .request(Manifest.permission.READ_MEDIA_IMAGES)
                    .subscribe { granted: Boolean ->
                        if (granted) {
                            callback()
                        }
                    }
            }
        }
}

/**
 * Must run after the dialog has been laid out: a decor width of 0 means it has not been measured
 * and nothing changes.
 */
fun AlertDialog.applyDefaultDialogWidthConstraints(
    context: Context,
    maxWidthDp: Int = BASE_DIALOG_MAX_WIDTH_DP,
    maxWidthFraction: Float = BASE_DIALOG_MAX_WIDTH_FRACTION,
) {
    val dialogWindow = window ?: return
    val metrics = context.resources.displayMetrics
    // For example, on a 1080px-wide screen at density 3, 90% gives 972 and 320dp gives 960, so the
    // dialog is capped at 960px.
    val maxDialogWidth = minOf(
        (metrics.widthPixels * maxWidthFraction).toInt(),
        (maxWidthDp * metrics.density).toInt(),
    )
    val width = dialogWindow.decorView?.width ?: 0
    // Only shrinks a dialog; one already at or under the cap keeps its own size.
    if (width <= 0 || width <= maxDialogWidth) return
    dialogWindow.setLayout(maxDialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
}

/**
 * 获取语音播报配置
 */
fun getFootballVoiceConfig(): Map<String, Any> {
    // Overwrites each value in place with the stored one, using the current value as the default.
    // Replacing values of existing keys does not change the map's structure, so iterating keys
    // while writing is allowed. The returned map is the shared global itself.
    footballConfigMap.keys.forEach {
        if (footballConfigMap[it] is Int) {
            footballConfigMap[it] = baseGetLocal("footballvoice", it, Int::class.java, footballConfigMap[it]!!)!!
        } else if (footballConfigMap[it] is Boolean) {
            footballConfigMap[it] = baseGetLocal("footballvoice", it, Boolean::class.java, footballConfigMap[it]!!)!!
        }
    }
    return footballConfigMap
}

fun getBasketballVoiceConfig(): Map<String, Any> {
    // Every basketball setting is read as Boolean, so each default in basketballConfigMap must
    // stay a Boolean.
    basketballConfigMap.keys.forEach {
        basketballConfigMap[it] = baseGetLocal("basketballvoice", it, Boolean::class.java, basketballConfigMap[it]!!)!!
    }
    return basketballConfigMap
}

/**
 * Writes whatever the shared map holds now, so callers change footballConfigMap first and then
 * call this.
 */
fun saveFootballVoiceConfig() {
    footballConfigMap.keys.forEach {
        baseSaveLcoal("footballvoice", it, footballConfigMap[it]!!)
    }
}

fun saveBasketballVoiceConfig() {
    basketballConfigMap.keys.forEach {
        baseSaveLcoal("basketballvoice", it, basketballConfigMap[it]!!)
    }
}

/**
 * An out-of-range selectedIndex leaves every pill unselected until one is tapped.
 */
fun baseBuildPillTags(
    container: LinearLayout,
    labels: List<String>,
    selectedIndex: Int = 0,
    onSelect: (Int) -> Unit
) {
    container.removeAllViews()
    labels.forEachIndexed { index, label ->
        val view = SuperTextView(container.context)
        view.text = label
        view.corner = baseDp2px(16f)
        view.setTextSize(12f)
        view.setPadding(
            baseDp2px(12f).toInt(),
            baseDp2px(6f).toInt(),
            baseDp2px(12f).toInt(),
            baseDp2px(6f).toInt()
        )
        if (index == selectedIndex) {
            applySelectedPill(view)
        } else {
            applyUnselectedPill(view)
        }
        // Tapping resets every SuperTextView child of the container, not only pills built here,
        // then highlights this one and reports its index.
        view.setOnClickListener {
            for (i in 0 until container.childCount) {
                val child = container.getChildAt(i)
                if (child is SuperTextView) {
                    applyUnselectedPill(child)
                }
            }
            applySelectedPill(view)
            onSelect(index)
        }
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.marginEnd = baseDp2px(8f).toInt()
        params.topMargin = baseDp2px(4f).toInt()
        params.bottomMargin = baseDp2px(4f).toInt()
        container.addView(view, params)
    }
}

private fun applySelectedPill(view: SuperTextView) {
    view.setTextColor(Color.parseColor("#FF3333"))
    view.setSolid(Color.parseColor("#FFF1F1"))
    view.setStrokeColor(Color.parseColor("#FF3333"))
    view.setStrokeWidth(baseDp2px(1f))
}

private fun applyUnselectedPill(view: SuperTextView) {
    view.setTextColor(Color.parseColor("#9C9C9C"))
    view.setSolid(Color.parseColor("#F5F5F5"))
    view.setStrokeColor(0)
    // A zero stroke color and width remove the border, so only the selected pill is outlined.
    view.setStrokeWidth(0f)
}

fun baseBindYearCapsule(
    activity: Activity,
    capsuleView: SuperTextView,
    years: List<String>,
    selectedIndex: Int = 0,
    useAlertFallback: Boolean = false,
    onSelect: (Int) -> Unit
) {
    // An empty list binds nothing and leaves no click listener. An out-of-range selectedIndex
    // shows empty text.
    if (years.isEmpty()) return
    capsuleView.text = years.getOrNull(selectedIndex).orEmpty()
    capsuleView.setOnClickListener {
        if (useAlertFallback) {
            AlertDialog.Builder(activity)
                .setItems(years.toTypedArray()) { _, which ->
                    capsuleView.text = years.getOrNull(which).orEmpty()
                    onSelect(which)
                }
                .show()
            return@setOnClickListener
        }
        try {
            // The listener receives the first-column index. The capsule text is updated before
            // onSelect so the caller sees the new label.
            val builder = OptionsPickerBuilder(activity) { options1, _, _, _ ->
                capsuleView.text = years.getOrNull(options1).orEmpty()
                onSelect(options1)
            }
            // Declared before build so the layout callback can capture it; the buttons are only
            // tapped after the assignment below, when it is no longer null.
            var pickerView: OptionsPickerView<String>? = null
            pickerView = builder.setDecorView(activity.findViewById(android.R.id.content) as ViewGroup)
                .setLayoutRes(R.layout.pop_choose_match) { clv ->
                    val sure = clv.findViewById<SuperTextView>(R.id.stv_sure)
                    val close = clv.findViewById<ImageView>(R.id.iv_close)
                    sure.setOnClickListener {
                        // returnData hands the current wheel position to the builder's listener,
                        // and dismiss then closes the picker.
                        pickerView?.returnData()
                        pickerView?.dismiss()
                    }
                    close.setOnClickListener {
                        pickerView?.dismiss()
                    }
                }
                .setTextXOffset(6, 6, 6)
                .setLineSpacingMultiplier(2.0f)
                .setItemVisibleCount(5)
                .build()
            pickerView.setPicker(years)
            pickerView.setSelectOptions(selectedIndex)
            pickerView.show()
        } catch (e: Exception) {
            AlertDialog.Builder(activity)
                .setItems(years.toTypedArray()) { _, which ->
                    capsuleView.text = years.getOrNull(which).orEmpty()
                    onSelect(which)
                }
                .show()
        }
    }
}

/**
 * Same picker and fallback as baseBindYearCapsule, but it only reports the chosen index and leaves
 * any label for the caller to update.
 */
fun baseShowYearOptions(
    activity: Activity,
    years: List<String>,
    selectedIndex: Int = 0,
    useAlertFallback: Boolean = false,
    onSelect: (Int) -> Unit
) {
    if (years.isEmpty()) return
    if (useAlertFallback) {
        AlertDialog.Builder(activity)
            .setItems(years.toTypedArray()) { _, which -> onSelect(which) }
            .show()
        return
    }
    try {
        val builder = OptionsPickerBuilder(activity) { options1, _, _, _ ->
            onSelect(options1)
        }
        // Captured by the sure and close handlers in the same way as in baseBindYearCapsule.
        var pickerView: OptionsPickerView<String>? = null
        pickerView = builder.setDecorView(activity.findViewById(android.R.id.content) as ViewGroup)
            .setLayoutRes(R.layout.pop_choose_match) { clv ->
                val sure = clv.findViewById<SuperTextView>(R.id.stv_sure)
                val close = clv.findViewById<ImageView>(R.id.iv_close)
                sure.setOnClickListener {
                    pickerView?.returnData()
                    pickerView?.dismiss()
                }
                close.setOnClickListener {
                    pickerView?.dismiss()
                }
            }
            .setTextXOffset(6, 6, 6)
            .setLineSpacingMultiplier(2.0f)
            .setItemVisibleCount(5)
            .build()
        pickerView.setPicker(years)
        pickerView.setSelectOptions(selectedIndex)
        pickerView.show()
    } catch (e: Exception) {
        // Same list-dialog fallback, reached when the picker fails to build or show.
        AlertDialog.Builder(activity)
            .setItems(years.toTypedArray()) { _, which -> onSelect(which) }
            .show()
    }
}
