/*
 * Builds coroutine exception handlers that turn a failed request into user feedback. Both
 * overloads first call baseLoadingDismiss and drop the view-thread violation message with only a
 * warning log. If a callback is supplied, they hand the exception to it on the main thread.
 * Without a callback, IOExceptions stay silent and other messages reach the user: the first
 * overload picks a toast or a dialog on the top activity by length, and the second toasts through
 * the Application.
 */
package com.cyvaro.baselibrary.base

import android.app.Application
import android.util.Log
import com.afollestad.materialdialogs.MaterialDialog
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import org.jetbrains.anko.runOnUiThread

/**
 * 网络请求异常统一处理
 * Kotlin 独立函数
 */
fun baseNetworkException(callback: ((Throwable) -> Unit)? = null): CoroutineExceptionHandler {
    // Extending AbstractCoroutineContextElement with the CoroutineExceptionHandler key lets the
    // object join a coroutine context, e.g. launch(baseNetworkException()) { ... }.
    return object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            baseLoadingDismiss()
            Log.e("CoroutineException", exception.message ?: exception.toString(), exception)
            val msg = exception.message.orEmpty()
            // The true argument makes the match ignore case; such errors end here, before the
            // callback or any UI is reached.
            if (msg.contains("Only the original thread that created a view hierarchy can touch its views", true)) {
                Log.w("baseNetworkException", "UI thread violation suppressed: $msg", exception)
                return
            }
            if (callback != null) {
                baseTopActivity().runOnUiThread { callback(exception) }
                return
            }
            // I/O failures get no UI at all; they were already logged above.
            if (exception is java.io.IOException) return
            baseTopActivity().runOnUiThread {
                if (exception.message.baseNotEmpty()) {
                    if (exception.message == "noShow") return@runOnUiThread
                    val tips = exception.message!!
                    // Texts of up to nine characters go to a toast; a message of ten or more
                    // characters opens a dialog titled 请求失败 instead.
                    if (tips.length < 10) {
                        BaseToastUtil.showToast(tips)
                    } else {
                        val t = baseTopActivity()
                        // The dialog is only shown on an activity that is neither finishing nor
                        // destroyed.
                        if (t != null && !t.isFinishing && !t.isDestroyed) {
                            MaterialDialog(t).message(text = tips).title(text = "请求失败").show()
                        }
                    }
                }
            }
        }
    }
}

/**
 * 网络请求异常统一处理
 * Kotlin 独立函数
 */
fun baseNetworkException(activity: Application, callback: ((Throwable) -> Unit)? = null): CoroutineExceptionHandler {
    return object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            baseLoadingDismiss()
            val msg = exception.message.orEmpty()
            if (msg.contains("Only the original thread that created a view hierarchy can touch its views", true)) {
                Log.w("baseNetworkException", "UI thread violation suppressed: $msg", exception)
                return
            }
            if (callback != null) {
                activity.runOnUiThread { callback(exception) }
                return
            }
            // Unlike the first overload, the I/O case is logged as a warning here, and the error
            // log below is skipped.
            if (exception is IOException) {
                Log.w("baseNetworkException", "网络 I/O（全局静默）: ${exception.message}", exception)
                return
            }
            Log.e("CoroutineException", exception.message ?: exception.toString(), exception)
            activity.runOnUiThread {
                if (exception.message.toString().baseNotEmpty()) {
                    BaseToastUtil.showToast(exception.message.toString())
                }
            }
        }
    }
}
