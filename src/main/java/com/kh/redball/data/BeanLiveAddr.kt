/*
 * Holds a live stream's expiry, id and four playback address strings; its seven push fields are
 * typed Any and stay untyped.
 */
package com.kh.redball.data

data class BeanLiveAddr(
    val expireTime: String,
    val obsId: String,
    val playFlvAddress: String,
    val playHlsAddress: String,
    val playRtmpAddress: String,
    val playWebRtcAddress: String,
    val pushObsCode: Any,
    val pushObsServer: Any,
    val pushRtmpAddress: Any,
    val pushRtmpOverQuicAddress: Any,
    val pushRtmpOverSrtAddress: Any,
    val pushSrtAddress: Any,
    val pushWebRtcAddress: Any
)
