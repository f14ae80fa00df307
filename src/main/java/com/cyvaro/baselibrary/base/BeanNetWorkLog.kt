/*
 * A one-string holder that @Keep shields from removal or renaming during code shrinking.
 */
package com.cyvaro.baselibrary.base

import androidx.annotation.Keep

@Keep
class BeanNetWorkLog(
    val str: String,
) {

}
