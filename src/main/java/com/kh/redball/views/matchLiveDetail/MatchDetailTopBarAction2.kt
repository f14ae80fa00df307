/*
 * A shared callback object whose invoke does nothing when called.
 */
package com.kh.redball.views.matchLiveDetail

/**
 * 占位回调
 */
internal object MatchDetailTopBarAction2 : () -> Unit {
      override fun invoke() {}
}
