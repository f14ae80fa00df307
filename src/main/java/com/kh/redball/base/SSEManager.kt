/*
 * Keeps one Server-Sent Events stream open through okhttp-sse and hands each event's data to a
 * caller's callback. connect stores the path, group, sport and callbacks, builds the client once
 * and opens the stream; the listener tracks open time and, on close or failure, schedules
 * reconnects through attemptReconnect with a growing delay on the main looper. The flags
 * isConnecting, isActive and isClosing are shared between the public calls and the listener
 * callbacks and decide whether a retry happens. disconnect stops the stream locally,
 * disconnectAndClose also tells the server, and release drops the client.
 */
package com.kh.redball.base

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.kh.redball.utils.DeviceIdUtil
import com.cyvaro.baselibrary.base.BaseApplication

import java.io.EOFException
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLException

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

/**
 * SSEManager - Server-Sent Events 连接管理器
 * 负责管理SSE长连接，接收服务器推送的实时事件数据
 */
class SSEManager {

    private val tag = "SSEManager"

    /**
     * Built lazily by initOkHttpClient and reused across reconnects until release clears it.
     */
    private var okHttpClient: OkHttpClient? = null
    private var eventSource: EventSource? = null

    // 当前连接状态
    private var isConnecting = false
    /**
     * True from connect until disconnect, an auth failure or retry exhaustion; every reconnect
     * path checks it first.
     */
    private var isActive = false
    /**
     * Set by disconnect so the listener treats the resulting "Socket closed" failure as expected;
     * only connect clears it again.
     */
    private var isClosing = false  // 标记：是否主动断开中

    // 连接信息
    private var currentPath: String? = null
    private var currentGroup: String? = null
    /**
     * First URL segment; also picks which server close call disconnectAndClose uses.
     */
    private var currentSport: String = "football"

    // 事件回调
    private var onMessageCallback: ((String) -> Unit)? = null
    private var onErrorCallback: ((Throwable) -> Unit)? = null
    private var onOpenCallback: (() -> Unit)? = null

    // 重连控制
    private var reconnectAttempts = 0

    // 连接开始时间，用于追踪连接持续时长
    private var connectionStartTime = 0L

    fun connect(
        path: String,
        group: String,
        onMessage: (String) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        onOpen: (() -> Unit)? = null,
        sport: String = "football"
    ) {
        Log.d(tag, "[连接请求] path=$path, group=$group")

        // A call is ignored while an attempt is in flight or a source is active, so the earlier
        // callbacks stay in place.
        if (isConnecting || isConnected()) {
            Log.d(tag, "[连接请求] 已在连接中或已连接，忽略本次请求")
            return
        }

        // Cancels any leftover source; because disconnect sets isActive false and isClosing true,
        // the assignments below must follow it to restore them for the new session.
        disconnect()

        currentPath = path
        currentGroup = group
        currentSport = sport
        onMessageCallback = onMessage
        onErrorCallback = onError
        onOpenCallback = onOpen
        isActive = true
        reconnectAttempts = 0
        isClosing = false

        initOkHttpClient()
        startConnection()
    }

    private fun initOkHttpClient() {
        if (okHttpClient != null) {
            return
        }
        try {
            // readTimeout 120s means a stream that sends nothing for longer fails with a timeout
            // and goes through onFailure and the reconnect path.
            okHttpClient = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)      // 连接超时：30秒
                .readTimeout(120, TimeUnit.SECONDS)        // 读取超时：120秒
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)            // 自动重试连接失败
                .build()
            Log.d(tag, "[初始化] OkHttpClient已创建（使用系统SSL配置）")
        } catch (e: Exception) {
            Log.e(tag, "[初始化] 创建OkHttpClient失败", e)
            throw e
        }
    }

    private fun startConnection() {
        // Returns silently if state is missing, for example when release ran before a delayed
        // reconnect fires.
        val path = currentPath ?: return
        val group = currentGroup ?: return
        val client = okHttpClient ?: return

        // Example: sport "football", path "live", group "g1" gives BASE_URL +
        // "football/live/sse?group=g1".
        val url = "${MyNetworkV2.BASE_URL}${currentSport}/$path/sse?group=$group"
        Log.d(tag, "[连接] 正在连接: $url")

        // token为空时不建立连接
        val request = buildRequest(url)
        // No source is created and no retry is scheduled, so connect must be called again once a
        // token exists.
        if (request == null) {
            Log.w(tag, "[连接] Token为空，跳过连接: $url")
            return
        }

        val listener = createEventSourceListener()

        // Set before the source exists; onOpen, onClosed and onFailure clear it.
        isConnecting = true
        eventSource = EventSources.createFactory(client).newEventSource(request, listener)
    }

    /**
     * 构建SSE请求，token为空时返回null
     */
    private fun buildRequest(url: String): Request? {
        val token = MyNetworkV2.getToken()
        if (token.isEmpty()) {
            return null
        }

        // The token goes out as "Bearer <token>" under the header name MyNetworkV2.getTokenName()
        // returns.
        val builder = Request.Builder()
            .url(url)
            .header("Accept", "text/event-stream")
            .header("clientid", "YOUR_CLIENT_ID")
            .header("deviceId", DeviceIdUtil.getDeviceModelAndOsVersion())
            .header("appVersion", MBaseApplication.getAppVersionName(BaseApplication.INSTANCE))
        if (token.isNotEmpty()) {
            builder.header(MyNetworkV2.getTokenName(), "Bearer $token")
        }

        return builder.build()
    }

    private fun createEventSourceListener(): EventSourceListener {
        return object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) {
                connectionStartTime = System.currentTimeMillis()
                // Resets the budget so the five retries apply per outage, not per session.
                reconnectAttempts = 0
                Log.d(tag, "[连接成功] 连接已建立")
                isConnecting = false
                onOpenCallback?.invoke()
            }

            override fun onEvent(
                eventSource: EventSource,
                id: String?,
                type: String?,
                data: String
            ) {
                // Seconds since the last onOpen; the preview caps the log at 300 characters.
                val elapsed = (System.currentTimeMillis() - connectionStartTime) / 1000
                val preview = if (data.length > 300) data.substring(0, 300) else data
                Log.d(tag, "[收到消息] 连接${elapsed}秒: len=${data.length} preview=$preview")
                onMessageCallback?.invoke(data)
            }

            override fun onClosed(eventSource: EventSource) {
                val elapsed = (System.currentTimeMillis() - connectionStartTime) / 1000
                Log.d(tag, "[连接关闭] 连接持续${elapsed}秒")
                isConnecting = false
                // A normal end of stream from the server still triggers a reconnect unless
                // disconnect was called.
                if (isActive) {
                    attemptReconnect()
                }
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                // Reported as 0 if the stream never opened.
                val elapsed = if (connectionStartTime > 0) (System.currentTimeMillis() - connectionStartTime) / 1000 else 0L

                // 判断错误类型
                val errorType = when (t) {
                    is EOFException -> "EOF（服务器关闭）"
                    is SocketTimeoutException -> "Socket超时"
                    is SocketException -> "Socket异常: ${t.message}"
                    is IOException -> "IO异常: ${t.message}"
                    is SSLException -> "SSL异常: ${t.message}"
                    else -> "未知异常: ${t?.javaClass?.simpleName}"
                }

                // 检查是否是客户端主动关闭导致的正常异常
                val isClientCloseException = t is SocketException &&
                        (t.message?.contains("Socket closed", ignoreCase = true) == true)

                // 如果是主动关闭中的Socket异常，这是预期行为，不需要详细报错
                if (isClosing && isClientCloseException) {
                    Log.d(tag, "[连接关闭] 客户端主动关闭连接: ${t?.message}")
                    isConnecting = false
                    isActive = false
                    return
                }

                Log.w(tag, "[连接失败] 类型=$errorType, 连接${elapsed}秒, response=${response?.code}, message=${t?.message}", t)

                // EOF 不上报错误，只记录日志，静默重连
                if (t !is EOFException) {
                    onErrorCallback?.invoke(t ?: Exception("Unknown error"))
                }

                isConnecting = false

                // 401 or 403 stops retries for good; the caller has to call connect again.
                if (response?.code == 401 || response?.code == 403) {
                    Log.w(tag, "[连接失败] 授权失败(${response?.code})，停止重连")
                    isActive = false
                    return
                }

                if (isActive) {
                    attemptReconnect()
                }
            }
        }
    }

    private fun attemptReconnect() {
        if (!isActive) {
            Log.d(tag, "[重连] 连接已停用，取消重连")
            return
        }
        // Delay is 3000 ms times the attempt number: 3s, 6s, 9s, 12s, 15s; the call after the
        // fifth attempt disables the manager.
        val maxRetries = 5
        if (reconnectAttempts >= maxRetries) {
            Log.w(tag, "[重连] 已达到最大重连次数($maxRetries)，停止重连")
            isActive = false
            return
        }
        reconnectAttempts++
        val delay = 3000L * reconnectAttempts
        Log.d(tag, "[重连] 第${reconnectAttempts}次重连将在${delay}ms后开始...")
        Handler(Looper.getMainLooper()).postDelayed({
            // Rechecked when the runnable fires, so a disconnect during the wait prevents the
            // retry.
            if (isActive) {
                Log.d(tag, "[重连] 开始第${reconnectAttempts}次重连")
                startConnection()
            }
        }, delay)
    }

    /**
     * Path, group, sport and callbacks are kept, so disconnectAndClose can still use them after
     * calling this.
     */
    fun disconnect() {
        Log.d(tag, "[断开] 正在断开连接")
        isActive = false
        isClosing = true  // 标记为主动关闭中
        eventSource?.cancel()
        eventSource = null
        isConnecting = false
    }

    /**
     * 断开 SSE 连接，并通知服务器断开
     */
    suspend fun disconnectAndClose() {
        // Read before anything else; the server call below runs under NonCancellable so it
        // completes even if the calling coroutine is cancelled.
        val path = currentPath
        val group = currentGroup

        // 1. 先断开本地连接（取消 EventSource）
        disconnect()

        // 2. 如果有 path 和 group，通知服务器关闭连接（suspend）
        if (path != null && group != null) {
            try {
                // 在 NonCancellable 中执行，确保关闭请求在取消时也能完成
                val success = withContext(NonCancellable) {
                    // "basketball" uses its own close endpoint and any other sport the general
                    // one; slashes are trimmed from the path first.
                    when (currentSport) {
                        "basketball" -> MyNetworkV2.closeBasketballSSEConnection(path.trim('/'), group)
                        else -> MyNetworkV2.closeSSEConnection(path.trim('/'), group)
                    }
                }
                if (success) {
                    Log.d(tag, "[断开] 已通知服务器关闭连接: path=$path, group=$group")
                } else {
                    Log.w(tag, "[断开] 服务器返回关闭失败: path=$path, group=$group")
                }
            } catch (e: Exception) {
                // 协程被取消属于正常流程，不按错误日志处理
                if (e is CancellationException) {
                    Log.d(tag, "[断开] 关闭请求被取消（页面退出中），跳过服务器通知")
                } else {
                    Log.e(tag, "[断开] 通知服务器失败: ${e.message}", e)
                }
            }
        } else {
            Log.w(tag, "[断开] 无法通知服务器，path或group为空")
        }
    }

    /**
     * Turns true as soon as a source is created, before onOpen fires.
     */
    fun isConnected(): Boolean {
        return isActive && eventSource != null
    }

    fun getConnectionStats(): String {
        val elapsed = if (connectionStartTime > 0) (System.currentTimeMillis() - connectionStartTime) / 1000 else 0L
        return """
            连接状态: ${if (isConnected()) "已连接" else "未连接"}
            isActive: $isActive
            eventSource: ${if (eventSource != null) "存在" else "null"}
            连接时长: ${elapsed}秒
            重连次数: $reconnectAttempts
            path: $currentPath
            group: $currentGroup
        """.trimIndent()
    }

    /**
     * After this, the next connect builds a fresh OkHttpClient.
     */
    fun release() {
        Log.d(tag, "[释放] 释放所有资源")
        disconnect()
        okHttpClient = null
    }
}
