/*
 * Holds a debug action that does nothing when invoked.
 */
package com.kh.redball.views.live.cps

private val pipEnterFailedDebugAction: () -> Unit = {}
