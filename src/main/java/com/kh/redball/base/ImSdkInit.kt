/*
 * Initialises the IM SDK with an app id fetched by a suspending call, registering a connection
 * listener first. A successful connection marks the live layer initialised and logs in only when a
 * token exists; being kicked offline clears that flag.
 */
package com.kh.redball.base

import android.content.Context
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.cyvaro.baselibrary.base.baseNotEmpty

suspend fun initImSdk(context: Context) {

    val sdkAppId =
        MyNetwork.getLiveAppId()
    val config = V2TIMSDKConfig()
    config.logLevel = 3
    // Registered before initSDK so that connection events raised during initialisation reach this
    // listener.
    V2TIMManager.getInstance().addIMSDKListener(object : V2TIMSDKListener() {
        override fun onConnectSuccess() {
            super.onConnectSuccess()
            MBaseApplication.setLiveHasInit(true)

            if (baseGetToken().baseNotEmpty()) {
                MBaseApplication.loginInIm(context)
            }

        }

        override fun onKickedOffline() {
            super.onKickedOffline()
            MBaseApplication.setLiveHasInit(false)
        }

        override fun onConnectFailed(code: Int, error: String?) {
            super.onConnectFailed(code, error)
        }
    })


    V2TIMManager.getInstance().initSDK(
        context, sdkAppId.toInt(), config
    )

}
