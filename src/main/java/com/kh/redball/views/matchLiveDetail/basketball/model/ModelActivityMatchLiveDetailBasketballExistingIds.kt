package com.kh.redball.views.matchLiveDetail.basketball.model

import com.kh.redball.data.BeanBasketballLiveWord

// Maps a live word to its id when collecting the existing ids in mergePeriod
internal val EXISTING_IDS: (BeanBasketballLiveWord) -> Int? = { it.id }
