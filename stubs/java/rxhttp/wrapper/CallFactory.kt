// Stand-in for the RxHttp library (not served here): the source of an OkHttp call that the
// await and download extensions in package rxhttp run.
package rxhttp.wrapper

import okhttp3.Call

interface CallFactory {
    fun newCall(): Call
}
