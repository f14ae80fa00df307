package com.kh.redball.views.matchLiveDetail

/** 空操作回调: () -> Unit */
val ActivityMatchLiveDetail.showLiveGameListSelectDialog_Dialog_2 get() = { Unit }
