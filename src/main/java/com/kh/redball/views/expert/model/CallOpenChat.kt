/*
 * Invokes the given open-chat lambda once, with no checks.
 */
package com.kh.redball.views.expert.model

suspend fun callOpenChat(openChat: () -> Unit) {
    openChat()
}
