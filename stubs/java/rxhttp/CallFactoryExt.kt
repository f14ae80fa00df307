// Stand-in for the RxHttp library (not served here): runs a request on OkHttp. toAwait
// suspends until the reply is parsed (by the given parser, or by the project's ResponseParser
// for T); toDownloadFlow writes the reply body to a file.
@file:JvmName("CallFactoryExt")

package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.javaTypeOf
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun <T> CallFactory.toAwait(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = newCall().awaitParsed(parser)
}

inline fun <reified T> CallFactory.toAwait(): Await<T> =
    toAwait(BaseRxHttp.wrapResponseParser<T>(javaTypeOf<T>()))

inline fun <reified T> CallFactory.toAwaitResponse(): Await<T> =
    toAwait(BaseRxHttp.wrapResponseParser<T>(javaTypeOf<T>()))

// Every reply, whatever its status, goes to the parser, which decides what counts as an error.
private suspend fun <T> Call.awaitParsed(parser: Parser<T>): T = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            cont.resumeWith(Result.failure(e))
        }

        override fun onResponse(call: Call, response: Response) {
            cont.resumeWith(runCatching { response.use { parser.onParse(it) } })
        }
    })
}

// Emits destPath once the whole body is written. A reply that is not 2xx fails with
// HttpStatusCodeException and, like any failure, leaves no file behind (unless appending). With
// append, an existing file is continued from its length when the server answers the range.
fun RxHttp.toDownloadFlow(destPath: String, append: Boolean = false): Flow<String> = flow {
    val file = File(destPath)
    val offset = if (append && file.exists()) file.length() else 0L
    if (offset > 0) param.addHeader("Range", "bytes=$offset-")
    newCall().execute().use { response ->
        if (!response.isSuccessful) throw HttpStatusCodeException(response, response.body?.string())
        val appending = offset > 0 && response.code == 206
        try {
            file.parentFile?.mkdirs()
            FileOutputStream(file, appending).use { out -> response.body!!.byteStream().copyTo(out) }
        } catch (e: Throwable) {
            if (!appending) file.delete()
            throw e
        }
    }
    emit(destPath)
}.flowOn(Dispatchers.IO)
