/*
 * Carries the app updater's network traffic over OkHttp and adds the stored login token as a
 * Bearer header to each request. asyncGet puts params in the query string and asyncPost sends them
 * as a form; both go through enqueue, which reads the body on OkHttp's thread and posts the
 * outcome to the main thread. download streams the body into path/fileName and posts start,
 * progress, success or error to the main thread. It keeps each running call in a map by URL so
 * cancelDownload can cancel it.
 */
package com.kh.redball.base

import android.os.Handler
import android.os.Looper
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * XUpdate's network service: the version check and the package download, sent with the signed-in
 * user's token the way SSEManager sends it.
 */
class AuthUpdateHttpService : IUpdateHttpService {

    /**
     * One client serves every call, so its connections and threads are reused.
     */
    private val client = OkHttpClient()
    /**
     * OkHttp runs its callbacks on background threads, so every updater callback is posted through
     * this main-thread handler.
     */
    private val main = Handler(Looper.getMainLooper())
    /**
     * A concurrent map, because the download thread removes entries while cancelDownload may run
     * on another thread; keyed by URL, so a second download of the same URL replaces the first
     * entry.
     */
    private val downloads = ConcurrentHashMap<String, Call>()

    private fun request(url: String): Request.Builder {
        val builder = Request.Builder().url(url)
        val token = MyNetworkV2.getToken()
        // With an empty token the request goes out without the auth header.
        if (token.isNotEmpty()) builder.header(MyNetworkV2.getTokenName(), "Bearer $token")
        return builder
    }

    private fun enqueue(request: Request, callBack: IUpdateHttpService.Callback) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callBack.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read and the response closed on the OkHttp thread, and only the
                // string crosses to the main thread; a missing body reaches onSuccess as null.
                val body = response.use { it.body?.string() }
                main.post {
                    // A non-2xx status becomes an IOException naming the code, e.g. "HTTP 404".
                    if (response.isSuccessful) callBack.onSuccess(body) else callBack.onError(IOException("HTTP ${response.code}"))
                }
            }
        })
    }

    override fun asyncGet(url: String, params: Map<String, Any>?, callBack: IUpdateHttpService.Callback) {
        // A malformed URL throws here, before any callback is called.
        val httpUrl = url.toHttpUrl().newBuilder()
        params?.forEach { (k, v) -> httpUrl.addQueryParameter(k, v.toString()) }
        enqueue(request(httpUrl.build().toString()).get().build(), callBack)
    }

    override fun asyncPost(url: String, params: Map<String, Any>?, callBack: IUpdateHttpService.Callback) {
        val form = FormBody.Builder()
        params?.forEach { (k, v) -> form.add(k, v.toString()) }
        enqueue(request(url).post(form.build()).build(), callBack)
    }

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        val call = client.newCall(request(url).get().build())
        downloads[url] = call
        // onStart is posted before the call is enqueued, so it reaches the main thread ahead of
        // any progress or result.
        main.post { callback.onStart() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                downloads.remove(url)
                main.post { callback.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        val body = it.body ?: throw IOException("empty body")
                        // contentLength is -1 when the server sends no length, and then no
                        // progress is posted.
                        val total = body.contentLength()
                        // Missing parent directories are created, and an existing file at this
                        // path is overwritten.
                        val file = File(path, fileName).apply { parentFile?.mkdirs() }
                        var done = 0L
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    output.write(buffer, 0, n)
                                    done += n
                                    if (total > 0) {
                                        // Progress is a fraction of the total, e.g. 4096 of 8192
                                        // bytes gives 0.5.
                                        val progress = done.toFloat() / total
                                        // One post for each buffer read, each carrying its own
                                        // captured progress value.
                                        main.post { callback.onProgress(progress, total) }
                                    }
                                }
                            }
                        }
                        main.post { callback.onSuccess(file) }
                    }
                } catch (e: IOException) {
                    main.post { callback.onError(e) }
                } finally {
                    // The entry is removed whatever the outcome.
                    downloads.remove(url)
                }
            }
        })
    }

    override fun cancelDownload(url: String) {
        downloads.remove(url)?.cancel()
    }
}
