/*
 * Times each HTTP call in the interceptor chain and logs its method, URL, status code and
 * duration.
 */
package com.kh.redball.base

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求日志：记录方法、地址、响应码与耗时
 */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Nanoseconds to whole milliseconds, e.g. 2,500,000 ns gives 2 ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Log.d("[HTTP]", "${request.method} ${request.url} -> ${response.code} (${tookMs}ms)")
        return response
    }
}
