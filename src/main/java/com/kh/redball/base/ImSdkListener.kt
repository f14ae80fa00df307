package com.kh.redball.base

import android.util.Log
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo

/**
 * 重写 SDKListener 的 onSelfInfoUpdated 方法
 */
internal class ImSdkListener : V2TIMSDKListener() {
    /**
     * This only logs the updated profile and changes no other state.
     */
    override fun onSelfInfoUpdated(info: V2TIMUserFullInfo) {
        // 可以收到个人资料变更回调
        // 当个人资料发生变化时，SDK 会通过这个回调通知给您。
        // 您可以在这里同步更新相关的个人资料信息。
        Log.d("[IM_V2]", "收到个人资料变更回调$info")
    }
}
