@file:JvmName("BaseToastUtilKt")

package com.cyvaro.baselibrary.base

import android.widget.Toast

/**
 * The JvmName lets Java call these as BaseToastUtilKt.showToastShort and showToastLong.
 */
fun showToastShort(msg: String = "") {
    BaseToastUtil.showToast(msg, Toast.LENGTH_SHORT)
}

fun showToastLong(msg: String = "") {
    BaseToastUtil.showToast(msg, Toast.LENGTH_LONG)
}
