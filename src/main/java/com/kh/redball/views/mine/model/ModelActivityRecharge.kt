/*
 * Backs the recharge screen with observable fields that the layout binds to, and runs the payment
 * flow from choosing an amount to opening a pay app. initData starts independent coroutines that
 * fill in the exchange rate, the minimum amount, the balance, the pay-way list and the tier list,
 * while user actions call onPayWaySelected and recharge. recharge validates the amount, asks the
 * server for a pay channel and an order, then branches on rechargeType and on the returned
 * payChannelCode to open the WeChat SDK, a WeChat mini program, Alipay's PayTask on a worker
 * thread, a web-view cashier, a cashier action or the quick-pay screen. payOrderNo is the state
 * shared across calls: an order sets it, the order-status queries read and clear it, and payFail
 * clears it before its retry dialog opens ActivityRechargeAgain through the host
 * ActivityRecharge's handler. success resets every selection and reloads the balance.
 */
package com.kh.redball.views.mine.model

import android.content.Intent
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
import com.kh.redball.data.RechargeQuota
import com.kh.redball.databinding.ActivityRechargeBinding
import com.kh.redball.model.PayResponse
import com.kh.redball.utils.GsonUtils
import com.kh.redball.views.mine.ActivityRecharge
import com.kh.redball.views.mine.ActivityRechargeAgain
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.cyvaro.baselibrary.base.baseDouble
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseShowMaterDialogMessageWithSureBotton
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import android.app.Activity
import com.kh.redball.views.mine.ActivityQuickPayRecharge
import com.cyvaro.baselibrary.base.baseNotEmpty

/**
 * The host activity must be an ActivityRecharge for the QUICK_PAY branch and for payFail's retry,
 * because both cast mActivity to that type. Each network call in this class runs inside a
 * baseLaunch block.
 */
class ModelActivityRecharge : MBaseModel<ActivityRechargeBinding>() {

    /**
     * Balance text shown on screen. queryBeforePay sets it from the formattedBalance field of the
     * member-balance response, and it is refreshed after each successful payment.
     */
    var banalce = ObservableField<String>("")
    /**
     * Tier list bound to the amount grid. fetchRechargeList replaces it as a whole, with the "其他"
     * entry always last, and each item's choose flag marks the selected tier that recharge and
     * payFail read.
     */
    var rechargeList = ObservableArrayList<RechargeQuota>()
    /**
     * Notice text under the grid, built from the recharge_attention config with a "温馨提示:" prefix.
     */
    var tips = ObservableField<String>("")
    /**
     * Selected amount as text. The value "其他" means the custom amount in inputCoin is used
     * instead, and recharge rejects an empty value.
     */
    var coin = ObservableField<String>("")
    /**
     * Free-text custom amount, read only when coin is "其他". It must parse as a number for recharge
     * to get past validation.
     */
    var inputCoin = ObservableField<String>("")
    var customRedCoin = ObservableField<String>("")  // 显示其他充值的红币数值
    /**
     * Yuan-to-red-coin rate. It stays 1.0 until fetchRate gets a parsable exchange_rate value.
     */
    var rate = 1.0
    /**
     * Display form of rate, for example "1元 = 1.0 红币" with the default.
     */
    var rateStr = ObservableField<String>("")
    /**
     * Agreement checkbox state. It starts as true, so the check in recharge passes by default, and
     * recharge stops with a toast while it is false.
     */
    var agreement = ObservableField(true)

    // 充值方式类型：WX_APP（微信）、ALI_APP（支付宝）、QUICK_PAY（快捷支付）
    var rechargeType = "WX_APP"

    // 聚合支付订单号（用于查询订单状态）
    var payOrderNo: String = ""
    /**
     * Pay ways from the server, in the order received. The first one becomes the default
     * rechargeType when the list loads, and recharge refuses to start while the list is empty.
     */
    var payWayList = ObservableArrayList<BeanRechargePayWayItem>()
    /**
     * Index into payWayList of the chosen pay way. It is 0 by default and -1 once an empty list
     * has loaded.
     */
    val selectedPayWayIndex = ObservableField<Int>(0)

    // 最低充值限额，从 system_config 的 min_recharge_price 获取
    private var rechargeLimit: Double = 0.0
    private var lastMinRechargeHintInput: String? = null

    /**
     * Delegates to the top-level mapper, which lowercases the code first: "WxPay" gives "WX_APP",
     * "alipay" gives "ALI_APP", "QuickPay" gives "QUICK_PAY" and null gives "WX_APP". Any other
     * code, such as "UNION", passes through unchanged, so recharge later ends in its
     * unsupported-type toast.
     */
    fun mapPayWayCodeToPayType(code: String?): String {
        return mapRechargePayWayCodeToPayType(code)
    }

    /**
     * Handles a tap on a pay way by storing the index and deriving rechargeType from that item's
     * code.
     */
    fun onPayWaySelected(index: Int) {
        // An index outside the list leaves both the selection and rechargeType as they were.
        val item = payWayList.getOrNull(index) ?: return
        selectedPayWayIndex.set(index)
        rechargeType = mapPayWayCodeToPayType(item.code)
        // The missing-WeChat toast is only a warning: the selection still changes, and recharge
        // checks installation again before paying.
        if (rechargeType == "WX_APP" && !MBaseApplication.iwxapi.isWXAppInstalled) {
            showToastShort("未安装微信，无法使用微信支付")
        }
    }

    /**
     * Starts five loads that run independently, with no ordering between them. A recharge tapped
     * early can therefore still see the default rate of 1.0 and a minimum of 0, and a minimum of 0
     * skips the minimum check.
     */
    override fun initData() {
        super.initData()
        // 获取兑换汇率
        fetchRate()
        // 获取最低充值金额（从 system_config 的 min_recharge_price）
        fetchRechargeLimit()
        // 查询充值前用户信息
        queryBeforePay()
        fetchPayWayList()
        // 获取充值档位列表
        fetchRechargeList()
    }

    // 获取可用支付方式列表
    private fun fetchPayWayList() {
        // Replaces the pay-way list with the server's list. On an empty result the list stays
        // empty and rechargeType keeps its previous value.
        baseLaunch {
            val list = MyNetworkV2.getRechargePayWayList()
            payWayList.clear()
            if (list.isNotEmpty()) {
                payWayList.addAll(list)
                // Resets the selection to the first pay way, so selectedPayWayIndex and
                // rechargeType agree with the new list.
                selectedPayWayIndex.set(0)
                rechargeType = mapPayWayCodeToPayType(list.first().code)
            }
            withContext(Dispatchers.Main) {
                updatePayWayListOnMain()
            }
        }
    }

    /**
     * Marks "no selection" with -1 when the loaded list is empty. A non-empty list keeps the index
     * that fetchPayWayList set.
     */
    private fun updatePayWayListOnMain() {
        // ViewModel 绑定的是 payWayList，这里仅做默认选中校验
        if (payWayList.isEmpty()) {
            selectedPayWayIndex.set(-1)
        }
    }

    // 获取汇率
    fun fetchRate() {
        // Reads exchange_rate from system config, and a null or non-numeric value falls back to
        // 1.0. So "abc" gives "1元 = 1.0 红币" and "6.5" gives "1元 = 6.5 红币".
        baseLaunch {
            val configValue = MyNetworkV2.getSystemConfig("exchange_rate")
            rate = configValue?.toDoubleOrNull() ?: 1.0
            rateStr.set("1元 = ${rate} 红币")
        }
    }

    // 获取最低充值金额配置（system_config 的 min_recharge_price）
    private fun fetchRechargeLimit() {
        baseLaunch {
            val configValue = MyNetworkV2.getSystemConfig("min_recharge_price")
            // A missing or non-numeric value gives 0.0, which turns off the minimum check in
            // recharge.
            rechargeLimit = configValue?.toDoubleOrNull() ?: 0.0
        }
    }

    // 检查支付宝是否已安装
    private fun isAlipayAppInstalled(): Boolean {
        // getPackageInfo throws when a package is absent, so each failed lookup moves on to the
        // next: first the main Alipay package, then the second name. The result is false only when
        // both lookups throw.
        val packageManager = mActivity.packageManager
        return try {
            // 尝试查询支付宝应用包名
            packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0)
            true
        } catch (e: Exception) {
            // 如果查询失败，尝试其他包名
            try {
                // 支付宝的另一个可能包名
                packageManager.getPackageInfo("hk.alipay.wallet", 0)
                true
            } catch (e2: Exception) {
                false
            }
        }
    }

    /**
     * Validates the chosen amount synchronously, then does all network work and the payment
     * hand-off inside one coroutine. Each validation failure before the coroutine shows a toast
     * and returns without any network call.
     */
    fun recharge() {
        Log.d("[RechargeV2]", "==== 充值按钮点击 ====")
        Log.d("[RechargeV2]", "当前支付方式: $rechargeType")
        Log.d("[RechargeV2]", "选择的金额: ${coin.get()}")
        Log.d("[RechargeV2]", "自定义输入金额: ${inputCoin.get()}")
        // The checks run in a fixed order: an amount is chosen, the custom amount is present, the
        // amount is above zero, the amount meets the minimum, the agreement is accepted and pay
        // ways are loaded. The first failing check decides the toast.
        if (baseEmpty(coin.get())) {
            showToastShort("请选择充值金额")
            return
        }
        var coinGo = coin.get()
        // With "其他" selected the typed amount is used, so coin "其他" and inputCoin "25" give coinGo
        // "25".
        if (coinGo == "其他") {
            coinGo = inputCoin.get()
            Log.d("[RechargeV2]", "使用自定义金额: $coinGo")
        }
        if (baseEmpty(coinGo)) {
            showToastShort("请选择或输入充值金额")
            return
        }
        val priceValue = (coinGo ?: "0").toDouble()
        if (priceValue <= 0) {
            showToastShort("充值金额不能为0")
            return
        }
        // With a minimum of 10.0 and an amount of 5, the toast reads "充值金额不能少于10.0元". With a
        // minimum of 0 this check never fires.
        if (rechargeLimit > 0 && priceValue < rechargeLimit) {
            showToastShort("充值金额不能少于${rechargeLimit}元")
            return
        }
        // agreement must hold a non-null value here, because the !! throws otherwise.
        if (!agreement.get()!!) {
            showToastShort("请阅读并同意支付协议")
            return
        }
        if (payWayList.isEmpty()) {
            showToastShort("暂无可用的支付方式")
            return
        }
        // Loading is shown once here. The branches below dismiss it themselves, either before or
        // after handing off to a pay app.
        baseLaunch {
            baseLoadingShow()
            // 根据 rechargeType 区分支付类型。
            // WX_APP / ALI_APP 走 V2 聚合支付下单，由接口返回 payChannelCode 决定支付渠道。
            Log.d("[RechargeV2]", "==== 开始支付流程 ====")
            Log.d("[RechargeV2]", "支付类型=$rechargeType, 金额=$coinGo, 输入值=${inputCoin.get() ?: ""}")
            // rechargeType decides the flow. WX_APP and ALI_APP create an order through
            // rechargeJeepayPay and then branch on the channel code in the response. QUICK_PAY
            // opens the quick-pay screen, and any other type is rejected with a toast.
            when (rechargeType) {
                "WX_APP" -> {
                    if (!MBaseApplication.iwxapi.isWXAppInstalled) {
                        showToastShort("未安装微信，无法使用微信支付")
                        baseLoadingDismiss()
                        return@baseLaunch
                    }
                    // The WX_APP channel lookup comes first, because an hmpay channel code here
                    // skips order creation and opens the mini program instead.
                    val channel = MyNetworkV2.getPayChannel("WX_APP")
                    Log.d("[RechargeV2]", "wx channel=${channel.payChannelCode ?: ""}")
                    // tierId comes from the first tier whose choose flag is set, ignoring the "其他"
                    // entry. When no tier is chosen, or "其他" is chosen, tierId is null.
                    val selectedTier = rechargeList.firstOrNull { it.choose.get() == true && it.amount != "其他" }
                    val tierId = selectedTier?.id
                    // The mini-program path carries user id, amount, pay type and, when present,
                    // the tier id as query parameters, for example
                    // "pages/index/pay?uid=<id>&amount=100.0&type=WX_APP&tierId=5". The amount is
                    // appended as a Double, so "100" appears as "100.0".
                    if (channel.payChannelCode == "hmpay") {
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = "YOUR_MINI_PROGRAM_ID"
                        val path = StringBuilder("pages/index/pay?uid=")
                        path.append(baseGetUserId())
                        path.append("&amount=")
                        path.append(coinGo!!.toDouble())
                        path.append("&type=")
                        path.append(rechargeType)
                        if (tierId != null) {
                            path.append("&tierId=")
                            path.append(tierId)
                        }
                        req.path = path.toString()
                        // No order is created in this branch, and loading is dismissed right after
                        // the request is handed to WeChat.
                        req.miniprogramType = 2
                        MBaseApplication.iwxapi.sendReq(req)
                        baseLoadingDismiss()
                    } else {
                        Log.d("[RechargeV2]", "========== 开始微信支付流程 ==========")
                        Log.d("[RechargeV2]", "当前线程: ${Thread.currentThread().name}")

                        // 步骤1: 准备参数
                        val priceForReq = if (tierId != null) null else coinGo!!.toDouble()
                        Log.d("[RechargeV2]", ">>> 步骤1: 准备聚合支付下单参数")
                        Log.d("[RechargeV2]", "tierId: ${tierId ?: "null"}")
                        Log.d("[RechargeV2]", "price: ${priceForReq?.toString() ?: "null"}")
                        Log.d("[RechargeV2]", "payType: $rechargeType")
                        Log.d("[RechargeV2]", "coinGo: $coinGo")

                        // 步骤2: 调用聚合支付下单接口
                        Log.d("[RechargeV2]", ">>> 步骤2: 调用聚合支付下单接口")
                        // A chosen tier is sent by id alone with a null price, while a custom
                        // amount is sent as a price with a null tier id. Tier "5" gives (5, null,
                        // WX_APP, appId), and "37.5" under "其他" gives (null, 37.5, WX_APP, appId).
                        val payData = MyNetworkV2.rechargeJeepayPay(tierId, priceForReq, rechargeType, channel.payAppId)
                        Log.d("[RechargeV2]", "========== 聚合支付下单响应 ==========")
                        Log.d("[RechargeV2]", "payChannelCode: ${payData.payChannelCode ?: "null"}")
                        Log.d("[RechargeV2]", "mchOrderNo: ${payData.mchOrderNo ?: "null"}")
                        Log.d("[RechargeV2]", "payData 是否为 null: ${payData.payData == null}")
                        Log.d("[RechargeV2]", "payData 是否为空: ${payData.payData.isNullOrEmpty()}")
                        if (!payData.payData.isNullOrEmpty()) {
                            Log.d("[RechargeV2]", "payData 长度: ${payData.payData.length}")
                            Log.d("[RechargeV2]", "payData 前200字符: ${payData.payData.take(200)}")
                        }
                        // 保存订单号，供查询订单状态时使用
                        payOrderNo = payData.mchOrderNo ?: ""
                        // payOrderNo now holds mchOrderNo, or empty text when the response has
                        // none. The web-view screens receive it as an extra, and the order-status
                        // queries read it later.
                        Log.d("[RechargeV2]", "保存的订单号: $payOrderNo")

                        // 步骤3: 判断支付渠道
                        Log.d("[RechargeV2]", ">>> 步骤3: 判断支付渠道")
                        // The channel code in the order response, not the one from getPayChannel,
                        // decides how the payment opens.
                        when (payData.payChannelCode) {
                            "lklpay" -> {
                                // lklpay carries a JSON payload, and its respData.counterUrl is
                                // opened in LklWebViewActivity. A null parse result leads to an
                                // empty url.
                                val response = GsonUtils.fromJson(payData.payData ?: "", PayResponse::class.java)
                                val url = if (response != null) response.respData.counterUrl else ""
                                Log.d("[RechargeV2]", "lkl url=$url")
                                baseStartActivity(LklWebViewActivity::class.java, mapOf("url" to url, "payOrderNo" to payOrderNo))
                                baseLoadingDismiss()
                            }
                            "wxpay" -> {
                                Log.d("[RechargeV2]", ">>> 步骤4: 微信官方支付渠道")
                                Log.d("[RechargeV2]", "检查微信是否已安装")
                                val api = MBaseApplication.iwxapi
                                Log.d("[RechargeV2]", "iwxapi 对象: $api")
                                // A missing WeChat app at this point ends in payFail rather than a
                                // plain return, so the new order number is cleared and the retry
                                // dialog appears.
                                val isInstalled = api.isWXAppInstalled
                                Log.d("[RechargeV2]", "微信是否已安装: $isInstalled")

                                if (!isInstalled) {
                                    Log.e("[RechargeV2]", "微信未安装，终止支付流程")
                                    showToastShort("未安装微信，无法使用微信支付")
                                    baseLoadingDismiss()
                                    payFail()
                                    return@baseLaunch
                                }

                                // Any parse or send error inside this try, including a rethrown
                                // field error, reaches the outer catch, which dismisses loading
                                // and calls payFail.
                                try {
                                    Log.d("[RechargeV2]", ">>> 步骤5: 解析 payData JSON")
                                    val rawPayDataStr = payData.payData ?: "{}"
                                    Log.d("[RechargeV2]", "==== 原始payData JSON ====")
                                    Log.d("[RechargeV2]", rawPayDataStr)
                                    Log.d("[RechargeV2]", "==== 原始payData JSON结束 ====")
                                    // JSONObject throws on text that is not a JSON object. A null
                                    // payData is parsed as "{}" and so fails at the first required
                                    // field instead.
                                    val payDataJson = JSONObject(rawPayDataStr)
                                    Log.d("[RechargeV2]", "JSONObject 创建成功")
                                    // 打印JSON中的所有key
                                    val keys = payDataJson.keys()
                                    Log.d("[RechargeV2]", "==== payData JSON 所有键 ====")
                                    while (keys.hasNext()) {
                                        val k = keys.next()
                                        val v = payDataJson.opt(k)
                                        Log.d("[RechargeV2]", "键: $k, 值: $v, 值类型: ${v?.javaClass?.simpleName}")
                                    }
                                    Log.d("[RechargeV2]", "==== payData JSON 所有键结束 ====")

                                    Log.d("[RechargeV2]", ">>> 步骤6: 构建微信支付请求参数")
                                    val payReq = PayReq()
                                    try {
                                        // Each PayReq field is read with getString, which throws
                                        // JSONException when the key is missing. Each inner catch
                                        // only logs the key name and rethrows.
                                        payReq.appId = payDataJson.getString("appid")
                                        Log.d("[RechargeV2]", "✓ appid 解析成功: ${payReq.appId}")
                                    } catch (e2: Exception) {
                                        Log.e("[RechargeV2]", "✗ appid 解析失败: ${e2.message}")
                                        throw e2
                                    }

                                    // partnerId 和 prepayId 的字段名兼容小写与驼峰两种写法
                                    try {
                                        // When both spellings are present the lowercase key wins,
                                        // because it is tested first. When neither is present, a
                                        // JSONException is thrown so the case takes the same
                                        // failure path as a missing field.
                                        val partnerIdValue = when {
                                            payDataJson.has("partnerid") -> payDataJson.getString("partnerid")
                                            payDataJson.has("partnerId") -> payDataJson.getString("partnerId")
                                            else -> throw JSONException("No value for partnerid or partnerId")
                                        }
                                        payReq.partnerId = partnerIdValue
                                        Log.d("[RechargeV2]", "✓ partnerId 解析成功: ${payReq.partnerId}")
                                    } catch (e2: Exception) {
                                        Log.e("[RechargeV2]", "✗ partnerId 解析失败: ${e2.message}")
                                        Log.e("[RechargeV2]", "可用的键: ${payDataJson.keys().asSequence().toList()}")
                                        throw e2
                                    }

                                    try {
                                        val prepayIdValue = when {
                                            payDataJson.has("prepayid") -> payDataJson.getString("prepayid")
                                            payDataJson.has("prepayId") -> payDataJson.getString("prepayId")
                                            else -> throw JSONException("No value for prepayid or prepayId")
                                        }
                                        payReq.prepayId = prepayIdValue
                                        Log.d("[RechargeV2]", "✓ prepayId 解析成功: ${payReq.prepayId}")
                                    } catch (e2: Exception) {
                                        Log.e("[RechargeV2]", "✗ prepayId 解析失败: ${e2.message}")
                                        throw e2
                                    }

                                    try {
                                        // The request uses the key "package" for packageValue and
                                        // the lowercase keys "noncestr" and "timestamp", with no
                                        // camelCase fallback for these three.
                                        payReq.packageValue = payDataJson.getString("package")
                                        Log.d("[RechargeV2]", "✓ package 解析成功: ${payReq.packageValue}")
                                    } catch (e2: Exception) {
                                        Log.e("[RechargeV2]", "✗ package 解析失败: ${e2.message}")
                                        throw e2
                                    }

                                    try {
                                        payReq.nonceStr = payDataJson.getString("noncestr")
                                        Log.d("[RechargeV2]", "✓ noncestr 解析成功: ${payReq.nonceStr}")
                                    } catch (e2: Exception) {
                                        Log.e("[RechargeV2]", "✗ noncestr 解析失败: ${e2.message}")
                                        throw e2
                                    }

                                    try {
                                        payReq.timeStamp = payDataJson.getString("timestamp")
                                        Log.d("[RechargeV2]", "✓ timestamp 解析成功: ${payReq.timeStamp}")
                                    } catch (e2: Exception) {
                                        Log.e("[RechargeV2]", "✗ timestamp 解析失败: ${e2.message}")
                                        throw e2
                                    }

                                    try {
                                        payReq.sign = payDataJson.getString("sign")
                                        Log.d("[RechargeV2]", "✓ sign 解析成功: ${payReq.sign.take(50)}...")
                                    } catch (e2: Exception) {
                                        Log.e("[RechargeV2]", "✗ sign 解析失败: ${e2.message}")
                                        throw e2
                                    }

                                    Log.d("[RechargeV2]", "==== 微信支付请求参数详情 ====")
                                    Log.d("[RechargeV2]", "payReq.appId: ${payReq.appId}")
                                    Log.d("[RechargeV2]", "payReq.partnerId: ${payReq.partnerId}")
                                    Log.d("[RechargeV2]", "payReq.prepayId: ${payReq.prepayId}")
                                    Log.d("[RechargeV2]", "payReq.packageValue: ${payReq.packageValue}")
                                    Log.d("[RechargeV2]", "payReq.nonceStr: ${payReq.nonceStr}")
                                    Log.d("[RechargeV2]", "payReq.timeStamp: ${payReq.timeStamp}")
                                    Log.d("[RechargeV2]", "payReq.sign: ${payReq.sign.take(50)}...")
                                    Log.d("[RechargeV2]", "==== 微信支付请求参数详情结束 ====")

                                    Log.d("[RechargeV2]", ">>> 步骤7: 调起微信支付")

                                    // 调起微信支付前先关闭加载提示
                                    baseLoadingDismiss()
                                    Log.d("[RechargeV2]", "已关闭加载提示")

                                    // true from sendReq only means the request was handed to the
                                    // WeChat app, and the payment outcome is not handled in this
                                    // method. false goes straight to payFail.
                                    val reqResult = api.sendReq(payReq)
                                    Log.d("[RechargeV2]", "微信支付调起结果: $reqResult")
                                    Log.d("[RechargeV2]", "调起结果类型: ${Boolean::class.java.simpleName}")

                                    // 检查微信SDK返回结果
                                    if (!reqResult) {
                                        Log.e("[RechargeV2]", "错误: 调起微信支付失败，返回 false")
                                        payFail()
                                    } else {
                                        Log.d("[RechargeV2]", "微信支付已成功调起，等待支付结果回调")
                                    }
                                    Log.d("[RechargeV2]", "========== 微信支付流程完成 ==========")
                                } catch (e: Exception) {
                                    Log.e("[RechargeV2]", "========== 微信支付流程异常 ==========")
                                    Log.e("[RechargeV2]", "异常类型: ${e.javaClass.name}")
                                    Log.e("[RechargeV2]", "异常消息: ${e.message}")
                                    Log.e("[RechargeV2]", "异常堆栈:")
                                    e.printStackTrace()
                                    Log.e("[RechargeV2]", "完整堆栈: ${e.stackTraceToString()}")
                                    baseLoadingDismiss()
                                    payFail()
                                    Log.e("[RechargeV2]", "========== 异常处理完成 ==========")
                                }
                            }
                            "hmpay" -> {
                                // Reached only when getPayChannel did not report hmpay but the
                                // order response did. The cashier action therefore gets the
                                // created order instead of the mini-program path.
                                Log.d("[RechargeV2]", "hm cashier")
                                // The cashier runs on Main, and loading is dismissed only after it
                                // returns.
                                withContext(Dispatchers.Main) {
                                    CashierPayAction(this@ModelActivityRecharge, payData)()
                                }
                                baseLoadingDismiss()
                            }
                            else -> {
                                // A null or unknown channel code ends here with a toast, for
                                // example "不支持的支付渠道：null". payOrderNo keeps the new order number.
                                Log.e("[RechargeV2]", "不支持的支付渠道: ${payData.payChannelCode}")
                                baseLoadingDismiss()
                                showToastShort("不支持的支付渠道：${payData.payChannelCode}")
                            }
                        }
                    }
                }
                "ALI_APP" -> {
                    // 支付宝支付逻辑
                    if (!isAlipayAppInstalled()) {
                        // Reached when neither Alipay package is installed, and no order is
                        // created in that case.
                        Log.e("[RechargeV2]", "支付宝未安装，终止支付流程")
                        showToastShort("未安装支付宝，无法使用支付宝支付")
                        baseLoadingDismiss()
                        return@baseLaunch
                    }

                    // 获取选中的充值档位（与微信一致）
                    val selectedTier = rechargeList.firstOrNull { it.choose.get() == true && it.amount != "其他" }
                    val tierId = selectedTier?.id
                    // Uses the same tier-or-price rule as the WeChat order, so exactly one of
                    // tierId and price is non-null.
                    val price = if (tierId != null) null else coinGo!!.toDouble()

                    Log.d("[RechargeV2]", "==== 支付宝支付开始 ====")
                    Log.d("[RechargeV2]", "ali params - coinGo=$coinGo")
                    Log.d("[RechargeV2]", "ali params - tierId=${tierId ?: "null"}")
                    Log.d("[RechargeV2]", "ali params - priceVal=${price?.toString() ?: "null"}")
                    Log.d("[RechargeV2]", "ali params - rechargeType=${rechargeType}")
                    Log.d("[RechargeV2]", "ali params - selectedTier.amount=${selectedTier?.amount ?: "null"}")

                    // 调用聚合支付下单接口（与微信使用同一个接口，通过 payType 区分）
                    val aliChannel = MyNetworkV2.getPayChannel("ALI_APP")
                    // The ALI_APP channel's payAppId is passed along, and the payType argument is
                    // what marks the shared order call as an Alipay order.
                    val payData = MyNetworkV2.rechargeJeepayPay(tierId, price, rechargeType, aliChannel.payAppId)

                    // 打印服务器返回的完整信息
                    Log.d("[RechargeV2]", "==== 服务器返回结果 ====")
                    Log.d("[RechargeV2]", "ali result - payChannelCode=${payData.payChannelCode ?: "null"}")
                    Log.d("[RechargeV2]", "ali result - mchOrderNo=${payData.mchOrderNo ?: "null"}")
                    Log.d("[RechargeV2]", "ali result - payData=${payData.payData ?: "null"}")
                    Log.d("[RechargeV2]", "ali result - payData length=${payData.payData?.length ?: 0}")

                    // 提取并检查 version 参数（如果存在）
                    if (!payData.payData.isNullOrEmpty()) {
                        // This block only logs the version value found in payData and does not
                        // change payData. For example, "version=1.0&..." logs the "correct" line
                        // and "version=1&..." logs the mismatch.
                        val versionPattern = Regex("version=([^&]+)")
                        val versionMatch = versionPattern.find(payData.payData)
                        if (versionMatch != null) {
                            val versionValue = versionMatch.groupValues[1]
                            Log.d("[RechargeV2]", "==== payData中的version参数检查 ====")
                            Log.d("[RechargeV2]", "从payData中提取的version值: $versionValue")
                            val decodedVersion = try {
                                URLDecoder.decode(versionValue, "UTF-8")
                            } catch (e: Exception) {
                                versionValue
                            }
                            Log.d("[RechargeV2]", "version解码后: $decodedVersion")
                            if (decodedVersion == "1.0") {
                                Log.d("[RechargeV2]", "✓ version值正确: 1.0")
                            } else if (decodedVersion == "1") {
                                Log.e("[RechargeV2]", "✗ 问题发现：version值从1.0变成了1！")
                                Log.e("[RechargeV2]", "可能原因：JSON反序列化时被当作数字处理，或者URL编码/解码问题")
                            }
                        } else {
                            Log.w("[RechargeV2]", "⚠ 未在payData中找到version参数")
                        }
                    }

                    // 保存订单号，供查询订单状态时使用
                    payOrderNo = payData.mchOrderNo ?: ""

                    when (payData.payChannelCode) {
                        "lklpay" -> {
                            // Unlike the WeChat lklpay path, the raw payData string goes to
                            // LklWebViewMyActivity under the "payData" key without JSON parsing.
                            val url = payData.payData ?: ""
                            baseStartActivity(LklWebViewMyActivity::class.java, mapOf("payData" to url, "payOrderNo" to payOrderNo))
                            baseLoadingDismiss()
                        }
                        "hmpay" -> {
                            // As in the WeChat hmpay branch, the cashier action runs on the main
                            // thread and loading is dismissed only after it returns.
                            withContext(Dispatchers.Main) {
                                RechargeBeanCashierPayAction(this@ModelActivityRecharge, payData)()
                            }
                            baseLoadingDismiss()
                        }
                        "alipay" -> {
                            // 支付宝SDK支付逻辑
                            Log.d("[RechargeV2]", "==== 准备调用支付宝SDK ====")
                            // For the alipay channel, payData is the order string passed to
                            // PayTask.payV2. An empty string ends in payFail before the SDK is
                            // called.
                            val payDataStr = payData.payData ?: ""
                            Log.d("[RechargeV2]", "支付宝payData是否为空: ${payDataStr.isNullOrEmpty()}")
                            Log.d("[RechargeV2]", "支付宝payData前200字符: ${payData.payData?.take(200) ?: "null"}")

                            if (payDataStr.isNullOrEmpty()) {
                                Log.e("[RechargeV2]", "错误：支付宝payData为空！")
                                baseLoadingDismiss()
                                payFail()
                                return@baseLaunch
                            }

                            // 确保 version 参数是 1.0，而不是 1
                            val fixedPayData = if (payDataStr.contains("version=1&") || payDataStr.endsWith("version=1")) {
                                Log.w("[RechargeV2]", "⚠️ 检测到version=1，修复为version=1.0")
                                val fixed = payDataStr.replace("version=1&", "version=1.0&").replace("version=1", "version=1.0")
                                Log.d("[RechargeV2]", "修复后的payData前200字符: ${fixed.take(200)}...")
                                if (fixed.contains("version=1.0")) {
                                    Log.d("[RechargeV2]", "✓ version修复成功")
                                } else {
                                    Log.e("[RechargeV2]", "✗ version修复失败")
                                }
                                fixed
                            } else {
                                payDataStr
                            }

                            // 支付宝支付前的参数检查
                            try {
                                // 解析 payData 中的参数（URL格式）
                                val params = fixedPayData.split("&")
                                // Everything from here to the matching catch is diagnostic
                                // logging. No check below stops the payment, and any exception,
                                // such as a failed URL decode, is caught and logged.
                                Log.d("[RechargeV2]", "==== payData参数解析 ====")
                                for (param in params) {
                                    // Each pair is split at its first "=" only, so "sign=ab=cd"
                                    // gives key "sign" and value "ab=cd". A piece without "=" is
                                    // skipped.
                                    val keyValue = param.split("=", limit = 2)
                                    if (keyValue.size == 2) {
                                        val key = keyValue[0]
                                        // biz_content and sign are cut to 100 characters plus
                                        // "..." for the log. The checks below on those two keys
                                        // still read the full keyValue[1].
                                        val value = if (key == "biz_content" || key == "sign") {
                                            // biz_content 和 sign 可能很长，只打印前100字符
                                            keyValue[1].take(100) + "..."
                                        } else {
                                            keyValue[1]
                                        }
                                        Log.d("[RechargeV2]", "参数: $key = $value")

                                        // 检查 app_id 是否存在
                                        if (key == "app_id") {
                                            Log.d("[RechargeV2]", "✓ app_id存在: $value")
                                        }
                                        // 检查 method 是否存在且正确
                                        if (key == "method") {
                                            Log.d("[RechargeV2]", "✓ method存在: $value")
                                            if (value != "alipay.trade.app.pay") {
                                                Log.e("[RechargeV2]", "✗ method值不正确: $value")
                                            }
                                        }
                                        // 检查 sign 是否存在
                                        if (key == "sign") {
                                            Log.d("[RechargeV2]", "✓ sign存在，长度: ${keyValue[1].length}")
                                        }
                                        // 检查 biz_content 解码后的内容
                                        if (key == "biz_content") {
                                            try {
                                                val decodedBizContent = URLDecoder.decode(keyValue[1], "UTF-8")
                                                Log.d("[RechargeV2]", "✓ biz_content解码后: $decodedBizContent")

                                                // 解析 biz_content JSON
                                                try {
                                                    val bizContentJson = JSONObject(decodedBizContent)
                                                    val totalAmount = bizContentJson.optString("total_amount", "")
                                                    val outTradeNo = bizContentJson.optString("out_trade_no", "")
                                                    val subject = bizContentJson.optString("subject", "")
                                                    val body = bizContentJson.optString("body", "")
                                                    val timeExpire = bizContentJson.optString("time_expire", "")

                                                    Log.d("[RechargeV2]", "✓ biz_content解析:")
                                                    Log.d("[RechargeV2]", "  - total_amount: $totalAmount")
                                                    Log.d("[RechargeV2]", "  - out_trade_no: $outTradeNo")
                                                    Log.d("[RechargeV2]", "  - subject: $subject")
                                                    Log.d("[RechargeV2]", "  - body: $body")
                                                    Log.d("[RechargeV2]", "  - time_expire: $timeExpire")

                                                    // 检查 total_amount 格式（数字，最多两位小数）
                                                    if (totalAmount.isNotEmpty()) {
                                                        // The pattern accepts digits with up to two
                                                        // decimals: "10" and "10.5" pass, while "10.555" and
                                                        // ".5" fail.
                                                        val amountPattern = Regex("^\\d+(\\.\\d{1,2})?$")
                                                        if (amountPattern.matches(totalAmount)) {
                                                            Log.d("[RechargeV2]", "✓ total_amount格式正确")
                                                        } else {
                                                            Log.e("[RechargeV2]", "✗ total_amount格式错误: $totalAmount (应该是数字，最多两位小数)")
                                                        }

                                                        val amountValue = totalAmount.toDoubleOrNull()
                                                        if (amountValue != null && amountValue > 0) {
                                                            Log.d("[RechargeV2]", "✓ total_amount值有效: $amountValue")
                                                        } else {
                                                            Log.e("[RechargeV2]", "✗ total_amount值无效: $amountValue")
                                                        }
                                                    } else {
                                                        Log.e("[RechargeV2]", "✗ total_amount为空")
                                                    }

                                                    // 检查 out_trade_no（商户订单号，最长64字符）
                                                    if (outTradeNo.isNotEmpty()) {
                                                        Log.d("[RechargeV2]", "✓ out_trade_no存在: $outTradeNo")
                                                        // The length checks only log. An out_trade_no over
                                                        // 64 characters or a subject over 256 characters is
                                                        // reported but still sent.
                                                        if (outTradeNo.length > 64) {
                                                            Log.e("[RechargeV2]", "✗ out_trade_no长度超过64字符: ${outTradeNo.length}")
                                                        }
                                                    } else {
                                                        Log.e("[RechargeV2]", "✗ out_trade_no为空")
                                                    }

                                                    // 检查 subject（商品标题，最长256字符）
                                                    if (subject.isNotEmpty()) {
                                                        Log.d("[RechargeV2]", "✓ subject存在: $subject")
                                                        if (subject.length > 256) {
                                                            Log.e("[RechargeV2]", "✗ subject长度超过256字符: ${subject.length}")
                                                        }
                                                    } else {
                                                        Log.e("[RechargeV2]", "✗ subject为空")
                                                    }

                                                } catch (e: Exception) {
                                                    Log.e("[RechargeV2]", "✗ biz_content JSON解析失败: ${e.message}")
                                                }

                                                // 检查 biz_content 是否包含 total_amount（字符串匹配）
                                                if (!decodedBizContent.contains("\"total_amount\"")) {
                                                    Log.e("[RechargeV2]", "✗ biz_content缺少total_amount")
                                                } else {
                                                    Log.d("[RechargeV2]", "✓ biz_content包含total_amount")
                                                }
                                                // 检查 biz_content 是否包含 out_trade_no
                                                if (!decodedBizContent.contains("\"out_trade_no\"")) {
                                                    Log.e("[RechargeV2]", "✗ biz_content缺少out_trade_no")
                                                } else {
                                                    Log.d("[RechargeV2]", "✓ biz_content包含out_trade_no")
                                                }
                                            } catch (e: Exception) {
                                                Log.e("[RechargeV2]", "✗ biz_content解码失败: ${e.message}")
                                            }
                                        }
                                        // 检查 version 参数（特别关注）
                                        if (key == "version") {
                                            val originalValue = keyValue[1]
                                            // 尝试URL解码
                                            val decodedValue = try {
                                                URLDecoder.decode(originalValue, "UTF-8")
                                            } catch (e: Exception) {
                                                originalValue
                                            }
                                            Log.d("[RechargeV2]", "==== version参数检查 ====")
                                            Log.d("[RechargeV2]", "原始值(未解码): $originalValue")
                                            Log.d("[RechargeV2]", "解码后值: $decodedValue")
                                            Log.d("[RechargeV2]", "当前打印值: $value")
                                            if (decodedValue == "1.0") {
                                                Log.d("[RechargeV2]", "✓ version值正确: 1.0")
                                            } else if (decodedValue == "1") {
                                                Log.e("[RechargeV2]", "✗ version值错误: 应该是1.0，但实际是1")
                                                Log.e("[RechargeV2]", "可能原因：URL解码时丢失了.0，或者被当作数字处理了")
                                            } else {
                                                Log.w("[RechargeV2]", "⚠ version值: $decodedValue (期望: 1.0)")
                                            }
                                        }
                                        // 检查 timestamp 格式（特别关注）
                                        if (key == "timestamp") {
                                            // The timestamp is URL-decoded before matching. A
                                            // space encoded as "+" or "%20" is therefore compared
                                            // in decoded form against the yyyy-MM-dd HH:mm:ss
                                            // pattern.
                                            val timestampValue = URLDecoder.decode(value, "UTF-8")
                                            Log.d("[RechargeV2]", "✓ timestamp值: $timestampValue")
                                            // 检查格式是否为 yyyy-MM-dd HH:mm:ss
                                            val timestampPattern = Regex("^\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}$")
                                            if (timestampPattern.matches(timestampValue)) {
                                                Log.d("[RechargeV2]", "✓ timestamp格式正确")
                                            } else {
                                                Log.e("[RechargeV2]", "✗ timestamp格式错误: $timestampValue (应该是 yyyy-MM-dd HH:mm:ss)")
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e("[RechargeV2]", "payData解析异常: ${e.message}", e)
                            }

                            // The local name shadows the model's mActivity field. Inside the
                            // runnable, mActivity.mActivity is the host activity, and
                            // mActivity.success() or mActivity.payFail() call this model.
                            val mActivity = this@ModelActivityRecharge
                            // finalPayData is exactly the string passed to payV2.
                            val finalPayData = fixedPayData // 使用修复后的 payData
                            // Runs PayTask.payV2 on the separate Thread started below and maps its
                            // result to success() or payFail().
                            val payRunnable = Runnable {
                                try {
                                    Log.d("[RechargeV2]", "==== 支付宝SDK支付开始 ====")
                                    Log.d("[RechargeV2]", "当前线程: ${Thread.currentThread().name}")
                                    Log.d("[RechargeV2]", "Activity是否为空: ${mActivity.mActivity == null}")

                                    // 检查支付宝应用是否已安装
                                    try {
                                        val packageInfo = mActivity.mActivity.packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0)
                                        Log.d("[RechargeV2]", "✓ 支付宝应用已安装，版本: ${packageInfo.versionName}")
                                    } catch (e: Exception) {
                                        Log.e("[RechargeV2]", "✗ 支付宝应用未安装或无法获取版本信息: ${e.message}")
                                        Log.e("[RechargeV2]", "这可能导致支付失败，请确保设备上安装了支付宝应用")
                                    }

                                    // PayTask is built with the host activity, and payV2 gets true
                                    // as its second argument, the flag the log calls
                                    // isShowPayResult.
                                    val alipay = PayTask(mActivity.mActivity)
                                    Log.d("[RechargeV2]", "PayTask创建成功")
                                    Log.d("[RechargeV2]", "支付宝完整payData: $finalPayData")

                                    Log.d("[RechargeV2]", "准备调用payV2方法...")
                                    Log.d("[RechargeV2]", "payV2参数 - isShowPayResult: true")
                                    val payStartTime = System.currentTimeMillis()
                                    // An empty result map or any exception ends in payFail.
                                    // Otherwise PayResult splits out resultStatus, result and
                                    // memo, and only status "9000" counts as success.
                                    val result: Map<String, String> = alipay.payV2(finalPayData, true)
                                    val payEndTime = System.currentTimeMillis()
                                    Log.d("[RechargeV2]", "payV2方法耗时: ${payEndTime - payStartTime}ms")
                                    Log.d("[RechargeV2]", "==== payV2方法调用完成 ====")
                                    Log.d("[RechargeV2]", "result是否为null: false")
                                    Log.d("[RechargeV2]", "result是否为空: ${result.isEmpty()}")

                                    // 支付宝支付结果检查
                                    if (result.isEmpty()) {
                                        Log.e("[RechargeV2]", "错误：支付宝SDK返回的result为空或null！")
                                        payFail()
                                        return@Runnable
                                    }

                                    Log.d("[RechargeV2]", "==== 支付宝SDK返回结果 ====")
                                    Log.d("[RechargeV2]", "支付宝返回result完整内容: $result")
                                    val payResult = PayResult(result)
                                    val resultInfo: String = payResult.result
                                    val resultStatus: String = payResult.resultStatus
                                    val memo: String = payResult.memo
                                    Log.d("[RechargeV2]", "支付宝resultStatus=$resultStatus")
                                    Log.d("[RechargeV2]", "支付宝resultInfo=$resultInfo")
                                    Log.d("[RechargeV2]", "支付宝memo=$memo")

                                    // 状态码说明
                                    val statusDescription = when (resultStatus) {
                                        "9000" -> "订单支付成功"
                                        "8000" -> "正在处理中，支付结果未知（可能已经支付成功），请查询商户订单列表中订单的支付状态"
                                        "4000" -> "订单支付失败"
                                        "5000" -> "重复请求"
                                        "6001" -> "用户中途取消"
                                        "6002" -> "网络连接出错"
                                        "6004" -> "支付结果未知（可能已经支付成功），请查询商户订单列表中订单的支付状态"
                                        "6005" -> "支付失败，请重新支付"
                                        else -> "未知状态码: $resultStatus"
                                    }
                                    Log.d("[RechargeV2]", "状态说明: $statusDescription")

                                    // 4000 错误详细说明
                                    if (TextUtils.equals(resultStatus, "4000")) {
                                        Log.e("[RechargeV2]", "⚠️ 支付失败(4000)，可能的原因：")
                                        Log.e("[RechargeV2]", "  1. 签名验证失败")
                                        Log.e("[RechargeV2]", "  2. 参数格式错误")
                                        Log.e("[RechargeV2]", "  3. app_id配置错误")
                                        Log.e("[RechargeV2]", "  4. 订单号重复")
                                        Log.e("[RechargeV2]", "  5. 金额格式错误")
                                        if (memo.isNotEmpty()) {
                                            Log.e("[RechargeV2]", "  错误详情(memo): $memo")
                                        }
                                    }

                                    // "9000" calls success(). "6001" and every other status,
                                    // including "8000" and "6004", call payFail and so offer a
                                    // retry.
                                    if (TextUtils.equals(resultStatus, "9000")) {
                                        Log.d("[RechargeV2]", "✓ 支付宝支付成功")
                                        mActivity.success()
                                    } else if (TextUtils.equals(resultStatus, "6001")) {
                                        Log.w("[RechargeV2]", "⚠️ 用户取消支付")
                                        Log.w("[RechargeV2]", "如果用户看到'商家参数错误'提示后取消，可能是：")
                                        Log.w("[RechargeV2]", "  1. 签名验证失败")
                                        Log.w("[RechargeV2]", "  2. app_id在支付宝开放平台未正确配置")
                                        Log.w("[RechargeV2]", "  3. 参数格式虽然正确，但支付宝验证时发现错误")
                                        // 用户取消支付也调用失败处理
                                        mActivity.payFail()
                                    } else {
                                        Log.e("[RechargeV2]", "✗ 支付宝支付失败, resultStatus=$resultStatus, memo=$memo")
                                        mActivity.payFail()
                                    }
                                } catch (e: Exception) {
                                    Log.e("[RechargeV2]", "支付宝支付异常: ${e.message}", e)
                                    e.printStackTrace()
                                    mActivity.payFail()
                                }
                            }

                            // Loading is dismissed before the thread starts, so no spinner shows
                            // while the Alipay flow runs.
                            baseLoadingDismiss()
                            val payThread = Thread(payRunnable)
                            payThread.start()
                        }
                    }
                }
                "QUICK_PAY" -> {
                    // 快捷支付逻辑 - 需要特殊处理
                    // 获取选中的充值档位
                    val selectedTier = rechargeList.firstOrNull { it.choose.get() == true && it.amount != "其他" }
                    // QUICK_PAY sends the validated priceValue with an optional tier id. No order
                    // is created and payOrderNo is not set in this branch.
                    val tierId = selectedTier?.id
                    try {
                        // The cast throws ClassCastException when the host is another activity.
                        // The catch below turns that, or any launch error, into a toast showing
                        // the exception message or "获取支付渠道失败".
                        val activity = mActivity as ActivityRecharge
                        // Channel lookup failures are swallowed inside this call, so the quick-pay
                        // screen opens even without a payAppId.
                        executeStartQuickPayIfSupported(
                            activity = activity,
                            amount = priceValue,
                            tierId = tierId,
                            launch = { intent -> activity.handler.launch(intent) }
                        )
                        baseLoadingDismiss()
                    } catch (e: Exception) {
                        baseLoadingDismiss()
                        showToastShort(e.message ?: "获取支付渠道失败")
                    }
                }
                else -> {
                    // 不支持的支付方式
                    baseLoadingDismiss()
                    // Reached for a code that the mapper passed through unchanged: "UNION" gives
                    // "不支持的支付方式：UNION".
                    showToastShort("不支持的支付方式：$rechargeType")
                }
            }
        }
    }

    /**
     * Clears the order number and shows a retry dialog. Nothing else happens until the user
     * confirms, and then ActivityRechargeAgain opens with the failed amount and pay type.
     */
    fun payFail() {
        // 清空订单号，避免重复查询
        payOrderNo = ""
        // The lambda runs on confirm and reads the amount the same way recharge does: coin, or
        // inputCoin when coin is "其他".
        baseShowMaterDialogMessageWithSureBotton(mActivity, "提示", "支付遇到问题，是否重试？") {
            // 重试前先获取当前选择的金额
            var retryCoin = coin.get()
            if (retryCoin == "其他") {
                retryCoin = inputCoin.get()
            }
            // 保存当前选择的档位ID（如果有的话）
            val selectedTier = rechargeList.firstOrNull { it.choose.get() == true && it.amount != "其他" }
            // The tier id is read before the choose flags are cleared below. Reversing these two
            // steps would always give a null tier id.
            val tierId = selectedTier?.id

            // 清空之前的选择
            for (item in rechargeList) {
                // Every tier is deselected, so no tier stays marked as chosen after the retry
                // starts.
                item.choose.set(false)
            }

            // 直接触发重试（调用 handler）
            val act = mActivity as ActivityRecharge
            // The cast requires the host to be ActivityRecharge, and the intent is launched
            // through its handler.
            val handler = act.handler
            val intent = Intent(mActivity, ActivityRechargeAgain::class.java)
            // money is the failed amount converted with baseDouble. isWeChatPaySelected is true
            // only for WX_APP, and failedPayType carries the raw rechargeType.
            intent.putExtra("money", baseDouble(retryCoin))
            intent.putExtra("isWeChatPaySelected", rechargeType == "WX_APP")
            intent.putExtra("failedPayType", rechargeType)
            // tierId is added only when a real tier was chosen, so a custom amount retries with
            // money alone.
            if (tierId != null) {
                intent.putExtra("tierId", tierId)
            }
            handler.launch(intent)
            Unit
        }
    }

    /**
     * Loads the tiers and the attention notice and builds the full list off the view. It then
     * swaps that list into rechargeList through the view's post.
     */
    fun fetchRechargeList() {
        baseLaunch {
            baseLoadingShow()
            val tiers = MyNetworkV2.getRechargeTierAppList()
            val list = ArrayList<RechargeQuota>()
            // Only tiers whose currency is "1" are kept, in the order the server returns them.
            tiers.filter { it.currency == "1" }
                .forEach { t ->
                    val rechargeAmount = t.rechargeAmount ?: 0.0
                    val giftAmount = t.giftAmount ?: 0.0
                    val totalAmount = rechargeAmount + giftAmount
                    // amount：按金额数值展示（不拼接“赠送xx红币”）
                    val displayAmountText = formatTierAmountText(totalAmount)
                    // A null tierId becomes "0", so recharge sends such a tier as id "0" with a
                    // null price instead of as a custom amount.
                    val tierIdText = (t.tierId ?: 0).toString()
                    // Titles are trimmed, and blank or whitespace-only titles become null.
                    val titleText = t.tierTitle?.trim()?.takeIf { it.isNotEmpty() }
                    val q = RechargeQuota(
                        redCoin = displayAmountText,
                        id = tierIdText,
                        tierTitle = titleText,
                        giftAmount = t.giftAmount
                    )
                    // amount is the recharge amount alone with two decimals, e.g. 100.0 becomes
                    // "100.00".
                    q.amount = "%.2f".format(rechargeAmount)
                    list.add(q)
                }
            // The custom entry is always appended last with id "" and amount "其他". That amount is
            // the marker recharge and payFail use to exclude it when picking a tier.
            val otherQuota = RechargeQuota(redCoin = "其他", id = "")
            otherQuota.amount = "其他"
            list.add(otherQuota)
            val attentionRaw = MyNetworkV2.getSystemConfigContent("recharge_attention")
            // The notice is converted from HTML to plain text. CR and CRLF become LF, any run of
            // two or more LF collapses to one, and the ends are trimmed, so text that comes out as
            // "a\n\nb" ends as "a\nb". A null config leaves only the prefix.
            val attentionHtml = Html.fromHtml(attentionRaw ?: "", 0).toString()
                .replace("\r\n", "\n")
                .replace("\r", "\n")
                .replace(Regex("\n{2,}"), "\n")
                .trim()
            tips.set("温馨提示:\n" + attentionHtml)
            // rechargeList is only updated inside view.post, so it changes on the view's thread
            // together with notifyDataSetChanged. When the binding or rcMoney is null, the list
            // stays as it was.
            val view = binding?.rcMoney
            view?.post {
                rechargeList.clear()
                rechargeList.addAll(list)
                view.adapter?.notifyDataSetChanged()
            }
            // Loading is dismissed right after posting, which can be before the posted swap has
            // run.
            baseLoadingDismiss()
        }
    }

    /**
     * Shows whole numbers without decimals and other values with two: 120.0 gives "120", 99.5
     * gives "99.50", and 100.0000001 gives "100" because it lies within 1e-6 of a whole number.
     */
    private fun formatTierAmountText(amount: Double): String {
        // Math.rint rounds to the nearest whole value, with halves going to the even one. 99.5
        // becomes 100.0, and the 0.5 gap then fails the tolerance test.
        val rounded = Math.rint(amount)
        return if (kotlin.math.abs(amount - rounded) < 1e-6) {
            rounded.toLong().toString()
        } else {
            "%.2f".format(amount)
        }
    }

    // 查询订单状态：成功则提示充值成功，否则走支付失败流程
    fun queryOrderStatus() {
        baseLaunch {
            // With no pending order number this does nothing.
            if (baseEmpty(payOrderNo)) return@baseLaunch
            val status = MyNetworkV2.getRechargedStatus(payOrderNo)
            // The order number is cleared before the status is evaluated, so a second call for the
            // same order returns at once. A non-success status then goes to payFail, which clears
            // it again.
            payOrderNo = "" // 清空订单号，避免重复查询
            // Only status "3" counts as success, and any other value calls payFail.
            if (status == "3") {
                // 充值成功
                success()
            } else {
                // 充值失败或取消，继续原来的支付失败流程
                payFail()
            }
        }
    }

    // 查询订单状态，结果通过回调返回给调用者
    fun queryOrderStatusCustom(callback: (isSuccess: Boolean, needRetry: Boolean) -> Unit) {
        // Reports through the callback instead of acting. It passes (false, false) when there is
        // no order number, (true, false) after success() on status "3", and (false, true) for any
        // other status.
        baseLaunch {
            if (baseEmpty(payOrderNo)) {
                callback(false, false)
                return@baseLaunch
            }
            val status = MyNetworkV2.getRechargedStatus(payOrderNo)
            // Unlike queryOrderStatus, a non-success status keeps payOrderNo, so the caller can
            // query the same order again.
            if (status == "3") {
                // 充值成功
                payOrderNo = "" // 清空订单号
                success()
                callback(true, false)
            } else {
                // 充值失败或取消，需要重试
                callback(false, true)
            }
        }
    }

    /**
     * 查询充值前用户的余额
     */
    fun queryBeforePay() {
        baseLaunch {
            // Loading covers only the balance request, and the formatted balance string is stored
            // as received.
            baseLoadingShow()
            val balance = MyNetworkV2.getMemberBalance()
            baseLoadingDismiss()
            banalce.set(balance.formattedBalance)
        }
    }

    // 充值成功：提示用户，清空选择并刷新余额
    fun success() {
        // Called after a confirmed payment. It clears both amount fields and every tier selection,
        // then reloads the balance through queryBeforePay.
        showToastShort("支付成功")
        inputCoin.set("")
        coin.set("")
        rechargeList.forEach { it.choose.set(false) }
        queryBeforePay()
    }
}

/**
 * 充值支付方式映射；[executeStartQuickPayIfSupported]：QUICK_PAY 尝试拉非必填 appId。
 */

fun mapRechargePayWayCodeToPayType(payWayCode: String?): String = when (payWayCode?.lowercase()) {
    "wxpay" -> "WX_APP"
    "alipay" -> "ALI_APP"
    "quickpay" -> "QUICK_PAY"
    else -> payWayCode ?: "WX_APP"
}

/**
 * 取 QUICK_PAY 通道 payAppId 并启动快捷充值页；失败时仍启动。
 */
suspend fun executeStartQuickPayIfSupported(
    activity: Activity,
    amount: Double,
    tierId: String?,
    launch: (Intent) -> Unit
) {
    // The intent carries the validated amount as "money" and, only when a tier is chosen, its id
    // as "tierId".
    val intent = Intent(activity, ActivityQuickPayRecharge::class.java).apply {
        putExtra("money", amount)
        tierId?.let { putExtra("tierId", it) }
    }
    try {
        // The QUICK_PAY channel lookup is optional. A blank payAppId is left out, and any
        // exception from the lookup is ignored, so the screen still opens.
        val channelRes = MyNetworkV2.getPayChannel("QUICK_PAY")
        val quickPayAppId = channelRes.payAppId.orEmpty()
        if (quickPayAppId.baseNotEmpty()) intent.putExtra("payAppId", quickPayAppId)
    } catch (_: Exception) { }
    // launch is called exactly once on every path, after the optional payAppId step.
    launch(intent)
}
