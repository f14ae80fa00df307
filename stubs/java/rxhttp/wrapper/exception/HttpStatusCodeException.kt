// Stand-in for the RxHttp library (not served here): a reply whose HTTP status is not 2xx.
// result holds the reply body as text.
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

class HttpStatusCodeException(response: Response, val result: String?) :
    IOException("${response.code} ${response.message} (${response.request.url})")
