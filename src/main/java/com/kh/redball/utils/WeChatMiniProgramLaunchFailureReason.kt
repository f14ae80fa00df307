package com.kh.redball.utils

enum class WeChatMiniProgramLaunchFailureReason {
    WeChatNotInstalled,
    InvalidArgument,
    RequestRejected
}
