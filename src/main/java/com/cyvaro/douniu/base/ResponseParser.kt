/*
 * Parses an RxHttp response body into the requested type T and checks the server status code along
 * the way. onParse reads the body once and reads it as a raw BaseResponse to catch 401, which
 * posts NOLOGIN on EventBus, and 404. It then tries a direct parse of the whole body as T when T
 * is a BasePageResponse, when T declares total and rows, or, with status checks, when T declares
 * code, msg and data. If none of these returns, the envelope's data field is parsed as T. Failures
 * are thrown as java.text.ParseException, with the status code in its error offset.
 */
package com.cyvaro.douniu.base

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.cyvaro.baselibrary.base.baseGetGson
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.douniu.beans.Message
import okhttp3.Response
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.parse.TypeParser
import java.io.IOException
import java.lang.reflect.Type
import java.text.ParseException

open class ResponseParser<T> : TypeParser<T> {
    /**
     * Subclasses use this constructor, and TypeParser resolves T from the subclass's generic
     * declaration.
     */
    protected constructor() : super()

    constructor(type: Type) : super(type)

    /**
     * 检查是否为 BasePageResponse<T> 类型
     */
    private fun isBasePageResponseType(clazz: Class<*>): Boolean {
        return BasePageResponse::class.java.isAssignableFrom(clazz)
    }

    /**
     * 检查类是否有必须的字段
     */
    private fun hasRequiredFields(clazz: Class<*>): Boolean {
        return try {
            // getDeclaredField only sees fields declared on the class itself, so a subclass that
            // inherits total and rows without redeclaring them fails this check.
            val totalField = clazz.getDeclaredField("total")
            val rowsField = clazz.getDeclaredField("rows")
            totalField != null && rowsField != null
        } catch (e: NoSuchFieldException) {
            false
        }
    }

    /**
     * 检查是否为 BaseResponse<T> 类型（含 code、msg、data 字段）
     */
    private fun isResponseWrapperType(clazz: Class<*>): Boolean {
        try {
            val codeField = clazz.getDeclaredField("code")
            val msgField = clazz.getDeclaredField("msg")
            val dataField = clazz.getDeclaredField("data")
            return codeField != null && msgField != null && dataField != null
        } catch (e: NoSuchFieldException) {
            return false
        }
    }

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val body: ResponseBody = response.body!!
        // The body can be read only once, so this one string feeds every parse attempt below.
        val jsonStr = body.string() // 获取响应结果的字符串形式
        val token: TypeToken<*> = TypeToken.get(types[0]) // 获取当前父类泛型T实际类型

        // 首先尝试解析为 BaseResponse 格式

        var baseResponse: BaseResponse<*>? = null;
        try {
            // Parsed as a raw BaseResponse, so Gson fills data with generic maps, lists or
            // primitives rather than T.
            baseResponse = baseGetGson().fromJson(jsonStr, BaseResponse::class.java)
        } catch (_: Exception) {
        }

        if (baseResponse == null) {
            // A body that fails to parse, or an empty body for which Gson returns null, is treated
            // as success with no data.
            baseResponse = BaseResponse<Any?>()
            baseResponse.code = 200
        }

        // Token校验
        if (baseResponse.code == 401) {
            Log.e("Token校验", "Token已失效，code: 401")
            // 使用EventBus通知未登录
            EventBus.getDefault().post(Message.NOLOGIN)
            // The status code goes into ParseException's error offset, which is where callers can
            // read it.
            throw ParseException("登录查看详情", baseResponse.code)
        }

        // The marker message noShow is used when either the HTTP status or the body code is 404.
        if (response.code == 404 || baseResponse.code == 404) {
            throw ParseException("noShow", baseResponse.code)
        }

        // 判断是否为 BasePageResponse<T> 类型
        if (isBasePageResponseType(token.rawType)) {
            // A failure here is only logged, so the checks below can still produce a result.
            try {
                // 直接解析为 BasePageResponse<T>
                return baseGetGson().fromJson(jsonStr, token as TypeToken<T>)
            } catch (e: Exception) {
                // 如果直接解析失败，继续下面的逻辑
                Log.d("ResponseParser", "BasePageResponse解析失败: ${e.message}")
            }
        }

        // 限制判断：在限制响应包装逻辑之前，先检查是否是有特定字段的类
        if (hasRequiredFields(token.rawType)) {
            // BasePageResponse itself also passes this check, so a page parse that failed above is
            // tried here once more in the same way.
            try {
                // 尝试直接解析为T类型
                return baseGetGson().fromJson(jsonStr, token as TypeToken<T>)
            } catch (e: Exception) {
                // 如果解析失败，继续尝试解析为BaseResponse<T>
                Log.d("ResponseParser", "直接解析失败: ${e.message}")
            }
        }

        // 只有当类型明确是 BaseResponse<T> 时才应用响应包装逻辑
        if (isResponseWrapperType(token.rawType)) {
            // Parses the same string a second time and repeats the 401 and 404 checks. It also
            // rejects codes other than 0 and 200. ParseExceptions propagate, and any other error
            // falls through to the fallback below.
            try {
                // 尝试解析为BaseResponse<T>格式
                var wrapperResponse: BaseResponse<*>? = try {
                    baseGetGson().fromJson(jsonStr, BaseResponse::class.java)
                } catch (_: Exception) {
                    null
                }
                
                // 当wrapperResponse为空时使用默认值
                if (wrapperResponse == null) {
                    wrapperResponse = BaseResponse<Any?>()
                    wrapperResponse.code = 200
                }
                
                // 如果成功解析为BaseResponse<T>格式
                
                if (wrapperResponse.code == 401) {
                    Log.e("Token校验", "Token已失效，code: 401")
                    EventBus.getDefault().post(Message.NOLOGIN)
                    throw ParseException("登录查看详情", wrapperResponse.code)
                }
                
                if (response.code == 404 || wrapperResponse.code == 404) {
                    throw ParseException("noShow", wrapperResponse.code)
                }
                
                if (!isSuccessCode(wrapperResponse.code)) {
                    Log.e("错误", "${wrapperResponse.msg}")
                    throw ParseException(wrapperResponse.msg, wrapperResponse.code)
                }
                
                // 将完整的响应JSON解析为T类型（T可能是包含BasePageResponse的类）
                return baseGetGson().fromJson(jsonStr, token as TypeToken<T>)
                
            } catch (e: ParseException) {
                throw e // 重新抛出ParseException
            } catch (e: Exception) {
                Log.d("ResponseParser", "响应包装对象解析失败: ${e.message}")
                // 如果无法解析为BaseResponse格式，按照原来的逻辑处理
            }
        }

        // In this fallback only exactly 200 passes, and any other code, including 0, throws with
        // msg as the message.
        if (baseResponse.code != 200) {
            Log.e("错误", "${baseResponse.msg}")
            throw ParseException(baseResponse.msg, baseResponse.code)
        }

        // When data is missing or empty, the result is false for a Boolean or boolean T and 0 for
        // an Integer T, and other types continue below.
        if (baseResponse.data == null ||
            baseEmpty(baseResponse.data.toString())
        ) {
            if (token.type.toString() == "class java.lang.Boolean" || token.type.toString() == "boolean")
                return false as T;
            if (token.type.toString() == "class java.lang.Integer")
                return 0 as T;
        }
        // For example, with {"code":200,"data":{"id":1}} and a bean T, data is re-serialized to
        // {"id":1} and that string is parsed as T.
        val dataJson = baseGetGson().toJson(baseResponse.data)
        return baseGetGson().fromJson(dataJson, token as TypeToken<T>)

    }

    /**
     * 检查code是否表示成功
     * 同时支持 200 和 0 作为成功状态码
     */
    private fun isSuccessCode(code: Int): Boolean {
        return code == 0 || code == 200
    }
}
