/*
 * Resource and dp helpers that read from BaseApplication.INSTANCE, so callers need no Context
 * argument.
 */
@file:JvmName("ContextExtKt")

package com.cyvaro.baselibrary.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * 获取颜色值
 */
fun baseGetColor(@ColorRes resId: Int): Int {
    return ContextCompat.getColor(BaseApplication.INSTANCE.applicationContext, resId)
}

/**
 * 获取Drawable
 */
fun baseGetDrawable(@DrawableRes resId: Int): Drawable? {
    return ContextCompat.getDrawable(BaseApplication.INSTANCE.applicationContext, resId)
}

/**
 * 获取资源文件字符串
 */
fun baseGetString(@StringRes resId: Int): String {
    return BaseApplication.INSTANCE.applicationContext.resources.getString(resId)
}

/**
 * dp 转 px
 */
fun baseDp2px(dp: Float): Float {
    // Reads display metrics from BaseApplication.INSTANCE.resources rather than through
    // applicationContext.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, BaseApplication.INSTANCE.resources.displayMetrics)
}

/**
 * dp 转 px
 */
fun baseDp2px(dp: Int): Int {
    // Truncates toward zero: 3 dp at density 2.625 gives 7.875, then 7 px.
    return baseDp2px(dp.toFloat()).toInt()
}

/**
 * The same conversions on the number itself: 10.baseDp2px(), 2.5f.baseDp2px().
 */
@JvmName("baseDp2pxOf")
fun Float.baseDp2px(): Float = baseDp2px(this)

/**
 * Both receiver forms share the JVM name baseDp2pxOf, which is allowed because their parameter
 * types differ (float versus int).
 */
@JvmName("baseDp2pxOf")
fun Int.baseDp2px(): Int = baseDp2px(this)

@JvmName("baseGetStringOf")
fun @receiver:StringRes Int.baseGetString(): String = baseGetString(this)

/**
 * The receiver context is not used; the message goes to BaseToastUtil with the default short
 * duration.
 */
fun Context.baseToast(text:String) {
    BaseToastUtil.showToast(text)
}
