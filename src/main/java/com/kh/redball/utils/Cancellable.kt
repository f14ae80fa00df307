/*
 * Declares a single no-argument cancel operation for implementers to provide.
 */
package com.kh.redball.utils

interface Cancellable {
    fun cancel()
}
