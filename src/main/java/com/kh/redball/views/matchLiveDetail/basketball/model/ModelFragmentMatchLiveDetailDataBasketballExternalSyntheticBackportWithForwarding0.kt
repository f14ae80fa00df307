package com.kh.redball.views.matchLiveDetail.basketball.model
