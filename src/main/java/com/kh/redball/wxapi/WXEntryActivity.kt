/*
 * Receives WeChat SDK callbacks through the shared MBaseApplication.iwxapi. onCreate and
 * onNewIntent both hand their intent to handleIntent, which calls back onReq or onResp on this
 * activity. A rejected intent, onReq and onResp all end in finish, so the page only passes results
 * on over EventBus.
 */
package com.kh.redball.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.kh.redball.base.MBaseApplication
import com.kh.redball.data.BeanMiprogramBack
import com.cyvaro.baselibrary.base.baseGetGson
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

/**
 * 微信回调入口：微信登录授权（SendAuth）的结果原样转发给登录页，小程序支付返回的 extMsg
 * 解析为 [BeanMiprogramBack] 转发给充值页，随后关闭本页。
 */
class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes getIntent return the newest one.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        // handleIntent returns false when the intent does not come from WeChat; nothing would
        // then call back, so the page closes at once.
        if (!MBaseApplication.iwxapi.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        Log.d(TAG, "onResp type=${resp?.type} errCode=${resp?.errCode}")
        // Response types other than these two post nothing, but the page still closes.
        when (resp) {
            is SendAuth.Resp -> EventBus.getDefault().post(resp)
            is WXLaunchMiniProgram.Resp -> {
                try {
                    // Gson returns null for a null or empty extMsg, and ?.let then skips the post.
                    // A parse exception is logged and the page still closes.
                    baseGetGson().fromJson(resp.extMsg, BeanMiprogramBack::class.java)
                        ?.let { EventBus.getDefault().post(it) }
                } catch (e: Exception) {
                    Log.w(TAG, "小程序返回数据解析失败: ${resp.extMsg}")
                }
            }
        }
        finish()
    }

    companion object {
        private const val TAG = "WXEntryActivity"
    }
}
