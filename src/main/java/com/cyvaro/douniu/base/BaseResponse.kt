package com.cyvaro.douniu.base

/**
 * The envelope every backend answer comes in: code 200 (or 0) is success, msg the server's message,
 * data the payload. Every parameter has a default, so Gson builds it through the no-argument
 * constructor and missing keys keep these values.
 */
data class BaseResponse<T>(
    var code: Int = 0,
    var msg: String = "",
    var data: T? = null
)
