/*
 * Defers a push update: the constructor captures every argument, and run passes them unchanged to
 * runSseUpdate on whichever thread executes the runnable.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import com.kh.redball.data.BasketballMatchLivePushVo
import com.kh.redball.data.BasketballMatchVo
import kotlin.jvm.internal.Ref

// Runnable posted from connectSseIfNeeded to apply a push update
internal class ModelActivityMatchLiveDetailBasketballConnectSseRunnable(
    private val stringA: String,
    private val stringB: String,
    private val listA: List<String>,
    private val listB: List<String>,
    private val model: ModelActivityMatchLiveDetailBasketball,
    private val listC: List<String>,
    private val matchVo: BasketballMatchVo,
    private val flag: Ref.BooleanRef,
    private val pushVo: BasketballMatchLivePushVo?
) : Runnable {
    override fun run() {
        // flag is a Ref.BooleanRef holder passed by reference, so any write runSseUpdate makes to
        // its element is seen by whoever created this runnable.
        runSseUpdate(stringA, stringB, listA, listB, model, listC, matchVo, flag, pushVo)
    }
}
