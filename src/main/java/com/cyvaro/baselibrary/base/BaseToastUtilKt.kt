/*
 * Shortcuts that call BaseToastUtil.showToast with a fixed duration, also callable on the message
 * string.
 */
@file:JvmName("BaseToastUtilKt")

package com.cyvaro.baselibrary.base

import android.widget.Toast

fun showToastShort(msg: String = "") {
    BaseToastUtil.showToast(msg, Toast.LENGTH_SHORT)
}

fun showToastLong(msg: String = "") {
    BaseToastUtil.showToast(msg, Toast.LENGTH_LONG)
}

/**
 * The same on the text itself: "保存成功".showToastShort().
 */
@JvmName("showToastShortOf")
fun String.showToastShort() = showToastShort(this)

/**
 * Renamed on the JVM because the receiver form would otherwise clash with showToastLong(String).
 */
@JvmName("showToastLongOf")
fun String.showToastLong() = showToastLong(this)
