/*
 * Shares a web page link to WeChat, either to a chat session or to the timeline. Both public
 * functions forward to shareWebPage and differ only in the scene constant. shareWebPage creates
 * and registers an API for the given app id and returns false if WeChat is not installed.
 * Otherwise it builds a webpage message with an optional thumbnail and returns whether sendReq
 * accepted it. Unlike the launcher, it keeps no state between calls and does no throttling.
 */
package com.kh.redball.utils

import android.content.Context
import android.graphics.Bitmap

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WeChatWebpageShare {
    fun shareWebPageToSession(
        context: Context,
        appId: String,
        webpageUrl: String,
        title: String,
        description: String,
        thumb: Bitmap?,
    ): Boolean = shareWebPage(
        context = context,
        appId = appId,
        webpageUrl = webpageUrl,
        title = title,
        description = description,
        thumb = thumb,
        scene = SendMessageToWX.Req.WXSceneSession,
    )

    fun shareWebPageToTimeline(
        context: Context,
        appId: String,
        webpageUrl: String,
        title: String,
        description: String,
        thumb: Bitmap?,
    ): Boolean = shareWebPage(
        context = context,
        appId = appId,
        webpageUrl = webpageUrl,
        title = title,
        description = description,
        thumb = thumb,
        scene = SendMessageToWX.Req.WXSceneTimeline,
    )

    private fun shareWebPage(
        context: Context,
        appId: String,
        webpageUrl: String,
        title: String,
        description: String,
        thumb: Bitmap?,
        scene: Int,
    ): Boolean {
        // The application context is used rather than the caller's, and registration happens
        // before the install check.
        val api = WXAPIFactory.createWXAPI(context.applicationContext, appId, true)
        api.registerApp(appId)
        if (!api.isWXAppInstalled) {
            return false
        }

        val webpage = WXWebpageObject().apply {
            this.webpageUrl = webpageUrl
        }
        val message = WXMediaMessage(webpage).apply {
            this.title = title
            this.description = description
            // A null thumb sends no thumbnail; otherwise the image is forced to 150 by 150,
            // ignoring its aspect ratio.
            thumb?.let { original ->
                val compressed = Bitmap.createScaledBitmap(original, 150, 150, true)
                setThumbImage(compressed)
                // createScaledBitmap can return the original when the size already matches, so
                // only a scaled copy is recycled, after setThumbImage, leaving the caller's bitmap
                // intact.
                if (compressed != original) {
                    compressed.recycle()
                }
            }
        }
        val request = SendMessageToWX.Req().apply {
            this.message = message
            this.scene = scene
        }
        // True only means WeChat accepted the request, not that the user finished sharing.
        return api.sendReq(request)
    }
}
