/*
 * Runs a retry-recharge screen. It reads the amount, tier and failed pay type from the launching
 * intent, loads the backend pay-way list and recharge tips, and maps the chosen pay way to a pay
 * type that recharge() branches on. Each branch gets a pay channel, places an order, keeps its
 * merchant order number in payOrderNo, then hands the returned payData to a channel handler: the
 * WeChat SDK, the HmPayTypeSdk cashier, a WebView activity or Alipay PayTask. rechargeType is
 * shared state set by loadPayWayList and onPayWaySelected, so recharge() asks the user to choose
 * until one of them has run.
 */
package com.kh.redball.views.mine.model

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.alipay.sdk.app.PayTask
import com.kh.redball.activity.LklWebViewActivity
import com.kh.redball.activity.LklWebViewMyActivity
import com.kh.redball.base.MBaseApplication
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.PayResult
import com.kh.redball.base.baseGetUserId
import com.kh.redball.data.BeanRechargePayWayItem
import com.kh.redball.databinding.ActivityRechargeAgainBinding
import com.kh.redball.model.PayResponse
import com.kh.redball.utils.AlipayDebugUtil
import com.kh.redball.utils.GsonUtils
import com.kh.redball.views.mine.ActivityRechargeAgain
import com.sand.qzf.hmpaytypesdk.base.HmPayTypeSdk
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The observable fields below are bound by the screen's layout through the data-binding type
 * parameter.
 */
class ModelActivityRechargeAgain : MBaseModel<ActivityRechargeAgainBinding>() {


    // 充值提示文字（富文本/网络配置内容）
    val tips = ObservableField<String>("")

    // 当前充值金额
    val rechargeCoin = ObservableField<Double>(0.0)

    // 支付方式列表（后台返回）
    val payWayList = ObservableArrayList<BeanRechargePayWayItem>()

    // 当前选中的支付方式下标
    val selectedPayWayIndex = ObservableField<Int>(0)

    /**
     * Holds the pay type returned by mapRechargePayWayCodeToPayType; recharge() handles "WX_APP",
     * "ALI_APP" and "QUICK_PAY", and anything else, including the initial empty value, only shows
     * a toast.
     */
    private var rechargeType = ""
    /**
     * When non-empty, orders are placed by tier and the amount sent is null.
     */
    private var retryTierId: String? = null
    /**
     * Read once by loadPayWayList and matched against item codes ignoring case.
     */
    private var preferredPayWayCode: String? = null

    override fun initData() {
        super.initData()
        // 读取透传的支付方式（没有则默认微信）
        val isWeChat = mActivity.intent?.getBooleanExtra("isWeChatPaySelected", true) ?: true
        // A known failed type overrides the WeChat flag: with failedPayType "WX_APP" the
        // preference is "alipay" even if isWeChatPaySelected is true.
        val failedPayType = mActivity.intent?.getStringExtra("failedPayType")

        // 根据失败的支付方式决定初始选择：
        // WX_APP 失败 → 默认支付宝；ALI_APP / QUICK_PAY 失败 → 默认微信
        preferredPayWayCode = when (failedPayType) {
            "WX_APP" -> "alipay"
            "ALI_APP" -> "wxpay"
            "QUICK_PAY" -> "wxpay"
            else -> if (isWeChat) "wxpay" else "alipay"
        }

        retryTierId = mActivity.intent?.getStringExtra("tierId")
        // 0.0 when missing; sent as the order amount only when retryTierId is empty.
        val money = mActivity.intent?.getDoubleExtra("money", 0.0) ?: 0.0
        rechargeCoin.set(money)
        // 加载支付方式列表与充值提示
        loadPayWayList()
        // Both loaders start their own coroutine, so their results can arrive in either order.
        getRechargeList()
    }

    fun onPayWaySelected(index: Int) {
        // An out-of-range index is ignored and the current selection is kept.
        val item = payWayList.getOrNull(index) ?: return
        selectedPayWayIndex.set(index)
        rechargeType = mapRechargePayWayCodeToPayType(item.code)
        // Only warns; the selection stays, and handleWeChatRecharge checks again before paying.
        if (rechargeType == "WX_APP" && !MBaseApplication.iwxapi.isWXAppInstalled) {
            showToastShort("未安装微信，无法使用微信支付")
        }
    }

    fun recharge() {
        baseLaunch {
            // Each branch of the when dismisses this loading dialog on its own paths.
            baseLoadingShow()
            when (rechargeType) {
                "WX_APP" -> handleWeChatRecharge()
                "ALI_APP" -> handleAlipayRecharge()
                "QUICK_PAY" -> handleQuickPayRecharge()
                else -> {
                    baseLoadingDismiss()
                    showToastShort("请选择支付方式")
                }
            }
        }
    }

    private fun loadPayWayList() {
        baseLaunch {
            val list = MyNetworkV2.getRechargePayWayList()
            // Cleared before adding so a reload does not duplicate items; an empty result leaves
            // rechargeType and the index as they were.
            payWayList.clear()
            if (list.isNotEmpty()) {
                payWayList.addAll(list)
                // 按首选支付方式定位，找不到则选第一个
                val preferred = preferredPayWayCode.orEmpty()
                val selectedIndex = if (preferred.isNotEmpty()) {
                    list.indexOfFirst { it.code.equals(preferred, ignoreCase = true) }
                } else -1
                // For codes [alipay, wxpay], preferred "WXPAY" gives index 1; a code not in the
                // list gives -1 and falls back to 0.
                val finalIndex = if (selectedIndex >= 0) selectedIndex else 0
                selectedPayWayIndex.set(finalIndex)
                rechargeType = mapRechargePayWayCodeToPayType(list[finalIndex].code)
            }
            // The activity is notified on the main thread even when the list came back empty.
            withContext(Dispatchers.Main) {
                (mActivity as? ActivityRechargeAgain)?.notifyPayWayListLoaded()
            }
        }
    }

    /**
     * 加载充值提示
     */
    private fun getRechargeList() {
        baseLaunch {
            baseLoadingShow()
            // 从后台系统配置中取充值提示
            val attention = MyNetworkV2.getSystemConfigContent("recharge_attention") ?: ""

            // Html.fromHtml flattens markup to text, then line endings are normalised and blank
            // runs collapsed: "a\r\n\r\nb" becomes "a\n\nb" and then "a\nb". A missing config
            // leaves only the header line.
            val cleaned = Html.fromHtml(attention, Html.FROM_HTML_MODE_LEGACY).toString()
                .replace("\r\n", "\n")
                .replace("\r", "\n")
                .replace(Regex("\n{2,}"), "\n")
                .trim()

            tips.set("温馨提示:\n$cleaned")
            baseLoadingDismiss()
        }
    }

    private suspend fun handleWeChatRecharge() {

        if (!MBaseApplication.iwxapi.isWXAppInstalled) {
            baseLoadingDismiss()
            showToastShort("未安装微信，无法使用微信支付")
            return
        }

        // 先获取支付通道，再下单，支付信息通过 payData 返回
        val channelConfig = MyNetworkV2.getPayChannel("WX_APP")
        // The hmpay channel skips ordering entirely, so payOrderNo is not updated on this path.
        if (channelConfig.payChannelCode == "hmpay") {
            // hmpay 通道通过微信小程序完成支付
            launchWeChatMiniProgram()
            // 不关闭页面，仅关闭加载框
            baseLoadingDismiss()
            return
        }
        // A tier retry sends a null amount so the tier decides the price; otherwise the current
        // rechargeCoin is sent.
        val amount = if (retryTierId.isNullOrEmpty()) rechargeCoin.get() else null
        val bean = MyNetworkV2.rechargeJeepayPay(retryTierId, amount, rechargeType, channelConfig.payAppId)
        // Stored before dispatch so the WebView activities and queryOrderStatus can use this order
        // number.
        payOrderNo = bean.mchOrderNo.orEmpty()
        baseLoadingDismiss()
        val channelCode = bean.payChannelCode.orEmpty()
        val payData = bean.payData.orEmpty()

        // Passing true lets a "wxpay" code reach the official SDK and makes lklpay open its
        // counter URL.
        dispatchPayChannel(channelCode, payData, true)
    }

    private suspend fun handleAlipayRecharge() {
        // 支付宝充值：先获取支付通道，再下单获取支付数据
        val channelConfig =  MyNetworkV2.getPayChannel("ALI_APP")
        val amount = if (retryTierId.isNullOrEmpty()) rechargeCoin.get() else null
        // Same order call as WeChat; dispatching with false below means a "wxpay" code does
        // nothing here.
        val bean = MyNetworkV2.rechargeJeepayPay(retryTierId, amount, rechargeType, channelConfig.payAppId)
        payOrderNo = bean.mchOrderNo.orEmpty()
        baseLoadingDismiss()
        val channelCode = bean.payChannelCode.orEmpty()
        val payData = bean.payData.orEmpty()

        dispatchPayChannel(channelCode, payData, false)
    }

    private suspend fun handleQuickPayRecharge() {
        // 快捷支付：由当前页面启动支付页面并接收回调
        try {
            // Only ActivityRechargeAgain exposes the handler launcher, so any other host aborts
            // with a toast.
            val activity = mActivity as? ActivityRechargeAgain ?: run {
                baseLoadingDismiss()
                showToastShort("页面异常，请返回重试")
                return
            }
            // Unlike the other branches, the amount is passed even when a tier id is present, and
            // null becomes 0.0.
            val amountValue = rechargeCoin.get() ?: 0.0
            executeStartQuickPayIfSupported(
                activity,
                amountValue,
                retryTierId
            ) { intent ->
                // 通过页面中注册的 launcher 启动
                activity.handler.launch(intent)
            }
            baseLoadingDismiss()
        } catch (e: Exception) {
            baseLoadingDismiss()
            // Shows the exception's own message, or a fallback text when it has none.
            showToastShort(e.message ?: "获取支付渠道失败")
        }
    }

    private suspend fun dispatchPayChannel(channelCode: String, payData: String, isWeChat: Boolean) {
        // Unknown channel codes fall through silently; the loading dialog is already dismissed by
        // the caller.
        when (channelCode) {
            "wxpay" -> if (isWeChat) handleWeChatOfficialPay(payData)
            "hmpay" -> withContext(Dispatchers.Main) {
                // The cashier is invoked on the main thread and its callback result is ignored.
                HmPayTypeSdk.getInstance().cashierPay(mActivity as Activity, payData) { _ -> }
            }
            "lklpay" -> handleLakaraPay(payData, isWeChat)
            "alipay" -> handleAlipayNative(payData)
        }
    }

    /**
     * 处理微信官方SDK支付
     */
    private fun handleWeChatOfficialPay(payData: String) {
        val iwxapi = MBaseApplication.iwxapi
        if (!iwxapi.isWXAppInstalled) {
            showToastShort("未安装微信，无法使用微信支付")
            return
        }
        try {
            // payData must be JSON holding each key read below, with these exact spellings; a
            // missing key throws and lands in the catch.
            val json = org.json.JSONObject(payData)
            val request = PayReq().apply {
                appId = json.getString("appid")
                partnerId = json.getString("partnerId")
                prepayId = json.getString("prepayId")
                packageValue = json.getString("package")
                nonceStr = json.getString("noncestr")
                timeStamp = json.getString("timestamp")
                sign = json.getString("sign")
            }
            // sendReq returns false when the request could not be handed to WeChat.
            if (!iwxapi.sendReq(request)) {
                showToastShort("微信支付发起失败")
            }
        } catch (e: Exception) {
            showToastShort("微信支付参数异常")
        }
    }

    private fun handleLakaraPay(payData: String, isWeChat: Boolean) {
        if (isWeChat) {
            // 微信：拿counterUrl打开WebView
            val payResponse = GsonUtils.fromJson<PayResponse>(payData, PayResponse::class.java)
            val payUrl = payResponse?.respData?.counterUrl
            if (payUrl != null) {
                baseStartActivity(
                    LklWebViewActivity::class.java,
                    mapOf("url" to payUrl, "payOrderNo" to payOrderNo)
                )
            }
        } else {
            // 支付宝：携带payData跳转到支付WebView
            baseStartActivity(
                LklWebViewMyActivity::class.java,
                mapOf("payData" to payData, "payOrderNo" to payOrderNo)
            )
        }
    }

    private fun launchWeChatMiniProgram() {
        val req = WXLaunchMiniProgram.Req().apply {
            userName = "gh_xxxxxxxxxxxx"
            // Carries the user id, current amount and rechargeType, which is "WX_APP" on this
            // path.
            path = "pages/index/pay?uid=${baseGetUserId()}&amount=${rechargeCoin.get()}&type=$rechargeType"
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        }
        MBaseApplication.iwxapi.sendReq(req)
    }

    private fun handleAlipayNative(payData: String) {
        // The version is fixed before validation, so the check and the payment both see the same
        // string.
        val fixedPayData = fixAlipayVersion(payData)
        AlipayDebugUtil.logPayData(fixedPayData)
        if (isPayDataInvalid(fixedPayData)) {
            mActivity.runOnUiThread { showToastShort("支付参数异常，请稍后重试") }
            return
        }
        // payV2 blocks until the user finishes, so it runs off the main thread and toasts are
        // posted back through runOnUiThread.
        Thread {
            try {
                val result = PayTask(mActivity as android.app.Activity).payV2(fixedPayData, true)
                val payResult = PayResult(result)
                val resultStatus = payResult.resultStatus
                Log.d("Alipay11", "支付结果状态: $resultStatus")
                Log.d("Alipay11", "支付结果信息: ${payResult.result}")
                Log.d("Alipay11", "支付备注信息: ${payResult.memo}")
                // On "9000" the screen closes with RESULT_OK directly, without queryOrderStatus.
                if (TextUtils.equals(resultStatus, "9000")) {
                    mActivity.setResult(android.app.Activity.RESULT_OK)
                    mActivity.finish()
                } else {
                    // Maps PayTask status codes to user messages; any unlisted code gets the
                    // generic retry message.
                    val message = when (resultStatus) {
                        "6001" -> "用户中途取消"
                        "6004" -> "支付结果未知"
                        "8000" -> "正在处理中"
                        "8001" -> "参数检验异常"
                        "8002" -> "订单处理中"
                        "4000" -> "订单支付失败"
                        "4001" -> "订单参数异常，请重新发起付款"
                        "4003" -> "用户中途取消"
                        "4004" -> "操作已经取消"
                        "4005" -> "网络连接异常"
                        "4006" -> "支付服务支付结果未知"
                        "4010" -> "重新绑定银行卡"
                        "6000" -> "支付服务升级中"
                        "6002" -> "网络连接异常"
                        else -> "支付失败，请重新尝试"
                    }
                    mActivity.runOnUiThread { showToastShort(message) }
                }
            } catch (e: Exception) {
                Log.e("Alipay", "支付过程出现异常", e)
                mActivity.runOnUiThread { showToastShort("支付过程出现异常，请重新尝试") }
            }
        }.start()
    }

    private fun fixAlipayVersion(payData: String): String {
        // "a=1&version=1&b=2" becomes "a=1&version=1.0&b=2"; "a=1&version=1" has its suffix
        // rewritten to "version=1.0"; "version=1.0&" and "version=10&" never match.
        return if (payData.contains("version=1&") || payData.endsWith("version=1")) {
            // 末尾的 version=1 单独补全，避免已补全的 version=1.0& 被再次替换
            val fixed = payData.replace("version=1&", "version=1.0&")
            if (fixed.endsWith("version=1")) fixed.removeSuffix("version=1") + "version=1.0" else fixed
        } else payData
    }

    private fun isPayDataInvalid(payData: String): Boolean {
        return try {
            // Decoding turns "+" and %3A into space and colon so the date patterns below can
            // match.
            val decodedData = URLDecoder.decode(payData, "UTF-8")
            if (decodedData.contains("timestamp=")) {
                // The class allows only digits, '-', ':' and space, so the capture stops at the
                // next '&'.
                val timestampPattern = """timestamp=([\d-: ]+)""".toRegex()
                val matchResult = timestampPattern.find(decodedData)
                matchResult?.let {
                    val timestampStr = it.groupValues[1]
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val timestamp = sdf.parse(timestampStr)
                    val now = Date()
                    // Only timestamps more than 5 minutes (300000 ms) ahead of the device clock
                    // are rejected; past timestamps pass.
                    if (timestamp.time - now.time > 5 * 60 * 1000) {
                        Log.w("Alipay", "支付时间戳异常: 当前时间${sdf.format(now)}, 参数时间${timestampStr}")
                        return true
                    }
                }
            }
            if (decodedData.contains("time_expire=")) {
                val expirePattern = """time_expire=([\d-: ]+)""".toRegex()
                val matchResult = expirePattern.find(decodedData)
                matchResult?.let {
                    val expireStr = it.groupValues[1]
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val expireTime = sdf.parse(expireStr)
                    val now = Date()
                    // An expiry time earlier than the device clock marks the data invalid.
                    if (expireTime.before(now)) {
                        Log.w("Alipay", "支付已过期: 当前时间${sdf.format(now)}, 过期时间${expireStr}")
                        return true
                    }
                }
            }
            false
        } catch (e: Exception) {
            Log.e("Alipay", "检查支付数据有效性时出错", e)
            // Any decode or parse error counts as valid data, so payment still proceeds.
            false
        }
    }
    /**
     * Set after each order and used by the WebView activities; empty means no pending order.
     */
    var payOrderNo = ""

    /**
     * 查询订单状态
     */
    fun queryOrderStatus() {
        baseLaunch {
            // Without an order number there is nothing to query.
            if (payOrderNo.baseEmpty()) return@baseLaunch
            val orderStatus = MyNetworkV2.getRechargedStatus(payOrderNo)
            // Cleared before acting on the result so a repeated call will not query the same order
            // again; any status other than "3" shows the failure toast.
            payOrderNo = ""
            when (orderStatus) {
                "3" -> {
                    mActivity.setResult(android.app.Activity.RESULT_OK)
                    mActivity.finish()
                }
                else -> showToastShort("支付失败，请重新尝试")
            }
        }
    }

}
