/*
 * Outcome of a launch: a singleton success, or a failure with its reason and message.
 */
package com.kh.redball.utils

sealed class WeChatMiniProgramLaunchResult {
    object Success : WeChatMiniProgramLaunchResult()

    data class Failure(
        val reason: WeChatMiniProgramLaunchFailureReason,
        val message: String,
    ) : WeChatMiniProgramLaunchResult()
}
