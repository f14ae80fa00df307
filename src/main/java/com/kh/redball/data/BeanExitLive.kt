/*
 * Wraps a single Id typed as Any, so callers must cast it before use.
 */
package com.kh.redball.data

data class BeanExitLive(
    val Id: Any
)
