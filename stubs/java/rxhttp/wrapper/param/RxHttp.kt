// Stand-in for the RxHttp library (not served here), with the API its code generator would
// write for this project: RxHttp.get/postForm/postJson/... build a request, and
// BaseRxHttp.wrapResponseParser hands the reply to the project's ResponseParser.
package rxhttp.wrapper.param

import com.cyvaro.douniu.base.ResponseParser
import okhttp3.Call
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.Parser
import java.io.File
import java.lang.reflect.Type

abstract class BaseRxHttp : CallFactory {
    companion object {
        @JvmStatic
        fun <T> wrapResponseParser(type: Type): Parser<T> = ResponseParser(type)
    }
}

class RxHttp private constructor(internal val param: RequestParam) : BaseRxHttp() {
    private var okClient: OkHttpClient? = null
    private var assembled = false

    fun add(key: String, value: Any?): RxHttp {
        param.add(key, value)
        return this
    }

    fun addAll(map: Map<String, *>): RxHttp {
        map.forEach { (key, value) -> param.add(key, value) }
        return this
    }

    fun addFile(key: String, file: File): RxHttp {
        param.addFile(key, file)
        return this
    }

    fun setOkClient(client: OkHttpClient): RxHttp {
        okClient = client
        return this
    }

    // The common headers and parameters of RxHttpPlugins are added once, when the first call is
    // made.
    override fun newCall(): Call {
        if (!assembled) {
            assembled = true
            RxHttpPlugins.onParamAssembly?.invoke(param)
        }
        return (okClient ?: RxHttpPlugins.okClient).newCall(param.buildRequest())
    }

    companion object {
        @JvmStatic
        fun get(url: String) = RxHttp(RequestParam("GET", url, BodyType.NONE))

        @JvmStatic
        fun postForm(url: String) = RxHttp(RequestParam("POST", url, BodyType.FORM))

        @JvmStatic
        fun putForm(url: String) = RxHttp(RequestParam("PUT", url, BodyType.FORM))

        @JvmStatic
        fun deleteForm(url: String) = RxHttp(RequestParam("DELETE", url, BodyType.FORM))

        @JvmStatic
        fun postJson(url: String) = RxHttp(RequestParam("POST", url, BodyType.JSON))

        @JvmStatic
        fun putJson(url: String) = RxHttp(RequestParam("PUT", url, BodyType.JSON))
    }
}
