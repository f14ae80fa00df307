package com.kh.redball.push

/** 推送设置「底部导航栏震动」：条件链 + 节流日志。 */
internal const val RB_PUSH_NAV_HAPTIC = "RB_PUSH_NAV_HAPTIC"
