/*
 * Plays SVGA gift animations one at a time per SVGAImageView, each view holding its own bounded
 * FIFO queue in stateByView. enqueueGiftEffect resizes the view to a screen-width square, appends
 * a request and starts playback only if that view is idle. A request first tries the cached file,
 * then a network decode guarded by a timeout and delayed retries. Every outcome (finish,
 * single-loop repeat, setup failure, retries exhausted) ends in executeFinishRequest, which clears
 * isPlaying and posts the next dequeue on the request's handler. After a successful network
 * decode, preloadGiftSvgaFiles downloads the raw bytes into the cache on IO threads, deduplicated
 * through preloadingUrls.
 */
package com.kh.redball.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.ArrayDeque
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * SVGA 送礼动画播放器。
 * 功能：
 * 1. 尺寸统一：按屏幕宽度重置控件宽高。
 * 2. 解码与缓存：自动解码在线 SVGA 并缓存到本地目录。
 * 3. 队列控制：单控件串行播放，超容量淘汰旧请求。
 * 4. 回调安全：多次完成回调收敛，避免重复触发。
 * 5. 重试机制：网络异常自动重试。
 */
object GiftEffectPlayer {

    /** 默认队列容量（超过后移除最旧请求）。 */
    private const val DEFAULT_MAX_QUEUE_SIZE = 20
    /**
     * Retries after the first attempt. With 2, a request gets at most three attempts: 2 → 1 → 0,
     * then finish.
     */
    private const val DEFAULT_NETWORK_RETRY_COUNT = 2
    /**
     * Each network decode attempt arms a runnable on the request's handler that fires
     * executeRetryOrFinish after this delay. Completion, error and exception each remove that
     * runnable.
     */
    private const val NETWORK_TIMEOUT_MS = 10_000L
    /** 网络重试延迟（毫秒）。 */
    private const val NETWORK_RETRY_DELAY_MS = 1_000L

    /**
     * requests holds only waiting items, because the playing one has already been polled out.
     * isPlaying stays true from dequeue until executeFinishRequest.
     */
    private data class EffectQueueState(
        val requests: ArrayDeque<GiftEffectRequest>,
        var isPlaying: Boolean,
    )

    /**
     * 单个特效播放请求描述。
     */
    private data class GiftEffectRequest(
        val appContext: Context,
        val filesDirPath: String,
        val giftEffectUrl: String,
        val handler: Handler,
        val remainingRetries: Int,
    )

    /** 主线程 Handler，保证控件操作安全。 */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** 每个 SVGAImageView 独立队列状态（弱引用避免泄漏）。 */
    private val stateByView = WeakHashMap<SVGAImageView, EffectQueueState>()

    /** 预加载协程作用域（IO 线程）。 */
    private val preloadScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** 预加载中的 URL 集合（线程安全） */
    private val preloadingUrls = Collections.synchronizedSet(mutableSetOf<String>())

    /**
     * 统一设置送礼特效控件尺寸为屏幕宽度的正方形。
     */
    fun updateGiftEffectViewSize(context: Context, svgaImageView: SVGAImageView) {
        /**
         * Layout params are changed on the main thread. The call runs inline when already there
         * and is posted otherwise.
         */
        if (Looper.myLooper() == Looper.getMainLooper()) {
            executeUpdateGiftEffectViewSize(context, svgaImageView)
        } else {
            mainHandler.post {
                executeUpdateGiftEffectViewSize(context, svgaImageView)
            }
        }
    }

    /**
     * 入队送礼特效请求并尝试播放。
     */
    fun enqueueGiftEffect(
        context: Context,
        filesDirPath: String,
        svgaImageView: SVGAImageView,
        giftEffectUrl: String,
        isAnimationEnabled: Boolean,
        handler: Handler,
        maxQueueSize: Int = DEFAULT_MAX_QUEUE_SIZE,
    ) {
        // A blank URL queues nothing and leaves the view size untouched.
        if (giftEffectUrl.isBlank()) {
            return
        }
        // With animation disabled the request is dropped before any resizing or queueing.
        if (!isAnimationEnabled) {
            return
        }
        updateGiftEffectViewSize(context, svgaImageView)

        // Queued requests keep the application context, not the context passed in.
        val appContext = context.applicationContext
        val state = stateByView[svgaImageView] ?: EffectQueueState(
            requests = ArrayDeque(),
            isPlaying = false,
        )
        // 超过上限时移除队头旧请求，避免无限堆积。
        while (state.requests.size >= maxQueueSize) {
            // Oldest-first eviction keeps the queue at maxQueueSize after the add. With 20 waiting
            // and a limit of 20, one is dropped and the size stays 20.
            state.requests.removeFirst()
        }
        state.requests.addLast(
            GiftEffectRequest(
                appContext = appContext,
                filesDirPath = filesDirPath,
                giftEffectUrl = giftEffectUrl,
                handler = handler,
                remainingRetries = DEFAULT_NETWORK_RETRY_COUNT,
            ),
        )
        stateByView[svgaImageView] = state
        // This only starts playback when the view is idle. Otherwise the request waits for
        // executeFinishRequest.
        executePlayNextIfNeeded(svgaImageView)
    }

    /**
     * 实际执行控件尺寸统一逻辑。
     */
    private fun executeUpdateGiftEffectViewSize(context: Context, svgaImageView: SVGAImageView) {
        // A view without layout params yet is left as is.
        val layoutParams = svgaImageView.layoutParams ?: return
        val widthPixels = context.resources.displayMetrics.widthPixels
        if (widthPixels <= 0) {
            return
        }

        // Already square at screen width, so the params are not reassigned.
        if (layoutParams.width == widthPixels && layoutParams.height == widthPixels) {
            return
        }

        layoutParams.width = widthPixels
        layoutParams.height = widthPixels
        // Reassigning the params object makes the view pick up the new width and height.
        svgaImageView.layoutParams = layoutParams
    }

    /**
     * 若空闲则取队头请求开始播放。
     */
    private fun executePlayNextIfNeeded(svgaImageView: SVGAImageView) {
        val state = stateByView[svgaImageView] ?: return
        if (state.isPlaying) {
            return
        }
        // An empty queue leaves the view idle with isPlaying false.
        val request = state.requests.pollFirst() ?: return
        // Set before decoding starts, so enqueues arriving meanwhile only queue and never start a
        // second request on this view.
        state.isPlaying = true
        stateByView[svgaImageView] = state
        executePlayRequest(svgaImageView, request)
    }

    /**
     * 执行一次完整解码与播放流程：
     * 优先走本地缓存，缺失或坏包时走网络重新下载缓存再播放。
     */
    private fun executePlayRequest(svgaImageView: SVGAImageView, request: GiftEffectRequest) {
        val fileName = buildCacheFileName(request.giftEffectUrl)
        val localFile = File(request.filesDirPath, fileName)
        // Each attempt, including retries, builds its own parser.
        val parser = SVGAParser(request.appContext)

        // Presence is the only check here. An empty or bad file goes to decode, and its onError
        // falls back to the network.
        if (localFile.isFile && localFile.exists()) {
            executeDecodeFromLocal(
                parser = parser,
                localFile = localFile,
                svgaImageView = svgaImageView,
                request = request,
                fileName = fileName,
            )
            return
        }

        executeDecodeFromNetwork(parser, svgaImageView, request)
    }

    /**
     * 从本地缓存解码动画。
     */
    private fun executeDecodeFromLocal(
        parser: SVGAParser,
        localFile: File,
        svgaImageView: SVGAImageView,
        request: GiftEffectRequest,
        fileName: String,
    ) {
        try {
            parser.decodeFromInputStream(
                FileInputStream(localFile),
                "svg",
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // Parse results are posted to the request's handler, so view work runs on
                        // that handler's thread.
                        request.handler.post {
                            executeStartAnimation(
                                svgaImageView = svgaImageView,
                                videoItem = videoItem,
                                fileName = fileName,
                                handler = request.handler,
                            )
                        }
                    }

                    // The network fallback reuses the same request and therefore the same retry
                    // budget.
                    override fun onError() {
                        // 本地缓存解码失败时，回退网络下载。
                        executeDecodeFromNetwork(parser, svgaImageView, request)
                    }
                },
                true,
                object : SVGAParser.PlayCallback {
                    override fun onPlay(file: List<File>) = Unit
                },
            )
        } catch (exception: Exception) {
            // If opening or decoding the local file throws, the request finishes directly, with no
            // network fallback or retry.
            executeFinishRequest(svgaImageView, request.handler)
        }
    }

    /**
     * 从网络解码动画，解码成功后写入缓存供下次直接播放。
     */
    private fun executeDecodeFromNetwork(
        parser: SVGAParser,
        svgaImageView: SVGAImageView,
        request: GiftEffectRequest,
    ) {
        // 检查网络可用性
        if (!MyNetworkV2.isNetworkAvailable()) {
            // An unavailable network costs one retry, same as a failed download.
            executeRetryOrFinish(svgaImageView, request)
            return
        }
        
        val timeoutRunnable = Runnable {
            executeRetryOrFinish(svgaImageView, request)
        }
        request.handler.postDelayed(timeoutRunnable, NETWORK_TIMEOUT_MS)
        
        try {
            parser.decodeFromURL(
                URL(request.giftEffectUrl),
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        request.handler.removeCallbacks(timeoutRunnable)
                        // This starts a background download of the same URL into the cache and
                        // returns at once. Playback below does not wait for it.
                        preloadGiftSvgaFiles(request.filesDirPath, listOf(request.giftEffectUrl))
                        val fileName = buildCacheFileName(request.giftEffectUrl)
                        request.handler.post {
                            executeStartAnimation(
                                svgaImageView = svgaImageView,
                                videoItem = videoItem,
                                fileName = fileName,
                                handler = request.handler,
                            )
                        }
                    }

                    override fun onError() {
                        request.handler.removeCallbacks(timeoutRunnable)
                        executeRetryOrFinish(svgaImageView, request)
                    }
                },
            )
        } catch (exception: Exception) {
            request.handler.removeCallbacks(timeoutRunnable)
            executeRetryOrFinish(svgaImageView, request)
        }
    }

    /**
     * 执行重试或完成请求
     */
    private fun executeRetryOrFinish(svgaImageView: SVGAImageView, request: GiftEffectRequest) {
        // With no retries left the request is abandoned and the queue advances.
        if (request.remainingRetries <= 0) {
            executeFinishRequest(svgaImageView, request.handler)
            return
        }
        
        // The copy carries one fewer retry. The original request object is never mutated.
        val retryRequest = request.copy(remainingRetries = request.remainingRetries - 1)
        request.handler.postDelayed({
            // Re-entering executePlayRequest re-checks the cache, so a file written by the preload
            // in the meantime is decoded locally.
            executePlayRequest(svgaImageView, retryRequest)
        }, NETWORK_RETRY_DELAY_MS)
    }

    /**
     * 开始播放单次礼物动画并收敛完成回调。
     */
    private fun executeStartAnimation(
        svgaImageView: SVGAImageView,
        videoItem: SVGAVideoEntity,
        fileName: String,
        handler: Handler,
    ) {
        // This flag is local to one playback. onFinished, onRepeat and the catch below can all
        // reach completeOnce, but only the first call finishes the request.
        var hasCompleted = false
        val completeOnce = {
            if (!hasCompleted) {
                hasCompleted = true
                try {
                    // Stopping and dropping the callback keeps this view from sending more
                    // callbacks for the finished item. Any exception is swallowed so the finish
                    // step still runs.
                    svgaImageView.stopAnimation(true)
                    svgaImageView.callback = null
                } catch (e: Exception) {
                    // 忽略可能的异常
                }
                executeFinishRequest(svgaImageView, handler)
            }
        }

        try {
            svgaImageView.setImageDrawable(SVGADrawable(videoItem))
            svgaImageView.fillMode = SVGAImageView.FillMode.Clear
            // With loops fixed at 1, the onRepeat check below holds, so whichever of onRepeat or
            // onFinished arrives first ends the item.
            svgaImageView.loops = 1
            svgaImageView.callback =
                object : SVGACallback {
                    override fun onFinished() {
                        Log.d("GiftEffectPlayer", "SVGA finished: $fileName")
                        completeOnce()
                    }

                    override fun onPause() = Unit

                    override fun onRepeat() {
                        Log.d("GiftEffectPlayer", "SVGA repeat: $fileName")
                        // 单次循环时 onRepeat 也视为完成。
                        if (svgaImageView.loops <= 1) {
                            completeOnce()
                        }
                    }

                    override fun onStep(frame: Int, percentage: Double) = Unit
                }
            svgaImageView.startAnimation()
        } catch (exception: Exception) {
            // Any failure while setting up playback still completes, so the queue is not stuck
            // with isPlaying true.
            completeOnce()
        }
    }

    /**
     * 当前 SVGA 播放结束时释放状态并尝试播放下一条。
     */
    private fun executeFinishRequest(svgaImageView: SVGAImageView, handler: Handler) {
        // A view no longer in the weak map has no queue to advance.
        val state = stateByView[svgaImageView] ?: return
        state.isPlaying = false
        stateByView[svgaImageView] = state
        // Posting defers the next dequeue until the current callback returns on the handler
        // thread.
        handler.post {
            executePlayNextIfNeeded(svgaImageView)
        }
    }

    /**
     * 根据 URL 生成本地缓存文件名。
     * 优先使用 URL 末段文件名，缺失时退化为 hash 名称。
     */
    private fun buildCacheFileName(url: String): String {
        // The query is stripped from the last path segment. For example, "gifts/rose.svga?v=3"
        // gives "rose.svga".
        val lastSegment = url.substringAfterLast("/").substringBefore("?").trim()
        if (lastSegment.isNotEmpty()) {
            return lastSegment
        }
        // A URL ending in "/" has an empty last segment, so the name falls back to the URL hash
        // plus ".svga".
        return "${url.hashCode()}.svga"
    }

    /**
     * 直接将网络返回的 svga 字节流写入缓存文件。
     */
    @Throws(IOException::class)
    private fun cacheGiftEffectFile(filesDirPath: String, giftEffectUrl: String) {
        val fileName = buildCacheFileName(giftEffectUrl)
        val cacheFile = File(filesDirPath, fileName)
        // A non-empty cached file is kept, so repeated preloads of one URL download once.
        if (cacheFile.isFile && cacheFile.exists() && cacheFile.length() > 0L) {
            return
        }

        val parentDir = cacheFile.parentFile
        if (parentDir != null && !parentDir.exists()) {
            parentDir.mkdirs()
        }

        // Bytes go to a ".download" side file first, so a partial download never sits under the
        // name that executePlayRequest looks for.
        val tempFile = File(filesDirPath, "$fileName.download")
        if (tempFile.exists()) {
            tempFile.delete()
        }

        URL(giftEffectUrl).openStream().use { input ->
            FileOutputStream(tempFile).use { output ->
                input.copyTo(output)
                output.flush()
            }
        }

        // An empty response leaves no cache file, so later calls try again.
        if (tempFile.length() <= 0L) {
            tempFile.delete()
            return
        }

        if (cacheFile.exists()) {
            cacheFile.delete()
        }
        // The rename is the normal path. The copy runs only when the rename reports failure, and
        // the temp file is removed afterwards.
        if (!tempFile.renameTo(cacheFile)) {
            // rename 失败时退化为显式复制。
            FileInputStream(tempFile).use { input ->
                FileOutputStream(cacheFile).use { output ->
                    input.copyTo(output)
                    output.flush()
                }
            }
            tempFile.delete()
        }
    }

    /**
     * 预加载可能使用到的礼物资源到本地缓存（异步）。
     */
    fun preloadGiftSvgaFiles(
        filesDirPath: String,
        urls: List<String>,
    ) {
        // Duplicates and blank URLs are dropped before any file checks.
        urls.distinct()
            .filter { it.isNotBlank() }
            .forEach { url ->
                val cacheFile = File(filesDirPath, buildCacheFileName(url))
                if (cacheFile.isFile && cacheFile.exists() && cacheFile.length() > 0L) {
                    return@forEach
                }
                // add returns false while this URL's download is already in flight, so each URL
                // has at most one running job.
                if (!preloadingUrls.add(url)) {
                    return@forEach
                }
                preloadScope.launch {
                    try {
                        cacheGiftEffectFile(filesDirPath, url)
                    } catch (e: Exception) {
                        Log.w("GiftEffectPlayer", "preloadGiftSvgaFiles failed: ${e.message}")
                    } finally {
                        // The URL is released even after a failure, so a later call can retry it.
                        preloadingUrls.remove(url)
                    }
                }
            }
    }
}
