/*
 * Drives the member center screen: it fetches the package list and the member detail in parallel
 * and publishes them through observable fields, then sends a purchase down one of two WeChat
 * routes, chosen by the selected package's deductionType. A deductionType of "1" opens a mini
 * program to sign a subscription. Any other value places an order and opens WeChat app payment.
 * isPurchasing is shared by both routes: it is set when a route's coroutine starts, cleared on
 * failure, and left true after a successful launch. queryPaymentStatus fetches the detail again to
 * confirm that membership became active. confirmPurchase depends on loadData having filled
 * packageList and memberDetail first.
 */
package com.kh.redball.views.mine.model

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.kh.redball.base.MBaseApplication
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanMemberPackageAgencyAppData
import com.kh.redball.data.BeanMemberPackageDetailData
import com.kh.redball.data.BeanMemberPackageItem
import com.kh.redball.databinding.ActivityMemberCenterBinding
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps all screen state in ObservableField and ObservableArrayList instances, so every set, clear
 * or addAll below is pushed to data-binding observers.
 */
class ModelActivityMemberCenter : MBaseModel<ActivityMemberCenterBinding>() {

    // 会员详情数据
    val memberDetail = ObservableField<BeanMemberPackageDetailData>()

    // 套餐列表
    val packageList = ObservableArrayList<BeanMemberPackageItem>()

    // 选中的套餐ID
    val selectedPackageId = ObservableField<String>()

    // 是否同意协议，默认已勾选
    val isAgreementChecked = ObservableField<Boolean>(true)

    // 是否正在加载
    val isLoading = ObservableField<Boolean>(false)

    // 是否正在支付
    val isPurchasing = ObservableField<Boolean>(false)

    // 页面是否应关闭
    val shouldDismiss = ObservableField<Boolean>(false)

    // 最后一次支付的扣款方式
    val lastPayDeductionType = ObservableField<String>()
    // 最后一次支付开始的时间戳
    val lastPayStartTimeMs = ObservableField<Long>()
    // 最后一次支付是否已收到回调
    val lastPayCallbackReceived = ObservableField<Boolean>(false)

    /**
     * Loads data right after the base initialisation, so the first fetch starts as soon as the
     * model is initialised.
     */
    override fun initData() {
        super.initData()
        loadData()
    }

    /**
     * 加载会员详情和套餐列表
     */
    fun loadData() {
        // The whole fetch runs in one baseLaunch block, and the try/catch inside handles network
        // and parsing errors; nothing is rethrown to the caller.
        baseLaunch(this) {
            try {
                // isLoading goes true before either request starts, and both the success path and
                // the catch path set it back to false.
                isLoading.set(true)
                baseLoadingShow()
                Log.d("[MemberCenter]", "开始加载会员中心数据")

                // coroutineScope returns only after both async children finish. If either one
                // throws, the other is cancelled and the exception reaches the catch below before
                // any list or detail field is touched.
                coroutineScope {
                    val packagesDeferred = async(Dispatchers.IO) {
                        Log.d("[MemberCenter]", "开始调用 getMemberPackageList")
                        MyNetworkV2.getMemberPackageList().also {
                            Log.d("[MemberCenter]", "getMemberPackageList 完成，获取到 ${it.size} 个套餐")
                        }
                    }
                    val detailDeferred = async(Dispatchers.IO) {
                        Log.d("[MemberCenter]", "开始调用 getMemberPackageDetail")
                        MyNetworkV2.getMemberPackageDetail().also {
                            Log.d("[MemberCenter]", "getMemberPackageDetail 完成，状态: ${it.memberStatus}")
                        }
                    }

                    // Both requests are already running, so awaiting them one after the other
                    // costs about as long as the slower request, not the sum of both.
                    val fetchedPackages = packagesDeferred.await()
                    val fetchedDetail = detailDeferred.await()

                    Log.d("[MemberCenter]", "所有数据加载完成，开始更新UI")

                    // 更新套餐列表 - 只显示启用的套餐
                    packageList.clear()
                    // Disabled packages are dropped here, so later lookups by id only see enabled
                    // ones. For example, 4 fetched packages with 1 disabled leave 3 entries.
                    packageList.addAll(fetchedPackages.filter { it.isEnabled })

                    // 默认选中第一个套餐（只有在没有选中的情况下）
                    if (packageList.isNotEmpty() && selectedPackageId.get().isNullOrEmpty()) {
                        // A selection made earlier survives a refresh. If that id is no longer
                        // among the enabled packages, it stays selected, and confirmPurchase will
                        // then find no matching package.
                        selectedPackageId.set(packageList[0].packageId)
                    }

                    // 更新会员详情
                    memberDetail.set(fetchedDetail)
                }

                baseLoadingDismiss()

                // 所有数据一次性加载完成后再显示内容
                isLoading.set(false)
                Log.d("[MemberCenter]", "数据加载和UI更新完成")

            } catch (e: Exception) {
                // packageList is only cleared after both fetches succeed, so a failed first load
                // leaves it empty and closes the screen, while a failed refresh keeps the old list
                // and only shows a toast.
                Log.e("[MemberCenter]", "数据加载失败", e)
                baseLoadingDismiss()
                isLoading.set(false)
                // 只有在完全没有数据时才关闭页面
                if (packageList.isEmpty()) {
                    shouldDismiss.set(true)
                } else {
                    showToastShort("数据加载失败：${e.message}")
                }
            }
        }
    }

    /**
     * 选择套餐
     */
    fun selectPackage(packageId: String) {
        // memberStatus is null until the detail has loaded, and null is not ACTIVE, so selection
        // is allowed before the detail arrives.
        val currentStatus = memberDetail.get()?.memberStatus

        // 如果当前是会员，无法选择套餐
        if (currentStatus == BeanMemberPackageDetailData.MemberStatus.ACTIVE) {
            showToastShort("您已经是会员，无需重复购买")
            return
        }

        selectedPackageId.set(packageId)
    }

    /**
     * 确认购买/续费
     */
    fun confirmPurchase() {
        // The checks run in a fixed order: agreement, selected id, active membership, purchase in
        // progress, then WeChat installed. Each failing check shows a toast and returns before any
        // lastPay field is written.
        Log.d("[MemberCenter]", "========== 确认购买/续费开始 ==========")

        // 检查会员状态
        val status = memberDetail.get()?.memberStatus
        Log.d("[MemberCenter]", "会员详情 - memberStatus: $status")

        // 检查协议
        val agreementChecked = isAgreementChecked.get()
        Log.d("[MemberCenter]", "协议是否已勾选: $agreementChecked")
        // The field starts as true, so this check passes unless the user has unticked the
        // agreement.
        if (!agreementChecked!!) {
            Log.w("[MemberCenter]", "协议未勾选，终止流程")
            showToastShort("请先阅读并同意《续费协议》和《会员协议》")
            return
        }

        // 检查是否选中套餐
        val selectedId = selectedPackageId.get()
        Log.d("[MemberCenter]", "选中的套餐ID: $selectedId")
        if (selectedId.isNullOrEmpty()) {
            Log.w("[MemberCenter]", "套餐ID为空，终止流程")
            showToastShort("请选择套餐")
            return
        }

        // 检查是否为会员
        if (status == BeanMemberPackageDetailData.MemberStatus.ACTIVE) {
            Log.w("[MemberCenter]", "会员已激活，无需重复购买")
            showToastShort("您已经是会员，无需重复购买")
            return
        }

        // 检查是否正在支付中（防重复调用）
        val isPurchasingNow = isPurchasing.get()
        Log.d("[MemberCenter]", "是否正在支付: $isPurchasingNow")
        // isPurchasing is set inside the flow's coroutine and stays true after a successful
        // launch, so further taps are refused until something clears it.
        if (isPurchasingNow == true) {
            Log.w("[MemberCenter]", "正在支付中，终止流程")
            showToastShort("正在处理上一次支付结果，请稍候...")
            return
        }

        // 检查微信是否安装
        val iwx = MBaseApplication.iwxapi
        // Both flows hand their request to the WeChat app through this shared API object, so
        // without WeChat installed neither flow can start.
        val isInstalled = iwx.isWXAppInstalled
        Log.d("[MemberCenter]", "微信是否已安装: $isInstalled")
        if (!isInstalled) {
            Log.w("[MemberCenter]", "微信未安装，终止流程")
            showToastShort("未安装微信，无法使用微信支付")
            return
        }

        // 获取选中的套餐信息
        Log.d("[MemberCenter]", ">>> 开始查找选中套餐")
        Log.d("[MemberCenter]", "套餐列表大小: ${packageList.size}")

        packageList.forEachIndexed { index, pkg ->
            Log.d("[MemberCenter]", "套餐[$index] - packageId: ${pkg.packageId}, packageName: ${pkg.packageName}, deductionType: ${pkg.deductionType}")
        }

        // find returns null when the selected id is not in the current filtered list, for example
        // when the list is empty or the package was disabled on refresh.
        val selectedPackage = packageList.find { it.packageId == selectedId }

        Log.d("[MemberCenter]", "找到的选中套餐: ${selectedPackage?.packageName}")
        Log.d("[MemberCenter]", "选中套餐是否为 null: ${selectedPackage == null}")

        // 重要：检查套餐的扣款方式来决定使用哪个接口
        val deductionType = selectedPackage?.deductionType ?: "0"

        // With no matching package, deductionType falls back to "0", so the purchase payment route
        // is taken.
        Log.d("[MemberCenter]", ">>> 支付方式判断")
        Log.d("[MemberCenter]", "packageId: $selectedId")
        Log.d("[MemberCenter]", "deductionType: $deductionType")
        Log.d("[MemberCenter]", "选中套餐信息 - packageName: ${selectedPackage?.packageName}")
        Log.d("[MemberCenter]", "选中套餐信息 - packagePrice: ${selectedPackage?.packagePrice}")
        Log.d("[MemberCenter]", "选中套餐信息 - deductionType: ${selectedPackage?.deductionType}")

        // 记录支付开始信息
        lastPayDeductionType.set(deductionType)
        // The start time is recorded and the callback flag reset before dispatching, so these
        // fields describe the current attempt even if the route then fails.
        lastPayStartTimeMs.set(System.currentTimeMillis())
        lastPayCallbackReceived.set(false)

        // Only the exact string "1" selects signing. "0", any other value and the "0" fallback for
        // a missing package all go to purchase payment.
        if (deductionType == "1") {
            // 订阅签约：使用预签约接口
            Log.d("[MemberCenter]", ">>> 使用订阅签约流程（deductionType=1）")
            startSubscriptionSigning(selectedId)
        } else {
            // 购买支付：使用充值聚合支付接口（会员购买走充值同款接口）
            Log.d("[MemberCenter]", ">>> 使用购买支付流程（deductionType=0或其他）")
            startPurchasePayment(selectedId)
        }

        Log.d("[MemberCenter]", "========== 确认购买/续费完成 ==========")
    }

    /**
     * 开始订阅签约流程
     * 调用预签约接口，获取微信小程序跳转参数，用户在小程序中完成签约
     */
    private fun startSubscriptionSigning(packageId: String) {
        // The signing route has three steps: fetch the mini program target from the backend on IO,
        // build a launch request, then hand it to WeChat. Failures clear isPurchasing and show the
        // exception message.
        baseLaunch(this) {
            try {
                isPurchasing.set(true)
                baseLoadingShow()

                Log.d("[MemberCenter]", "开始调用会员套餐APP纯签约接口，packageId: $packageId")

                // 调用预签约接口（会员套餐专用）
                val preSignParams: BeanMemberPackageAgencyAppData = withContext(Dispatchers.IO) {
                    // Any network or parsing exception thrown here skips the launch and lands in
                    // the catch below.
                    MyNetworkV2.memberPackageAgencyApp(packageId)
                }

                Log.d("[MemberCenter]", "预签约接口调用成功，开始调起微信小程序签约")
                Log.d("[MemberCenter]", "miniprogramUsername: ${preSignParams.miniprogramUsername}")
                Log.d("[MemberCenter]", "miniprogramPath: ${preSignParams.miniprogramPath}")
                Log.d("[MemberCenter]", "preEntrustwebId: ${preSignParams.preEntrustwebId}")

                // 构建微信小程序请求参数
                val req = WXLaunchMiniProgram.Req()
                // userName and path come straight from the pre-sign response, and the release mini
                // program type is fixed.
                req.userName = preSignParams.miniprogramUsername
                req.path = preSignParams.miniprogramPath
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE

                // 详细打印小程序参数
                Log.d("[MemberCenter]", "==== 微信小程序签约参数 ====")
                Log.d("[MemberCenter]", "userName: ${req.userName}")
                Log.d("[MemberCenter]", "path: ${req.path}")
                Log.d("[MemberCenter]", "miniprogramType: ${req.miniprogramType}")
                Log.d("[MemberCenter]", "==== 微信小程序签约参数结束 ====")

                // 调起小程序
                val iwxapi = MBaseApplication.iwxapi
                // sendReq reports only whether the request was handed to WeChat, not whether
                // signing finished.
                val result = iwxapi.sendReq(req)
                Log.d("[MemberCenter]", "微信小程序签约调起结果: $result")

                // The loading dialog is dismissed before the result is checked, so it closes on
                // both outcomes.
                baseLoadingDismiss()

                if (!result) {
                    // A failed hand-off clears the flag so the user can tap again.
                    isPurchasing.set(false)
                    showToastShort("调起微信签约失败，请重试")
                }
                // 成功调起后，isPurchasing 保持 true

            } catch (e: Exception) {
                Log.e("[MemberCenter]", "会员套餐签约异常: ${e.message}", e)
                baseLoadingDismiss()
                // Clearing isPurchasing here lets confirmPurchase accept a new attempt after an
                // error.
                isPurchasing.set(false)
                showToastShort("签约失败：${e.message}")
            }
        }
    }

    /**
     * 开始购买支付流程
     * 会员购买走充值同款的聚合支付下单接口（rechargeJeepayPay），通过微信支付（WX_APP）调起支付
     */
    private fun startPurchasePayment(packageId: String) {
        // The purchase route places an order with a WX_APP channel, checks that the returned
        // channel is wxpay, parses payData into a PayReq and hands it to WeChat. Every thrown
        // exception ends in the shared catch.
        Log.d("[MemberCenter]", "========== 开始购买支付流程（购买类型） ==========")
        Log.d("[MemberCenter]", "packageId: $packageId")
        Log.d("[MemberCenter]", "当前线程: ${Thread.currentThread().name}")

        // 获取选中的套餐信息（用于打印支付金额）
        val selectedPackage = packageList.find { it.packageId == packageId }
        // packagePrice is treated as fen. For example, 1990 becomes 19.9 yuan. The value is only
        // logged, and it is 0 when no package matches.
        val amountFen = selectedPackage?.packagePrice ?: 0
        val amountYuan = amountFen / 100.0

        Log.d("[MemberCenter]", "套餐价格（元）: $amountYuan")

        // isPurchasing and the loading dialog are set inside the coroutine, so they take effect
        // only after confirmPurchase has returned.
        baseLaunch(this) {
            try {
                Log.d("[MemberCenter]", ">>> 步骤1: 设置支付状态和显示加载")
                isPurchasing.set(true)
                baseLoadingShow()
                Log.d("[MemberCenter]", "isPurchasing 已设置为: ${isPurchasing.get()}")

                Log.d("[MemberCenter]", ">>> 步骤2: 调用充值聚合支付下单接口（会员购买走充值同款接口）")
                Log.d("[MemberCenter]", "请求参数 - tierId: $packageId, price: null, payType: WX_APP, orderType: 10")

                // 获取支付通道配置（微信支付）
                val payChannelCode = "WX_APP"
                // The channel lookup runs in the launched coroutine, outside the IO block below,
                // and its payAppId is passed as the order's mchId.
                val payChannel = MyNetworkV2.getPayChannel(payChannelCode)

                // 调用充值聚合支付下单接口
                val v = withContext(Dispatchers.IO) {
                    Log.d("[MemberCenter]", "切换到IO线程，准备发起聚合支付下单")
                    // The package id is sent as tierId with no tierPriceId, using orderType 10 and
                    // the WX_APP pay type.
                    MyNetworkV2.rechargeJeepayPay(
                        tierId = packageId,                    // 会员套餐ID
                        tierPriceId = null,
                        payType = "WX_APP",                    // 微信支付
                        mchId = payChannel.payAppId,           // 支付通道的 payAppId
                        orderType = 10
                    )
                }

                Log.d("[MemberCenter]", "下单返回 payChannelCode: ${v.payChannelCode}")
                Log.d("[MemberCenter]", "下单返回 mchOrderNo: ${v.mchOrderNo}")

                val payData = v.payData
                Log.d("[MemberCenter]", "payData 是否为空: ${payData.isNullOrEmpty()}")

                // Only the channel code "wxpay" is accepted. A different or null code throws,
                // which clears isPurchasing and shows the message in a toast.
                if (v.payChannelCode != "wxpay") {
                    Log.e("[MemberCenter]", "当前渠道不支持: ${v.payChannelCode}，期望 wxpay")
                    throw Exception("支付渠道不支持：${v.payChannelCode ?: "null"}")
                }

                // An empty or null payData is rejected before JSON parsing, so JSONObject never
                // sees an empty string.
                if (payData.isNullOrEmpty()) {
                    Log.e("[MemberCenter]", "payData 为空")
                    throw Exception("支付参数为空")
                }

                // 打印完整的 payData JSON 内容
                Log.d("[MemberCenter]", "==== 原始 payData JSON ====")
                Log.d("[MemberCenter]", payData)
                Log.d("[MemberCenter]", "==== 原始 payData JSON 结束 ====")

                // JSONObject throws JSONException on malformed text, and the catch below handles
                // that like any other failure.
                val payJson = JSONObject(payData)

                // 打印所有键及其类型和值
                val iterator = payJson.keys()
                Log.d("[MemberCenter]", "==== payData JSON 所有键 ====")
                // Every key is logged with its value and runtime type, so a key missing or
                // misspelled in the backend response can be spotted in the log.
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    val value = payJson.opt(key)
                    val valueType = value?.javaClass?.simpleName
                    Log.d("[MemberCenter]", "键: $key, 值: $value, 值类型: $valueType")
                }
                Log.d("[MemberCenter]", "==== payData JSON 所有键结束 ====")

                Log.d("[MemberCenter]", ">>> 构建微信支付请求参数")

                // Each PayReq field is parsed in its own try that logs and rethrows, so the first
                // missing key stops the whole payment and no partial request is sent.
                val payReq = PayReq().apply {
                    try {
                        // getString throws when the key is absent, so the lowercase key appid is
                        // required.
                        appId = payJson.getString("appid")
                        Log.d("[MemberCenter]", "✓ appid 解析成功: $appId")
                    } catch (e: Exception) {
                        Log.e("[MemberCenter]", "✗ appid 解析失败: ${e.message}")
                        throw e
                    }

                    try {
                        // partnerid is checked before partnerId. If both are present, the
                        // lowercase value wins, and if neither is present a JSONException is
                        // thrown.
                        partnerId = when {
                            payJson.has("partnerid") -> payJson.getString("partnerid")
                            payJson.has("partnerId") -> payJson.getString("partnerId")
                            else -> throw JSONException("No value for partnerid or partnerId")
                        }
                        Log.d("[MemberCenter]", "✓ partnerId 解析成功: $partnerId")
                    } catch (e: Exception) {
                        Log.e("[MemberCenter]", "✗ partnerId 解析失败: ${e.message}")
                        Log.e("[MemberCenter]", "可用的键: ${payJson.keys().asSequence().toList()}")
                        throw e
                    }

                    try {
                        // Same lookup as partnerId: prepayid first, then prepayId, otherwise a
                        // JSONException.
                        prepayId = when {
                            payJson.has("prepayid") -> payJson.getString("prepayid")
                            payJson.has("prepayId") -> payJson.getString("prepayId")
                            else -> throw JSONException("No value for prepayid or prepayId")
                        }
                        Log.d("[MemberCenter]", "✓ prepayId 解析成功: $prepayId")
                    } catch (e: Exception) {
                        Log.e("[MemberCenter]", "✗ prepayId 解析失败: ${e.message}")
                        throw e
                    }

                    try {
                        // The JSON key "package" fills PayReq.packageValue.
                        packageValue = payJson.getString("package")
                        Log.d("[MemberCenter]", "✓ package 解析成功: $packageValue")
                    } catch (e: Exception) {
                        Log.e("[MemberCenter]", "✗ package 解析失败: ${e.message}")
                        throw e
                    }

                    try {
                        nonceStr = payJson.getString("noncestr")
                        Log.d("[MemberCenter]", "✓ noncestr 解析成功: $nonceStr")
                    } catch (e: Exception) {
                        Log.e("[MemberCenter]", "✗ noncestr 解析失败: ${e.message}")
                        throw e
                    }

                    try {
                        timeStamp = payJson.getString("timestamp")
                        Log.d("[MemberCenter]", "✓ timestamp 解析成功: $timeStamp")
                    } catch (e: Exception) {
                        Log.e("[MemberCenter]", "✗ timestamp 解析失败: ${e.message}")
                        throw e
                    }

                    try {
                        sign = payJson.getString("sign")
                        // At most the first 50 characters of the signature are logged here.
                        Log.d("[MemberCenter]", "✓ sign 解析成功: ${sign.take(50)}...")
                    } catch (e: Exception) {
                        Log.e("[MemberCenter]", "✗ sign 解析失败: ${e.message}")
                        throw e
                    }
                }

                // 详细打印支付请求参数
                Log.d("[MemberCenter]", "==== 微信支付请求参数详情 ====")
                Log.d("[MemberCenter]", "payReq.appId: ${payReq.appId}")
                Log.d("[MemberCenter]", "payReq.partnerId: ${payReq.partnerId}")
                Log.d("[MemberCenter]", "payReq.prepayId: ${payReq.prepayId}")
                Log.d("[MemberCenter]", "payReq.packageValue: ${payReq.packageValue}")
                Log.d("[MemberCenter]", "payReq.nonceStr: ${payReq.nonceStr}")
                Log.d("[MemberCenter]", "payReq.timeStamp: ${payReq.timeStamp}")
                Log.d("[MemberCenter]", "payReq.sign: ${payReq.sign}")
                Log.d("[MemberCenter]", "==== 微信支付请求参数详情结束 ====")

                Log.d("[MemberCenter]", ">>> 步骤3: 调起微信支付")
                // 调起微信支付
                baseLoadingDismiss()
                // The dialog is closed before the hand-off because the WeChat payment screen takes
                // over once sendReq succeeds.
                val result = MBaseApplication.iwxapi.sendReq(payReq)
                Log.d("[MemberCenter]", "微信支付调起结果: $result")

                // Only a failed hand-off clears the flag here; after a successful one,
                // isPurchasing stays true.
                if (!result) {
                    isPurchasing.set(false)
                    showToastShort("调起微信支付失败，请重试")
                } else {
                    Log.d("[MemberCenter]", "微信支付已调起，等待回调")
                }
                // 成功调起后，isPurchasing 保持 true，等待微信支付返回结果

                Log.d("[MemberCenter]", "========== 购买支付流程完成 ==========")

            } catch (e: Exception) {
                Log.e("[MemberCenter]", "========== 购买支付流程异常 ==========")
                Log.e("[MemberCenter]", "异常类型: ${e.javaClass.name}")
                Log.e("[MemberCenter]", "异常消息: ${e.message}")
                e.printStackTrace()
                baseLoadingDismiss()
                // Every failure on this route, whether network, channel, payData or JSON, resets
                // isPurchasing so the purchase button works again.
                isPurchasing.set(false)
                showToastShort("支付失败：${e.message}")
                Log.e("[MemberCenter]", "========== 异常处理完成 ==========")
            }
        }
    }

    /**
     * 刷新数据
     */
    fun refresh() {
        // Delegates to loadData, so the current selection is kept unless it is empty.
        loadData()
    }

    /**
     * 查询支付状态
     * @param callback 回调函数，返回 (是否成功, 订单状态)
     */
    fun queryPaymentStatus(callback: (Boolean, String?) -> Unit) {
        // Membership is confirmed by fetching the member detail again, not by querying an order.
        baseLaunch(this) {
            try {
                // 查询会员详情，检查是否已成为会员
                val detail = withContext(Dispatchers.IO) {
                    MyNetworkV2.getMemberPackageDetail()
                }

                Log.d("[MemberCenter]", "查询支付状态 - 会员状态: ${detail.memberStatus}")

                // 如果会员状态为 ACTIVE，说明已支付成功
                if (detail.memberStatus == BeanMemberPackageDetailData.MemberStatus.ACTIVE) {
                    // memberDetail is replaced only when the status is ACTIVE, and the callback
                    // then receives true with the fixed status "3".
                    memberDetail.set(detail)
                    callback(true, "3") // 支付成功
                } else {
                    // For any other member status, the callback receives false plus the detail's
                    // separate status field, not memberStatus.
                    callback(false, detail.status) // 等待支付或其他状态
                }
            } catch (e: Exception) {
                Log.e("[MemberCenter]", "查询支付状态异常: ${e.message}", e)
                // A failed request reports false with a null status, and memberDetail is left
                // unchanged.
                callback(false, null)
            }
        }
    }
}
