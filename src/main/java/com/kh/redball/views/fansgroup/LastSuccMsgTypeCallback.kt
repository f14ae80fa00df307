package com.kh.redball.views.fansgroup

import android.util.Log

import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

import kotlinx.coroutines.CancellableContinuation

import org.json.JSONObject

import kotlin.coroutines.resume

internal class LastSuccMsgTypeCallback(
    private val activity: ActivityFansGroupChat,
    private val cont: CancellableContinuation<String?>
) : V2TIMValueCallback<List<V2TIMMessage>> {

    override fun onSuccess(v2TIMMessages: List<V2TIMMessage>?) {
        var lastMsgType: String? = null
        // Only the first message not marked send-failed counts; if it isn't custom, later messages
        // are ignored and the result stays null.
        val firstSucc = v2TIMMessages?.firstOrNull { it.status != V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL }
        if (firstSucc != null && firstSucc.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            try {
                // Empty or non-JSON data makes JSONObject throw; that is swallowed and the type
                // stays null.
                val data = firstSucc.customElem?.data ?: byteArrayOf()
                val raw = String(data, Charsets.UTF_8)
                Log.d(activity.TAG, "[kickCheck] last succ msg raw=$raw")
                lastMsgType = JSONObject(raw).optString("msgType")
            } catch (_: Exception) {
            }
        }
        Log.d(
            activity.TAG,
            "[kickCheck] lastSuccMsgType=$lastMsgType (scanned ${v2TIMMessages?.size ?: 0} msgs)"
        )
        cont.resume(lastMsgType)
    }

    override fun onError(code: Int, desc: String?) {
        Log.w(activity.TAG, "[kickCheck] getHistoryMsg error: code=$code desc=$desc")
        // Errors resume with null, the same result as finding no type.
        cont.resume(null)
    }
}
