/*
 * Implements jupnp's StreamClient transport on top of OkHttp. sendRequest turns a UPnP request
 * message into an OkHttp Request, runs it synchronously, and wraps the status, headers and body
 * back into a StreamResponseMessage. Request bodies keep their byte or string form. Response
 * bodies become strings only when their bytes pass a control-byte check. One OkHttpClient built
 * from the configuration serves every call until stop cancels calls and drops pooled connections.
 */
package com.kh.redball.dlna

import java.io.InterruptedIOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import kotlin.io.use
import kotlin.text.Charsets

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.jupnp.model.message.StreamRequestMessage
import org.jupnp.model.message.StreamResponseMessage
import org.jupnp.model.message.UpnpHeaders
import org.jupnp.model.message.UpnpMessage
import org.jupnp.model.message.UpnpRequest
import org.jupnp.model.message.UpnpResponse
import org.jupnp.transport.spi.StreamClient

class OkHttpStreamClient(
    private val configuration: RedballStreamClientConfiguration
) : StreamClient<RedballStreamClientConfiguration> {

    /**
     * Built once and shared by every request; one timeout value from the configuration bounds
     * connecting, reading and writing.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(configuration.timeoutSeconds.toLong(), TimeUnit.SECONDS)
        .readTimeout(configuration.timeoutSeconds.toLong(), TimeUnit.SECONDS)
        .writeTimeout(configuration.timeoutSeconds.toLong(), TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    override fun sendRequest(requestMessage: StreamRequestMessage): StreamResponseMessage {
        return try {
            // execute blocks the calling thread until a response arrives; use closes the response
            // after the whole body has been read into memory.
            okHttpClient.newCall(buildRequest(requestMessage)).execute().use { response ->
                createResponseMessage(
                    statusCode = response.code,
                    statusMessage = response.message,
                    bodyBytes = response.body?.bytes()
                ).also { message ->
                    message.headers = UpnpHeaders(response.headers.toMultimap())
                }
            }
        } catch (ex: InterruptedIOException) {
            // OkHttp timeouts arrive as InterruptedIOException subclasses, so they surface here as
            // InterruptedException carrying only the message.
            throw InterruptedException(ex.message)
        }
    }

    override fun stop() {
        // Cancels queued and in-flight calls, then evicts idle pooled connections.
        okHttpClient.dispatcher.cancelAll()
        okHttpClient.connectionPool.evictAll()
    }

    override fun getConfiguration(): RedballStreamClientConfiguration = configuration

    private fun buildRequest(requestMessage: StreamRequestMessage): Request {
        val requestBuilder = Request.Builder()
            .url(requestMessage.uri.toString())

        // Host and Content-Length are set by OkHttp itself
        requestMessage.headers.forEach { (headerName, values) ->
            if (headerName.equals("host", ignoreCase = true)) return@forEach
            if (headerName.equals("content-length", ignoreCase = true)) return@forEach
            // Each value becomes a separate header line, so repeated headers are kept.
            values.forEach { value ->
                requestBuilder.addHeader(headerName, value)
            }
        }

        requestBuilder.method(
            requestMessage.operation.method.httpName,
            createRequestBody(requestMessage, requestMessage.operation.method)
        )
        return requestBuilder.build()
    }

    private fun createRequestBody(
        requestMessage: StreamRequestMessage,
        method: UpnpRequest.Method
    ): RequestBody? {
        // Without a body, POST and NOTIFY still get a zero-length body because OkHttp refuses a
        // null body for POST; other methods send none.
        if (!requestMessage.hasBody()) {
            return if (requiresRequestBody(method)) EMPTY_BODY else null
        }

        // Null when the Content-Type header is missing or does not parse.
        val mediaType = requestMessage.contentTypeHeader
            ?.string
            ?.toMediaTypeOrNull()

        return when (requestMessage.bodyType) {
            UpnpMessage.BodyType.BYTES -> {
                requestMessage.bodyBytes.toRequestBody(mediaType)
            }
            UpnpMessage.BodyType.STRING -> {
                // OkHttp encodes the string with the media type's charset, so a missing header
                // falls back to UTF-8 text/plain.
                requestMessage.bodyString.toRequestBody(
                    mediaType ?: DEFAULT_TEXT_MEDIA_TYPE
                )
            }
        }
    }

    private fun createResponseMessage(
        statusCode: Int,
        statusMessage: String,
        bodyBytes: ByteArray?
    ): StreamResponseMessage {
        // A blank reason phrase, as OkHttp reports for HTTP/2, becomes "OK" whatever the status
        // code.
        val responseStatus = UpnpResponse(statusCode, statusMessage.ifBlank { "OK" })
        if (bodyBytes == null) {
            return StreamResponseMessage(responseStatus)
        }

        // Text-looking bodies are decoded as UTF-8; an empty body yields an empty string.
        return if (looksLikeText(bodyBytes)) {
            StreamResponseMessage(responseStatus, bodyBytes.toString(DEFAULT_CHARSET))
        } else {
            StreamResponseMessage(responseStatus, bodyBytes)
        }
    }

    private fun requiresRequestBody(method: UpnpRequest.Method): Boolean {
        return method == UpnpRequest.Method.POST || method == UpnpRequest.Method.NOTIFY
    }

    // Treats the body as text unless it contains control bytes other than tab/LF/VT/FF/CR
    private fun looksLikeText(bodyBytes: ByteArray): Boolean {
        if (bodyBytes.isEmpty()) {
            return true
        }

        return bodyBytes.all { byte ->
            val value = byte.toInt() and 0xFF
            value >= 9 && (value < 14 || value >= 32)
        }
    }

    companion object {
        private val DEFAULT_TEXT_MEDIA_TYPE = "text/plain; charset=utf-8".toMediaTypeOrNull()
        /**
         * Shared zero-length body with no content type, reused for every POST or NOTIFY that lacks
         * a body.
         */
        private val EMPTY_BODY = ByteArray(0).toRequestBody(null, 0, 0)
        private val DEFAULT_CHARSET: Charset = Charsets.UTF_8
    }
}
