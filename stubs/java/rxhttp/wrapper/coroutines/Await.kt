// Stand-in for the RxHttp library (not served here): a request that suspends until its reply is
// parsed.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
