// Stand-in for the RxHttp library (not served here): what one request carries (method, url,
// parameters, files, headers) and how it becomes an OkHttp Request. Parameters go in the query
// for a request without body, in a form (multipart once a file is added) or in a JSON object.
package rxhttp.wrapper.param

import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.URLConnection

internal enum class BodyType { NONE, FORM, JSON }

abstract class Param<P : Param<P>> internal constructor(
    private val method: String,
    private val url: String,
    private val bodyType: BodyType,
) {
    private val params = ArrayList<Pair<String, Any?>>()
    private val files = ArrayList<Pair<String, File>>()
    private val headers = Headers.Builder()

    fun add(key: String, value: Any?): P {
        params.add(key to value)
        return self()
    }

    fun addHeader(key: String, value: String): P {
        headers.add(key, value)
        return self()
    }

    internal fun addFile(key: String, file: File) {
        files.add(key to file)
    }

    @Suppress("UNCHECKED_CAST")
    private fun self(): P = this as P

    internal fun buildRequest(): Request {
        val builder = Request.Builder().headers(headers.build())
        if (bodyType == BodyType.NONE) {
            val httpUrl = url.toHttpUrl().newBuilder()
            params.forEach { (key, value) -> httpUrl.addQueryParameter(key, value?.toString()) }
            return builder.url(httpUrl.build()).method(method, null).build()
        }
        return builder.url(url).method(method, buildBody()).build()
    }

    private fun buildBody(): RequestBody = when {
        // The JSON body is always written by a default Gson here, while RxHttp turns it into JSON
        // through its configured converter.
        bodyType == BodyType.JSON ->
            Gson().toJson(LinkedHashMap<String, Any?>().apply { params.forEach { put(it.first, it.second) } })
                .toRequestBody(JSON_TYPE)
        files.isEmpty() -> FormBody.Builder().apply {
            params.forEach { (key, value) -> add(key, value?.toString() ?: "") }
        }.build()
        else -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            params.forEach { (key, value) -> addFormDataPart(key, value?.toString() ?: "") }
            files.forEach { (key, file) ->
                val type = (URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream").toMediaType()
                addFormDataPart(key, file.name, file.asRequestBody(type))
            }
        }.build()
    }

    private companion object {
        val JSON_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}

internal class RequestParam(method: String, url: String, bodyType: BodyType) :
    Param<RequestParam>(method, url, bodyType)
