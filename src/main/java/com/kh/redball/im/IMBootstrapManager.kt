/*
 * Serializes Tencent IM logins and logouts and keeps the app-wide IM user globals in step with the
 * SDK. Public entry points first record a desired login made of user, source label and app token.
 * They then run the real sequence under loginMutex: wait out an SDK login already in progress, get
 * the app ID, initialize the SDK, then either reuse a matching session or log out and log in
 * again, retrying once with fresh credentials on a userSig error. After every suspension the
 * request is checked against the desired context, so a newer request or a token change turns older
 * ones into stale failures. A successful login stores a last-successful context that later calls
 * compare against before reusing the session.
 */
package com.kh.redball.im

import android.content.Context
import android.util.Log
import com.kh.redball.base.MBaseApplication
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.LiveRoomAuthUserV2
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUILogin
import com.cyvaro.baselibrary.base.baseLaunch
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

object IMBootstrapManager {
    private const val TAG = "IMBootstrap"
    /**
     * An SDK login already in progress is polled every 350 ms until 5 000 ms have been counted;
     * because the check runs before each step, that allows at most 15 delays, or 5 250 ms in
     * total.
     */
    private const val LOGINING_WAIT_STEP_MS = 350L
    private const val LOGINING_MAX_WAIT_MS = 5_000L
    /**
     * Logout settling is polled every 150 ms; with the 4 000 ms limit the state is checked 27
     * times (at 0, 150, … 3 900 ms), and the timeout comes after 4 050 ms of delays.
     */
    private const val LOGGED_OUT_WAIT_STEP_MS = 150L
    private const val LOGGED_OUT_MAX_WAIT_MS = 4_000L

    /**
     * Returned by every login and logout path; message carries the user-facing text, and errorCode
     * is what isUserSigInvalidCode inspects to decide on the credential refresh retry.
     */
    data class LoginResult(
        val success: Boolean,
        val userId: String? = null,
        val appId: Int = 0,
        val message: String? = null,
        val errorCode: Int? = null
    )

    /**
     * Every callback has an empty default, so an implementer overrides only the events it cares
     * about; instances are kept in sessionListeners.
     */
    interface SessionInvalidListener {
        fun onIMReauthSuccess(userId: String, appId: Int) {}
        fun onIMReauthFailed(message: String) {}
        fun onIMUserSigExpired() {}
        fun onIMKickedOffline() {}
    }

    /**
     * loginMutex is held for the whole login sequence and for logout, so only one of them drives
     * the SDK at a time; userCheckMutex guards only the token check and app ID wait;
     * loginContextLock guards the six context fields below, which are also touched by callers
     * outside loginMutex.
     */
    private val loginMutex = Mutex()
    private val userCheckMutex = Mutex()
    private val loginContextLock = Any()
    /**
     * Copy-on-write, so listeners can be added or removed while another thread iterates the list.
     */
    internal val sessionListeners = CopyOnWriteArrayList<SessionInvalidListener>()
    private val loginListenerRegistered = AtomicBoolean(false)
    /**
     * Set when an expiry refresh starts, so a second expiry signal cannot launch another refresh
     * while this flag stays true.
     */
    internal val handlingUserSigExpired = AtomicBoolean(false)
    /**
     * Context of the last completed login; canReuseLoggedInSession needs the source and token to
     * match these before it skips a new login.
     */
    private var lastSuccessfulLoginUserId: String? = null
    private var lastSuccessfulLoginSource: String? = null
    private var lastSuccessfulLoginToken: String? = null
    /**
     * Context of the most recent request; a null or empty user acts as a wildcard in
     * isDesiredIMLoginStillValid, while a null source makes every pending request stale.
     */
    private var desiredLoginUserId: String? = null
    private var desiredLoginSource: String? = null
    private var desiredLoginToken: String? = null

    /**
     * Adding the same listener twice still leaves a single entry.
     */
    fun addSessionInvalidListener(listener: SessionInvalidListener) {
        if (!sessionListeners.contains(listener)) {
            sessionListeners.add(listener)
        }
    }

    fun removeSessionInvalidListener(listener: SessionInvalidListener) {
        sessionListeners.remove(listener)
    }

    /**
     * compareAndSet lets only the first caller register, so every entry point can call this
     * without stacking duplicate TUILogin listeners.
     */
    fun registerLoginListenerIfNeeded() {
        if (!loginListenerRegistered.compareAndSet(false, true)) return
        TUILogin.addLoginListener(SessionLoginListener())
    }

    /**
     * Returns the trimmed SDK login user, or "" when none is set or the SDK call throws, so
     * callers can treat empty as no user.
     */
    fun currentLoginUser(): String {
        return try {
            V2TIMManager.getInstance().loginUser?.trim().orEmpty()
        } catch (e: Exception) {
            ""
        }
    }

    fun isIMLoggedIn(): Boolean {
        return try {
            V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A blank target returns false, so an empty id never matches the empty user of a logged-out
     * SDK.
     */
    fun isIMLoggedInAs(userId: String): Boolean {
        val target = userId.trim()
        if (target.isEmpty()) return false
        return isIMLoggedIn() && currentLoginUser() == target
    }

    /**
     * Logs in with credentials fetched from the server instead of supplied ones. The desired user
     * is first marked as "" (any user) because the account is unknown until the fetch. Afterwards
     * it is narrowed to imAccount, so a later request for another user can make this one stale.
     */
    suspend fun fetchIMAuthAndLogin(
        context: Context,
        showToast: Boolean,
        forceRefresh: Boolean,
        authSource: String = DEFAULT_FETCH_AUTH_SOURCE
    ): LoginResult {
        registerLoginListenerIfNeeded()
        val resolvedAuthSource = normalizedIMAuthSource(authSource, DEFAULT_FETCH_AUTH_SOURCE)
        val requestToken = currentIMLoginRequestToken()
        markDesiredIMLogin("", resolvedAuthSource, requestToken)
        // Fails with a login prompt when there is no app token; the appId it returns is not used
        // here.
        val checkResult = ensureCurrentUserCanLogin(showToast)
        if (!checkResult.success) return checkResult
        // Checked both before and after the network fetch, because another request may have
        // replaced the desired context while this coroutine was suspended.
        if (!isDesiredIMLoginStillValid("", resolvedAuthSource, requestToken)) {
            return failStaleIMLoginRequest()
        }

        val authInfo = MyNetworkV2.getImAuthLoginInfo()
            ?: return fail("IM授权失败，请稍后重试", showToast)
        val imAccount = authInfo.imAccount
        val imAuthSig = authInfo.imAuthSig
        if (imAccount.isBlank() || imAuthSig.isBlank()) {
            return fail("IM授权信息不完整", showToast)
        }

        if (!isDesiredIMLoginStillValid("", resolvedAuthSource, requestToken)) {
            return failStaleIMLoginRequest()
        }

        markDesiredIMLogin(imAccount, resolvedAuthSource, requestToken)
        return ensureIMLoginInternal(
            context = context,
            userId = imAccount,
            userSig = imAuthSig,
            profile = null,
            showToast = showToast,
            forceRefresh = forceRefresh,
            authSource = resolvedAuthSource,
            requestToken = requestToken,
            allowAuthRefreshRetry = true
        )
    }

    /**
     * The IM user is imAccount when set, otherwise userId as text. A null imAuthSig becomes "",
     * which continueEnsureIMLogin rejects as incomplete. Passing the profile lets applySelfInfo
     * run after a success.
     */
    suspend fun ensureIMLoginWithAuthUser(
        context: Context,
        authUser: LiveRoomAuthUserV2,
        showToast: Boolean,
        forceRefresh: Boolean,
        authSource: String = DEFAULT_AUTH_USER_SOURCE
    ): LoginResult {
        return ensureIMLogin(
            context = context,
            userId = resolveTargetImUserId(authUser),
            userSig = authUser.imAuthSig ?: "",
            profile = authUser,
            showToast = showToast,
            forceRefresh = forceRefresh,
            authSource = authSource,
            allowAuthRefreshRetry = true
        )
    }

    /**
     * The steps before loginMutex run unlocked, so concurrent callers each overwrite the desired
     * context. The last one to mark wins, and the others find themselves stale once they acquire
     * the lock.
     */
    suspend fun ensureIMLogin(
        context: Context,
        userId: String,
        userSig: String,
        profile: LiveRoomAuthUserV2?,
        showToast: Boolean,
        forceRefresh: Boolean,
        authSource: String = DEFAULT_MANUAL_AUTH_SOURCE,
        allowAuthRefreshRetry: Boolean = true
    ): LoginResult {
        registerLoginListenerIfNeeded()
        val resolvedAuthSource = normalizedIMAuthSource(authSource, DEFAULT_MANUAL_AUTH_SOURCE)
        val requestToken = currentIMLoginRequestToken()
        markDesiredIMLogin(userId, resolvedAuthSource, requestToken)
        val checkResult = ensureCurrentUserCanLogin(showToast)
        if (!checkResult.success) return checkResult
        if (!isDesiredIMLoginStillValid(userId, resolvedAuthSource, requestToken)) {
            return failStaleIMLoginRequest()
        }
        return ensureIMLoginInternal(
            context = context,
            userId = userId,
            userSig = userSig,
            profile = profile,
            showToast = showToast,
            forceRefresh = forceRefresh,
            authSource = resolvedAuthSource,
            requestToken = requestToken,
            allowAuthRefreshRetry = allowAuthRefreshRetry
        )
    }

    /**
     * Only the application context is passed down, so nothing below keeps a reference to a
     * caller's Activity.
     */
    private suspend fun ensureIMLoginInternal(
        context: Context,
        userId: String,
        userSig: String,
        profile: LiveRoomAuthUserV2?,
        showToast: Boolean,
        forceRefresh: Boolean,
        authSource: String,
        requestToken: String,
        allowAuthRefreshRetry: Boolean
    ): LoginResult = loginMutex.withLock {
        continueEnsureIMLogin(
            context = context.applicationContext,
            userId = userId,
            userSig = userSig,
            profile = profile,
            showToast = showToast,
            forceRefresh = forceRefresh,
            authSource = authSource,
            requestToken = requestToken,
            allowAuthRefreshRetry = allowAuthRefreshRetry
        )
    }

    private suspend fun continueEnsureIMLogin(
        context: Context,
        userId: String,
        userSig: String,
        profile: LiveRoomAuthUserV2?,
        showToast: Boolean,
        forceRefresh: Boolean,
        authSource: String,
        requestToken: String,
        allowAuthRefreshRetry: Boolean
    ): LoginResult {
        // Both values are trimmed before any check, so a whitespace-only id or sig counts as
        // missing.
        val targetUserId = userId.trim()
        val targetUserSig = userSig.trim()
        // Callers already pass a normalized source, so the im_auth fallback only applies to a
        // blank value.
        val resolvedAuthSource = normalizedIMAuthSource(authSource, DEFAULT_IM_AUTH_SOURCE)

        if (!isDesiredIMLoginStillValid(targetUserId, resolvedAuthSource, requestToken)) {
            return failStaleIMLoginRequest()
        }

        if (targetUserId.isEmpty() || targetUserSig.isEmpty()) {
            return fail("IM授权信息不完整", showToast)
        }

        // Waits up to about 5 s for a login started elsewhere; the resulting SDK state is read
        // again later by ensureLoggedOutBeforeLogin rather than assumed.
        waitForExternalLoginingIfNeeded()
        if (!isDesiredIMLoginStillValid(targetUserId, resolvedAuthSource, requestToken)) {
            return failStaleIMLoginRequest()
        }

        val appId = MyNetworkV2.awaitImEnvAndGetAppId()
        // An app ID of 0 is treated as no usable IM environment.
        if (appId == 0) {
            return fail("IM应用ID无效，请联系客服", showToast)
        }

        if (!IMSdkInitializer.ensureInitialized(context, appId, "before_login")) {
            return fail("IM SDK初始化失败，请稍后重试", showToast)
        }

        // Reuse needs no forceRefresh, an SDK logged in as this user, and the same source and
        // token as the last success. For example, a session created under manual_auth_credentials
        // is not reused by an auth_user_credentials request for the same user, so that request
        // logs out and logs in again.
        if (canReuseLoggedInSession(targetUserId, resolvedAuthSource, requestToken, forceRefresh)) {
            Log.d(TAG, "reuse logged in IM session userId=$targetUserId appId=$appId")
            markLoginSuccess(targetUserId, targetUserSig, resolvedAuthSource, requestToken)
            applySelfInfo(profile)
            return LoginResult(true, targetUserId, appId)
        }

        // Any remaining session, even the same user under another source or token, is logged out
        // first; a failed or timed-out logout aborts the login instead of logging in on top of it.
        val logoutFirst = ensureLoggedOutBeforeLogin(targetUserId, forceRefresh)
        if (!logoutFirst.success) {
            return maybeToast(logoutFirst, showToast)
        }

        if (!isDesiredIMLoginStillValid(targetUserId, resolvedAuthSource, requestToken)) {
            return failStaleIMLoginRequest()
        }

        val loginResult = performTUILogin(
            context = context,
            appId = appId,
            userId = targetUserId,
            userSig = targetUserSig
        )
        if (!loginResult.success) {
            // An invalid userSig gets one retry with freshly fetched credentials for the same account
            if (allowAuthRefreshRetry && isUserSigInvalidCode(loginResult.errorCode)) {
                Log.w(
                    TAG,
                    "IM login userSig invalid, refresh auth and retry once. code=${loginResult.errorCode}"
                )
                if (!isDesiredIMLoginStillValid(targetUserId, resolvedAuthSource, requestToken)) {
                    return failStaleIMLoginRequest()
                }

                // Fresh credentials are used only when they name the same account; a blank or
                // different account returns the original failure instead of switching users.
                val latestAuthInfo = MyNetworkV2.getImAuthLoginInfo()
                if (!isDesiredIMLoginStillValid(targetUserId, resolvedAuthSource, requestToken)) {
                    return failStaleIMLoginRequest()
                }
                if (
                    latestAuthInfo == null ||
                    latestAuthInfo.imAccount.isBlank() ||
                    latestAuthInfo.imAuthSig.isBlank() ||
                    latestAuthInfo.imAccount != targetUserId
                ) {
                    return maybeToast(loginResult, showToast)
                }

                // There is no loop and every branch returns, so the refresh retry happens at most
                // once per call.
                val retryResult = performTUILogin(
                    context = context,
                    appId = appId,
                    userId = latestAuthInfo.imAccount,
                    userSig = latestAuthInfo.imAuthSig
                )
                if (!retryResult.success) {
                    return maybeToast(retryResult, showToast)
                }
                // latestAuthInfo.imAccount equals targetUserId here because of the guard above, so
                // this is the same validity check as on the normal path.
                if (!isDesiredIMLoginStillValid(latestAuthInfo.imAccount, resolvedAuthSource, requestToken)) {
                    return failStaleIMLoginRequest()
                }

                markLoginSuccess(
                    userId = latestAuthInfo.imAccount,
                    userSig = latestAuthInfo.imAuthSig,
                    authSource = resolvedAuthSource,
                    requestToken = requestToken
                )
                applySelfInfo(profile)
                // PROFILE_SET_SUCCESS is posted only after a real SDK login, never when an
                // existing session is reused.
                EventBus.getDefault().post(MyMessage.PROFILE_SET_SUCCESS)
                return retryResult
            }
            return maybeToast(loginResult, showToast)
        }

        if (!isDesiredIMLoginStillValid(targetUserId, resolvedAuthSource, requestToken)) {
            return failStaleIMLoginRequest()
        }

        // Besides the app globals, this also copies the result into the desired context, so later
        // validity checks agree with the session now in place.
        markLoginSuccess(
            userId = targetUserId,
            userSig = targetUserSig,
            authSource = resolvedAuthSource,
            requestToken = requestToken
        )
        applySelfInfo(profile)
        EventBus.getDefault().post(MyMessage.PROFILE_SET_SUCCESS)
        return loginResult
    }

    suspend fun logout(reason: String = "manual_logout"): LoginResult {
        return logoutCurrentIMSessionIfNeeded(reason)
    }

    /**
     * Holding loginMutex makes logout wait for any running login sequence. Clearing the desired
     * context makes requests that marked themselves but have not yet taken the lock fail their
     * next validity check, because a null source never equals a normalized one.
     */
    suspend fun logoutCurrentIMSessionIfNeeded(reason: String): LoginResult {
        registerLoginListenerIfNeeded()
        return loginMutex.withLock {
            val loginStatus = V2TIMManager.getInstance().loginStatus
            val currentUserId = currentLoginUser()
            clearDesiredIMLoginContext()
            clearSuccessfulIMLoginContext()
            // The SDK is neither logged in nor logging in and has no user, so there is nothing to
            // log out; the app globals are still reset so they cannot keep a stale user.
            if (
                loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED &&
                loginStatus != V2TIMManager.V2TIM_STATUS_LOGINING &&
                currentUserId.isEmpty()
            ) {
                Log.d(
                    TAG,
                    "skip IM logout reason=$reason loginStatus=$loginStatus loginUser=$currentUserId"
                )
                resetIMLocalState()
                return@withLock LoginResult(true)
            }

            Log.d(
                TAG,
                "start IM logout reason=$reason loginStatus=$loginStatus loginUser=$currentUserId"
            )
            // resetIMLocalState runs even when the SDK logout fails, so the app globals drop the
            // user either way; only a successful logout waits for the SDK state to settle.
            val logoutResult = performTUILogout()
            resetIMLocalState()
            if (!logoutResult.success) {
                return@withLock logoutResult
            }
            waitUntilIMLoggedOut(reason)
        }
    }

    /**
     * The returned appId may be 0; callers only check success, and continueEnsureIMLogin rejects 0
     * later.
     */
    private suspend fun ensureCurrentUserCanLogin(showToast: Boolean): LoginResult {
        userCheckMutex.withLock {
            if (MyNetworkV2.token.isBlank()) {
                return fail("请先登录", showToast)
            }
            val appId = MyNetworkV2.awaitImEnvAndGetAppId()
            return LoginResult(true, appId = appId)
        }
    }

    private suspend fun performTUILogin(
        context: Context,
        appId: Int,
        userId: String,
        userSig: String
    ): LoginResult {
        return withContext(Dispatchers.Main) {
            tuiLoginOnMain(
                context = context,
                appId = appId,
                userId = userId,
                userSig = userSig
            )
        }
    }

    private suspend fun performTUILogout(): LoginResult {
        return withContext(Dispatchers.Main) { tuiLogoutOnMain() }
    }

    /**
     * forceRefresh only appears in the log; whether to log out depends on the SDK state alone.
     */
    private suspend fun ensureLoggedOutBeforeLogin(
        targetUserId: String,
        forceRefresh: Boolean
    ): LoginResult {
        waitForExternalLoginingIfNeeded()
        val loginStatus = V2TIMManager.getInstance().loginStatus
        val currentUserId = currentLoginUser()
        val needLogout =
            loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED ||
                loginStatus == V2TIMManager.V2TIM_STATUS_LOGINING ||
                currentUserId.isNotEmpty()

        if (!needLogout) {
            return LoginResult(true)
        }

        Log.w(
            TAG,
            "logout before login current=$currentUserId target=$targetUserId status=$loginStatus forceRefresh=$forceRefresh"
        )
        return performLogoutSilently()
    }

    /**
     * The success context is cleared before the SDK call, so even a failed logout cannot later
     * count as a reusable session; the app globals are reset only after the SDK reports success.
     */
    private suspend fun performLogoutSilently(): LoginResult {
        clearSuccessfulIMLoginContext()
        val logoutResult = performTUILogout()
        if (!logoutResult.success) {
            Log.w(TAG, "logout before login failed, abort new login. message=${logoutResult.message}")
            return logoutResult
        }
        resetIMLocalState()
        return waitUntilIMLoggedOut("before_login")
    }

    /**
     * A null profile does nothing; otherwise the profile is applied on the main thread.
     */
    private suspend fun applySelfInfo(profile: LiveRoomAuthUserV2?) {
        profile ?: return
        withContext(Dispatchers.Main) {
            applySelfInfoOnMain(profile)
        }
    }

    /**
     * A timeout is not reported; callers carry on, and the SDK state read afterwards decides what
     * happens next.
     */
    private suspend fun waitForExternalLoginingIfNeeded() {
        var waited = 0L
        while (
            V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINING &&
            waited < LOGINING_MAX_WAIT_MS
        ) {
            delay(LOGINING_WAIT_STEP_MS)
            waited += LOGINING_WAIT_STEP_MS
        }
    }

    /**
     * Settled means the status is neither logged in nor logging in and the user is empty; a
     * timeout yields a failure whose message asks the user to retry.
     */
    private suspend fun waitUntilIMLoggedOut(reason: String): LoginResult {
        var waited = 0L
        while (waited < LOGGED_OUT_MAX_WAIT_MS) {
            val loginStatus = V2TIMManager.getInstance().loginStatus
            val loginUser = currentLoginUser()
            if (
                loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED &&
                loginStatus != V2TIMManager.V2TIM_STATUS_LOGINING &&
                loginUser.isEmpty()
            ) {
                Log.d(TAG, "IM logout settled reason=$reason waited=${waited}ms")
                return LoginResult(true)
            }
            delay(LOGGED_OUT_WAIT_STEP_MS)
            waited += LOGGED_OUT_WAIT_STEP_MS
        }

        Log.w(
            TAG,
            "IM logout wait timeout reason=$reason status=${V2TIMManager.getInstance().loginStatus} user=${currentLoginUser()}"
        )
        return LoginResult(false, message = "IM退出超时，请稍后重试")
    }

    /**
     * Only the caller that flips the flag from false to true launches the refresh task; calls made
     * while the flag is true return at once.
     */
    internal fun refreshAuthAfterUserSigExpired() {
        if (!handlingUserSigExpired.compareAndSet(false, true)) return
        baseLaunch {
            refreshAuthAfterUserSigExpiredTask()
        }
    }

    /**
     * Writes the user and sig into the MBaseApplication globals that resetIMLocalState later
     * clears.
     */
    private fun markLoginSuccess(
        userId: String,
        userSig: String,
        authSource: String,
        requestToken: String
    ) {
        MBaseApplication.liveHasInit = true
        MBaseApplication.userID = userId
        MBaseApplication.userSig = userSig
        markSuccessfulIMLogin(userId, authSource, requestToken)
    }

    /**
     * Example: imAccount " abc " gives "abc"; a null or blank imAccount with userId 42 gives "42".
     */
    private fun resolveTargetImUserId(authUser: LiveRoomAuthUserV2): String {
        return authUser.imAccount?.trim().orEmpty().ifEmpty {
            authUser.userId.toString()
        }
    }

    /**
     * Null, "" and "  " all map to the fallback; other values are only trimmed.
     */
    private fun normalizedIMAuthSource(authSource: String?, fallback: String): String {
        return authSource?.trim().orEmpty().ifEmpty { fallback }
    }

    /**
     * The app token doubles as the request token, so a change of app session makes every pending
     * IM request stale.
     */
    private fun currentIMLoginRequestToken(): String {
        return MyNetworkV2.token.trim()
    }

    /**
     * Values are stored normalized so they compare equal to those isDesiredIMLoginStillValid
     * computes.
     */
    private fun markDesiredIMLogin(
        userId: String,
        authSource: String,
        requestToken: String
    ) {
        synchronized(loginContextLock) {
            desiredLoginUserId = userId.trim()
            desiredLoginSource = normalizedIMAuthSource(authSource, DEFAULT_IM_AUTH_SOURCE)
            desiredLoginToken = requestToken
        }
    }

    // A request is stale once the app token changed or a newer login asked for another source or user
    private fun isDesiredIMLoginStillValid(
        userId: String,
        authSource: String,
        requestToken: String
    ): Boolean {
        // Example: fetchIMAuthAndLogin marks ("", expert/im-auht/login, T), and a check for user
        // u1 passes because the desired user is empty. If ensureIMLogin then marks (u2,
        // manual_auth_credentials, T), the first request fails its next check on source. If the
        // app token changes from T to T2, every request carrying T fails on the token alone.
        val target = userId.trim()
        val resolvedAuthSource = normalizedIMAuthSource(authSource, DEFAULT_IM_AUTH_SOURCE)
        val currentToken = currentIMLoginRequestToken()
        if (requestToken != currentToken && !(requestToken.isEmpty() && currentToken.isEmpty())) {
            return false
        }
        synchronized(loginContextLock) {
            val sourceMatches = desiredLoginSource == resolvedAuthSource
            val userMatches = desiredLoginUserId.isNullOrEmpty() || target.isEmpty() || desiredLoginUserId == target
            return sourceMatches && userMatches
        }
    }

    private fun canReuseLoggedInSession(
        userId: String,
        authSource: String,
        requestToken: String,
        forceRefresh: Boolean
    ): Boolean {
        if (forceRefresh) return false
        val target = userId.trim()
        if (target.isEmpty()) return false
        if (V2TIMManager.getInstance().loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED) {
            return false
        }
        if (currentLoginUser() != target) return false
        val source = normalizedIMAuthSource(authSource, DEFAULT_IM_AUTH_SOURCE)
        synchronized(loginContextLock) {
            val sourceMatches = !lastSuccessfulLoginSource.isNullOrEmpty() && lastSuccessfulLoginSource == source
            // An empty request token accepts any stored token; otherwise both tokens must be
            // non-empty and equal.
            val tokenMatches = requestToken.isEmpty() || (!lastSuccessfulLoginToken.isNullOrEmpty() && lastSuccessfulLoginToken == requestToken)
            return sourceMatches && tokenMatches
        }
    }

    private fun markSuccessfulIMLogin(
        userId: String,
        authSource: String,
        requestToken: String
    ) {
        val target = userId.trim()
        val source = normalizedIMAuthSource(authSource, DEFAULT_IM_AUTH_SOURCE)
        synchronized(loginContextLock) {
            lastSuccessfulLoginUserId = target
            lastSuccessfulLoginSource = source
            lastSuccessfulLoginToken = requestToken
            desiredLoginUserId = target
            desiredLoginSource = source
            desiredLoginToken = requestToken
        }
    }

    /**
     * Kept separate from the desired reset: logout clears both, while performLogoutSilently clears
     * only this one, so the login that triggered it stays valid.
     */
    private fun clearSuccessfulIMLoginContext() {
        synchronized(loginContextLock) {
            lastSuccessfulLoginUserId = null
            lastSuccessfulLoginSource = null
            lastSuccessfulLoginToken = null
        }
    }

    private fun clearDesiredIMLoginContext() {
        synchronized(loginContextLock) {
            desiredLoginUserId = null
            desiredLoginSource = null
            desiredLoginToken = null
        }
    }

    private fun resetIMLocalState() {
        MBaseApplication.liveHasInit = false
        MBaseApplication.userID = ""
        MBaseApplication.userSig = ""
    }

    /**
     * Always returns a failure; the toast is shown on the main thread only when showToast is set.
     */
    private suspend fun fail(message: String, showToast: Boolean): LoginResult {
        if (showToast) {
            withContext(Dispatchers.Main) {
                showFailToast(message)
            }
        }
        return LoginResult(false, message = message)
    }

    /**
     * No toast is shown, whatever showToast was.
     */
    private fun failStaleIMLoginRequest(): LoginResult {
        return LoginResult(false, message = "IM登录请求已失效")
    }

    /**
     * Successful results pass through untouched; a failure is toasted only when it has a non-blank
     * message.
     */
    private suspend fun maybeToast(result: LoginResult, showToast: Boolean): LoginResult {
        if (!result.success && showToast && !result.message.isNullOrBlank()) {
            withContext(Dispatchers.Main) {
                showMaybeToast(result.message)
            }
        }
        return result
    }

    /**
     * Membership here decides both the refresh-and-retry path and the re-login message; a null
     * code is never in the set.
     */
    private fun isUserSigInvalidCode(code: Int?): Boolean {
        return code in setOf(
            6206,
            70001,
            70002,
            70003,
            70005,
            70009,
            70013,
            70014,
            70016,
            70052,
            6226,
            6013,
            6014
        )
    }

    /**
     * isUserSigInvalidCode is tested first, so any code in its set gets the re-login text.
     * Otherwise a non-blank SDK message wins; for example, code 1234 with a null message gives
     * "IM登录失败: 1234".
     */
    internal fun convertLoginErrorMessage(code: Int, message: String?): String {
        return when {
            isUserSigInvalidCode(code) -> {
                "用户签名失效，请重新登录"
            }

            code == 6013 -> {
                "SDK未初始化，请先初始化"
            }

            code == 6014 -> {
                "用户未登录"
            }

            !message.isNullOrBlank() -> message
            else -> "IM登录失败: $code"
        }
    }

    /**
     * Each entry point defaults to its own label, so logins from different paths never count as
     * the same for reuse or staleness; im_auth is only the fallback for blank input inside the
     * shared helpers.
     */
    private const val DEFAULT_IM_AUTH_SOURCE = "im_auth"
    private const val DEFAULT_MANUAL_AUTH_SOURCE = "manual_auth_credentials"
    private const val DEFAULT_AUTH_USER_SOURCE = "auth_user_credentials"
    private const val DEFAULT_FETCH_AUTH_SOURCE = "expert/im-auht/login"

}
