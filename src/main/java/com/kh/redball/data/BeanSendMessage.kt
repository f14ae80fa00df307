/*
 * Carries a chat message's text with the sender's nickname and level.
 */
package com.kh.redball.data

data class BeanSendMessage(
    val content: String,
    val level: String,
    val nickname: String
)
