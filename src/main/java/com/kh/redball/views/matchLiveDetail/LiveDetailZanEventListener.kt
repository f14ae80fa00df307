package com.kh.redball.views.matchLiveDetail

/**
 * Implemented by a host activity that reacts when the talk tab has sent a like (小心心).
 */
interface LiveDetailZanEventListener {
    fun onZanSent()
}
