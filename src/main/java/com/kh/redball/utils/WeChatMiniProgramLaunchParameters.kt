/*
 * Groups the inputs that WeChatMiniProgramLauncher needs to open one mini program.
 */
package com.kh.redball.utils

import android.content.Context

data class WeChatMiniProgramLaunchParameters(
    val context: Context,
    val appId: String,
    val userName: String,
    val path: String,
    val miniProgramType: Int,
)
