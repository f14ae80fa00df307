// Stand-in for the RxHttp library (not served here): the OkHttpClient every request uses
// unless it sets its own, and the hook that adds common headers and parameters to each request.
package rxhttp

import okhttp3.OkHttpClient
import rxhttp.wrapper.param.Param

object RxHttpPlugins {
    private var client: OkHttpClient? = null
    internal var onParamAssembly: ((Param<*>) -> Unit)? = null

    internal val okClient: OkHttpClient
        @Synchronized get() = client ?: OkHttpClient().also { client = it }

    @JvmStatic
    @Synchronized
    fun init(okHttpClient: OkHttpClient): RxHttpPlugins {
        client = okHttpClient
        return this
    }

    fun setOnParamAssembly(onParamAssembly: (Param<*>) -> Unit): RxHttpPlugins {
        this.onParamAssembly = onParamAssembly
        return this
    }
}
