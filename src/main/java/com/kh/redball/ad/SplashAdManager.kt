/*
 * Loads a full-screen splash ad through TTAdSdk, puts its view into the given FrameLayout, lays a
 * membership button over it and reports each outcome to the caller through three callbacks. A
 * loadAndShow overload builds an AdSlot sized to the real screen and passes splashAdListener to
 * loadSplashAd with a 3500 ms timeout. Early exits and load or render failures end in
 * onAdLoadFail. A successful render stores the ad in csjSplashAd, attaches
 * splashInteractionListener and fires onAdRendered. Closing the ad or tapping the membership
 * button calls onAdFinished and then onDestroyAD, which destroys the ad's mediation manager and
 * removes the button. Much of the listener code uses reflection only to write diagnostics to the
 * log.
 */
package com.kh.redball.ad

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.util.DisplayMetrics
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.kh.redball.ActivityMain
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.baseGetUserId
import com.kh.redball.common.AdvertSlotConfigManager
import com.kh.redball.utils.UIUtils
import com.kh.redball.views.mine.ActivityMemberCenter
import com.cyvaro.baselibrary.base.baseStartActivity

/**
 * 开屏广告管理器
 * 负责加载、显示和销毁开屏广告
 */
class SplashAdManager(
    private val activity: Activity,
    private val container: FrameLayout,
    private val onAdFinished: (Boolean) -> Unit,  // 广告播放完成或跳过的回调，参数：是否显示了广告
    private val onAdRendered: (() -> Unit)? = null,  // 广告渲染成功的回调
    private val onAdLoadFail: (() -> Unit)? = null  // 广告加载失败的回调
) {
    /**
     * Set only in onSplashRenderSuccess. onDestroyAD reads it to reach the ad's mediation manager.
     * Nothing in this class clears it, so later onDestroyAD calls still reach the same ad.
     */
    private var csjSplashAd: CSJSplashAd? = null
    /**
     * Holds whichever view addVipFreeAdButton actually added, the image button or the text
     * fallback, so removeVipFreeAdButton can take it out of the container. Null means no button is
     * showing.
     */
    private var vipFreeAdButton: View? = null  // 会员免广告按钮

    /**
     * Both loadAndShow overloads pass this single instance to loadSplashAd, so load and render
     * results from every request, including overlapping ones, arrive here.
     */
    private val splashAdListener = object : TTAdNative.CSJSplashAdListener {
        // The order of steps matters. The ad is stored and its interaction listener attached
        // before its view is placed, and the membership button is added last so it sits above the
        // ad view in the FrameLayout.
        override fun onSplashRenderSuccess(ad: CSJSplashAd) {
            android.util.Log.d("SplashAdManager", "✅ 开屏广告渲染成功")
            // 检查广告SDK（聚合SDK或Sigmob SDK）
            try {
                // This reflection pass only writes to the log. The outer catch keeps a reflection
                // failure from stopping the render steps below it.
                val adClass = ad.javaClass
                android.util.Log.d("SplashAdManager", "  📋 广告对象类型: ${adClass.simpleName}")
                // 尝试获取广告来源信息
                adClass.declaredMethods.forEach { method ->
                    if (method.name.contains("network", ignoreCase = true) || 
                        method.name.contains("adn", ignoreCase = true) ||
                        method.name.contains("source", ignoreCase = true)) {
                        // Each matching method is invoked with no arguments. A method that needs
                        // parameters, or that throws, is skipped by the inner catch, so one bad
                        // call never ends the loop.
                        try {
                            method.isAccessible = true
                            val result = method.invoke(ad)
                            if (result != null) {
                                val resultStr = result.toString()
                                if (resultStr.contains("sigmob", ignoreCase = true)) {
                                    android.util.Log.d("SplashAdManager", "  🔍 [Sigmob] ${method.name}() = $resultStr")
                                } else {
                                    android.util.Log.d("SplashAdManager", "  📋 ${method.name}() = $resultStr")
                                }
                            }
                        } catch (e2: Exception) {
                            // 忽略
                        }
                    }
                }
            } catch (e: Exception) {
                android.util.Log.w("SplashAdManager", "  ⚠️ 无法检查广告来源: ${e.message}")
            }
            // 设置开屏广告容器
            container.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // The container's own LayoutParams are replaced to fill its parent before the ad view
            // goes in. Whatever size the caller gave it is overwritten here.
            container.requestLayout()
            // 设置开屏广告交互监听
            this@SplashAdManager.csjSplashAd = ad
            ad.setSplashAdListener(splashInteractionListener)
            val view = ad.splashView
            // addView throws IllegalStateException for a view that already has a parent, so the
            // splash view is detached first. removeAllViews then clears older content, including
            // any earlier membership button.
            UIUtils.removeFromParent(view)
            container.removeAllViews()
            container.addView(view)
            // 通知广告已渲染
            onAdRendered?.invoke()
            // 添加会员免广告按钮
            addVipFreeAdButton()
        }
        // This callback only logs and reports; nothing is shown until onSplashRenderSuccess. The
        // SDK may pass null here, so the reflective logging is guarded by the null check.
        override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
            android.util.Log.d("SplashAdManager", "✅ 开屏广告加载成功")
            // 检查广告SDK（聚合SDK或Sigmob SDK）
            if (ad != null) {
                android.util.Log.d("SplashAdManager", "  📋 广告对象: ${ad.javaClass.simpleName}")
                try {
                    val adClass = ad.javaClass
                    // 尝试获取广告来源信息
                    adClass.declaredMethods.forEach { method ->
                        if (method.name.contains("network", ignoreCase = true) || 
                            method.name.contains("adn", ignoreCase = true) ||
                            method.name.contains("source", ignoreCase = true)) {
                            try {
                                method.isAccessible = true
                                val result = method.invoke(ad)
                                if (result != null) {
                                    val resultStr = result.toString()
                                    if (resultStr.contains("sigmob", ignoreCase = true)) {
                                        android.util.Log.d("SplashAdManager", "  🔍 [Sigmob] ${method.name}() = $resultStr")
                                    } else {
                                        android.util.Log.d("SplashAdManager", "  📋 ${method.name}() = $resultStr")
                                    }
                                }
                            } catch (e2: Exception) {
                                // 忽略
                            }
                        }
                    }
                } catch (e: Exception) {
                    android.util.Log.w("SplashAdManager", "  ⚠️ 无法检查广告来源: ${e.message}")
                }
            }
            // 上报开屏广告曝光事件
            val androidAdvertId = AdvertSlotConfigManager.getAndroidAdvertIdForPosition("home")
            // When the home position has no advert id, the event is still reported, with an empty
            // string as the id.
            reportAdEvent(androidAdvertId ?: "", "exposure")
        }
        
        // A load failure logs the error, reports "failed" and then calls onAdLoadFail.
        // onAdLoadFail is the caller's only signal on this path, because onAdFinished is not
        // called here.
        override fun onSplashLoadFail(error: CSJAdError) {
            android.util.Log.e("SplashAdManager", "❌ 开屏广告加载失败")
            android.util.Log.e("SplashAdManager", "  📋 错误码: ${error.code}")
            android.util.Log.e("SplashAdManager", "  📋 错误信息: ${error.msg}")
            // 尝试获取更多错误信息（通过反射）
            try {
                val errorClass = error.javaClass
                android.util.Log.e("SplashAdManager", "  📋 错误类: ${errorClass.name}")
                // 尝试获取所有字段（包括私有字段）
                errorClass.declaredFields.forEach { field ->
                    field.isAccessible = true
                    try {
                        // Fields whose value is null or prints as empty are skipped. Every other
                        // field is logged, with a separate tag when its text contains "sigmob".
                        val value = field.get(error)
                        if (value != null && value.toString().isNotEmpty()) {
                            val valueStr = value.toString()
                            if (valueStr.contains("sigmob", ignoreCase = true)) {
                                android.util.Log.e("SplashAdManager", "  🔍 [Sigmob相关] ${field.name} = $valueStr")
                            } else {
                                android.util.Log.e("SplashAdManager", "  📋 ${field.name} = $valueStr")
                            }
                        }
                    } catch (e: Exception) {
                        // 忽略无法访问的字段
                    }
                }
                // 尝试调用可能的方法
                errorClass.declaredMethods.forEach { method ->
                    if (method.parameterCount == 0 && 
                        (method.name.contains("get", ignoreCase = true) || 
                         method.name.contains("adn", ignoreCase = true) ||
                         method.name.contains("network", ignoreCase = true))) {
                        try {
                            method.isAccessible = true
                            val result = method.invoke(error)
                            if (result != null) {
                                val resultStr = result.toString()
                                if (resultStr.contains("sigmob", ignoreCase = true)) {
                                    android.util.Log.e("SplashAdManager", "  🔍 [Sigmob相关] ${method.name}() = $resultStr")
                                }
                            }
                        } catch (e: Exception) {
                            // 忽略
                        }
                    }
                }
            } catch (e: Exception) {
                android.util.Log.e("SplashAdManager", "  ⚠️ 无法通过反射获取详细错误: ${e.message}")
            }
            // 尝试获取更多诊断信息
            android.util.Log.e("SplashAdManager", "  📋 诊断信息:")
            // The SDK state is checked again at failure time, so the log shows whether
            // initialisation or the mediation manager was missing when the request failed.
            android.util.Log.e("SplashAdManager", "    - SDK初始化: ${com.bytedance.sdk.openadsdk.TTAdSdk.isInitSuccess()}")
            android.util.Log.e("SplashAdManager", "    - MediationManager: ${if (com.bytedance.sdk.openadsdk.TTAdSdk.getMediationManager() != null) "已初始化" else "未初始化"}")
            // 检查是否有 Sigmob 相关错误
            if ((error.msg ?: "").contains("sigmob", ignoreCase = true)) {
                android.util.Log.e("SplashAdManager", "  🔍 错误信息中包含 'sigmob'，可能是 Sigmob 相关错误")
            }
            // 针对常见错误码给出诊断建议
            when (error.code) {
                // The error-code branches only add log lines. Every code, matched or not, goes on
                // to the same report and the same onAdLoadFail call.
                20005 -> {
                    android.util.Log.e("SplashAdManager", "  🔍 错误码 20005: 广告位下全部代码位均请求失败")
                    android.util.Log.e("SplashAdManager", "  🔍 可能原因:")
                    android.util.Log.e("SplashAdManager", "    1) GroMore后台未配置 Sigmob 账号")
                    android.util.Log.e("SplashAdManager", "    2) 广告位未绑定 Sigmob 渠道")
                    android.util.Log.e("SplashAdManager", "    3) Sigmob adapter 未正确加载（检查 libs 目录）")
                    android.util.Log.e("SplashAdManager", "    4) Sigmob SDK 版本与 adapter 版本不匹配")
                }
                200000 -> {
                    android.util.Log.e("SplashAdManager", "  🔍 错误码 200000: 无广告填充（Sigmob 返回）")
                    android.util.Log.e("SplashAdManager", "  ✅ 说明: Sigmob adapter 已成功加载并调用")
                    android.util.Log.e("SplashAdManager", "  🔍 可能原因:")
                    android.util.Log.e("SplashAdManager", "    1) Sigmob 后台未配置广告或广告未审核通过")
                    android.util.Log.e("SplashAdManager", "    2) Sigmob 的 App ID 或 App Key 配置错误")
                    android.util.Log.e("SplashAdManager", "    3) Sigmob 广告位 ID (AdUnitId) 配置错误")
                    android.util.Log.e("SplashAdManager", "    4) Sigmob 后台未为该广告位分配广告")
                    android.util.Log.e("SplashAdManager", "    5) 当前时间段无可用广告（测试环境可能无广告）")
                    android.util.Log.e("SplashAdManager", "  📋 从日志中看到的 Sigmob AdUnitId:")
                    val msg = error.msg ?: ""
                    // Logs each bracketed value that follows "AdUnitId" in the message. For
                    // example, "AdUnitId[a1] x AdUnitId[b2]" logs "a1" and "b2". The lazy .*?
                    // stops at the first closing bracket, so two ids are not merged into one
                    // match.
                    val adUnitIdPattern = Regex("AdUnitId\\[(.*?)\\]")
                    adUnitIdPattern.findAll(msg).forEach { match ->
                        android.util.Log.e("SplashAdManager", "    - ${match.groupValues[1]}")
                    }
                }
                else -> {
                    android.util.Log.e("SplashAdManager", "  🔍 其他错误码 (${error.code})，请查看穿山甲文档")
                }
            }
            // 上报开屏广告访问失败事件
            val androidAdvertId = AdvertSlotConfigManager.getAndroidAdvertIdForPosition("home")
            reportAdEvent(androidAdvertId ?: "", "failed")
            onAdLoadFail?.invoke()
        }

        // A render failure ends the same way as a load failure: report "failed", then
        // onAdLoadFail. csjSplashAd is not set and no view is added on this path.
        override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError) {
            android.util.Log.e("SplashAdManager", "❌ 开屏广告渲染失败")
            android.util.Log.e("SplashAdManager", "  错误码: ${error.code}")
            android.util.Log.e("SplashAdManager", "  错误信息: ${error.msg}")
            // 尝试获取更多错误信息
            try {
                val errorDetail = error.toString()
                android.util.Log.e("SplashAdManager", "  详细错误: $errorDetail")
            } catch (e: Exception) {
                android.util.Log.e("SplashAdManager", "  无法获取详细错误: ${e.message}")
            }
            // 上报开屏广告访问失败事件
            val androidAdvertId = AdvertSlotConfigManager.getAndroidAdvertIdForPosition("home")
            reportAdEvent(androidAdvertId ?: "", "failed")
            onAdLoadFail?.invoke()
        }
    }

    /**
     * Attached to each ad in onSplashRenderSuccess. Only the close callback changes any state;
     * show and click just log.
     */
    private val splashInteractionListener = object : CSJSplashAd.SplashAdListener {
        override fun onSplashAdShow(ad: CSJSplashAd?) {
            Log.d("SplashAdManager", "ad show")
        }

        override fun onSplashAdClick(ad: CSJSplashAd?) {
            Log.d("SplashAdManager", "ad click")
        }

        // Every closeType runs the same teardown: button removal, onAdFinished(false), then
        // onDestroyAD. Values outside 1 to 3 only skip the log line. The second button removal
        // inside onDestroyAD does nothing, because the first one nulls the field.
        override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
            when (closeType) {
                1 -> {
                    Log.d("SplashAdManager", "用户点击跳过")
                }
                2 -> {
                    Log.d("SplashAdManager", "倒计时结束")
                }
                3 -> {
                    Log.d("SplashAdManager", "点击跳转")
                }
            }
            // 移除会员免广告按钮
            removeVipFreeAdButton()
            // 广告关闭，不显示广告
            onAdFinished(false)
            onDestroyAD()
        }
    }

    /**
     * 获取屏幕 DP 信息
     * 返回：Triple(屏幕宽, 屏幕高, 可用高度) 单位：dp
     */
    fun getScreenDpInfo(): Triple<Float, Float, Float> {
        // Pixel sizes are divided by dm.density to get dp. Example: a 1080x2400 px display at
        // density 3.0 with a 72 px status bar and a 144 px navigation bar gives usable height 2400
        // - 144 - 72 = 2184 px, so the result is (360, 800, 728).
        val dm = activity.resources.displayMetrics
        val decor = activity.window.decorView
        val insets = ViewCompat.getRootWindowInsets(decor)
        var screenWidthPx: Int
        var screenHeightPx: Int
        var usableHeightPx: Int
        // Root insets are available only once the decor view is attached. Without them, system bar
        // heights cannot be read, so usable height falls back to the full real height.
        if (insets != null) {
            val dm2 = DisplayMetrics()
            // getRealMetrics reports the whole display, including system bar areas, which is why
            // the bar heights are subtracted below.
            activity.windowManager.defaultDisplay.getRealMetrics(dm2)
            screenWidthPx = dm2.widthPixels
            screenHeightPx = dm2.heightPixels
            val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            usableHeightPx = screenHeightPx - navigationBarHeight - statusBarHeight
        } else {
            // 无 Insets 情况
            try {
                // getRealSize is tried first. Any exception from it falls back to getRealMetrics,
                // and both give the full display size in pixels.
                val size = Point()
                activity.windowManager.defaultDisplay.getRealSize(size)
                screenWidthPx = size.x
                screenHeightPx = size.y
                usableHeightPx = screenHeightPx
            } catch (e: Exception) {
                val dm2 = DisplayMetrics()
                activity.windowManager.defaultDisplay.getRealMetrics(dm2)
                screenWidthPx = dm2.widthPixels
                screenHeightPx = dm2.heightPixels
                usableHeightPx = screenHeightPx
            }
        }
        
        // 转换为 DP
        val screenWidthDp = screenWidthPx.toFloat() / dm.density
        val screenHeightDp = screenHeightPx.toFloat() / dm.density
        val adHeightDp = usableHeightPx.toFloat() / dm.density
        
        // The third value is the usable height. loadAndShow destructures only the first two, which
        // it uses for its log lines.
        return Triple(screenWidthDp, screenHeightDp, adHeightDp)
    }
    
    /**
     * 获取真实屏幕尺寸（用于开屏广告）
     * 返回：Pair(width, height) 单位：px
     */
    private fun getRealScreenSize(): Pair<Int, Int> {
        // Both branches return the full physical display size in pixels. The insets only choose
        // which display call is used; no bar height is subtracted here.
        val decor = activity.window.decorView
        val insets = ViewCompat.getRootWindowInsets(decor)
        return if (insets != null) {
            val dm = DisplayMetrics()
            activity.windowManager.defaultDisplay.getRealMetrics(dm)
            
            val screenWidth = dm.widthPixels
            val screenHeight = dm.heightPixels
            
            // This is android.util.Pair. The destructuring in the loadAndShow overloads works
            // through the imported androidx component1 and component2 extensions.
            Pair(screenWidth, screenHeight)
        } else {
            // 无 Insets 情况
            try {
                val size = Point()
                activity.windowManager.defaultDisplay.getRealSize(size)
                Pair(size.x, size.y)
            } catch (e: Exception) {
                val dm = DisplayMetrics()
                activity.windowManager.defaultDisplay.getRealMetrics(dm)
                Pair(dm.widthPixels, dm.heightPixels)
            }
        }
    }

    /**
     * 加载并显示开屏广告（使用配置中的广告位ID）
     */
    fun loadAndShow() {
        // The guards run in order: store-version flag, SDK initialisation, then config. Each early
        // exit calls onAdLoadFail before returning, so the caller gets a signal even though no
        // request is made.
        android.util.Log.d("SplashAdManager", "🚀 ========== 开始加载开屏广告 ==========")
        // 应用商店版本不加载穿山甲开屏广告
        if (MyNetworkV2.APPLICATION_VERSION) {
            android.util.Log.d("SplashAdManager", "应用商店版本，跳过穿山甲开屏")
            onAdLoadFail?.invoke()
            return
        }
        // 检查 SDK 是否已初始化
        if (!TTAdSdk.isInitSuccess()) {
            android.util.Log.e("SplashAdManager", "❌ SDK 未初始化，无法加载广告")
            onAdLoadFail?.invoke()
            return
        }
        android.util.Log.d("SplashAdManager", "✅ SDK 已初始化")
        // 获取配置（简化：直接使用 AdvertSlotConfigManager）
        val advertConfig = AdvertSlotConfigManager.getAdvertConfigForPosition("home")
        // 🔴 如果配置无效，不加载广告
        val androidAdvertId = advertConfig?.androidAdvertId
        // Both a null config and an empty androidAdvertId count as invalid here.
        if (androidAdvertId.isNullOrEmpty()) {
            android.util.Log.w("SplashAdManager", "⚠️ 开屏广告配置无效，不加载广告，config=$advertConfig")
            onAdLoadFail?.invoke()
            return
        }
        android.util.Log.d("SplashAdManager", "✅ 使用开屏广告 - 广告位ID: $androidAdvertId")
        android.util.Log.d("SplashAdManager", "📋 广告平台: ${advertConfig?.advertPlatform ?: "未知"}")
        // 获取真实屏幕尺寸
        val (screenWidthPx, screenHeightPx) = getRealScreenSize()
        
        // 获取屏幕 DP 信息（用于日志）
        val (screenWidthDp, screenHeightDp) = getScreenDpInfo()
        // The slot asks for an image the size of the whole real screen in pixels, for example
        // 1080x2400, not the usable height.
        val adSlot = AdSlot.Builder()
            .setCodeId(androidAdvertId)
            .setImageAcceptedSize(screenWidthPx, screenHeightPx)
            .build()
            
        // Read again only for the log line. It is known to be true, because the guard above
        // already returned when it was false.
        val sdkInitSuccess = TTAdSdk.isInitSuccess()
        android.util.Log.d("SplashAdManager", "加载开屏广告，屏幕(px)=${screenWidthPx}x$screenHeightPx dp=${screenWidthDp}x$screenHeightDp, sdkInit=$sdkInitSuccess")
        
        // 检查 MediationManager 状态和 adapter 信息
        val mediationManager = TTAdSdk.getMediationManager()
        android.util.Log.d("SplashAdManager", "📋 MediationManager状态: ${if (mediationManager != null) "已初始化" else "未初始化"}")
        // 尝试获取 adapter 信息（通过反射）
        if (mediationManager != null) {
            // This pass logs only the class names of fields whose names contain adapter or sigmob.
            // Nothing in it changes the request that follows.
            try {
                val adapterClass = mediationManager.javaClass
                android.util.Log.d("SplashAdManager", "📋 MediationManager 类名: ${adapterClass.simpleName}")
                // 尝试获取内部字段信息（如果有）
                val fields = adapterClass.declaredFields
                android.util.Log.d("SplashAdManager", "📋 MediationManager 字段数量: ${fields.size}")
                fields.forEach { field ->
                    if (field.name.contains("adapter", ignoreCase = true) || 
                        field.name.contains("sigmob", ignoreCase = true)) {
                        try {
                            field.isAccessible = true
                            val value = field.get(mediationManager)
                            if (value != null) {
                                android.util.Log.d("SplashAdManager", "  📋 ${field.name} = ${value.javaClass.simpleName}")
                            }
                        } catch (e: Exception) {
                            // 忽略
                        }
                    }
                }
            } catch (e: Exception) {
                android.util.Log.w("SplashAdManager", "⚠️ 无法检查 adapter 状态: ${e.message}")
            }
        } else {
            android.util.Log.e("SplashAdManager", "❌ MediationManager 未初始化，Sigmob 广告无法加载")
        }
        android.util.Log.d("SplashAdManager", "📋 AdSlot 配置:")
        android.util.Log.d("SplashAdManager", "  - 广告位ID: $androidAdvertId")
        android.util.Log.d("SplashAdManager", "  - 图片尺寸: ${screenWidthPx}x$screenHeightPx (px)")
        android.util.Log.d("SplashAdManager", "  - 屏幕尺寸: ${screenWidthDp}x$screenHeightDp (dp)")
        // A fresh TTAdNative is created for each call and bound to the activity.
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        android.util.Log.d("SplashAdManager", "✅ 创建TTAdNative完成：${adNative.javaClass.simpleName}")
        // 使用 loadSplashAd 加载广告
        android.util.Log.d("SplashAdManager", "🚀 开始加载开屏广告，超时时间: 3500ms")
        // The third argument is the timeout in milliseconds. All results come back through
        // splashAdListener.
        adNative.loadSplashAd(adSlot, splashAdListener, 3500)
    }
    
    /**
     * 加载并显示开屏广告（兼容旧接口，可指定广告位ID，为空时使用配置中的广告位ID）
     */
    fun loadAndShow(adCodeId: String?) {
        // A non-null adCodeId is used as given; an empty string then fails the check below. Only
        // null falls back to the home config. Unlike the no-argument overload, this path does not
        // check APPLICATION_VERSION or TTAdSdk.isInitSuccess before requesting.
        val androidAdvertId = adCodeId ?: AdvertSlotConfigManager.getAndroidAdvertIdForPosition("home")
        // 🔴 如果配置无效，不加载广告
        if (androidAdvertId.isNullOrEmpty()) {
            android.util.Log.w("SplashAdManager", "⚠️ 开屏广告位ID为空，不加载广告，sourceId=$adCodeId")
            onAdLoadFail?.invoke()
            return
        }
        android.util.Log.d("SplashAdManager", "✅ 使用开屏广告 - 广告位ID: $androidAdvertId")
        // 获取真实屏幕尺寸
        val (screenWidthPx, screenHeightPx) = getRealScreenSize()
        
        val adSlot = AdSlot.Builder()
            .setCodeId(androidAdvertId)
            .setImageAcceptedSize(screenWidthPx, screenHeightPx)
            .build()
            
        val sdkInitSuccess = TTAdSdk.isInitSuccess()
        android.util.Log.d("SplashAdManager", "加载开屏广告(旧接口)，屏幕(px)=${screenWidthPx}x$screenHeightPx, sdkInit=$sdkInitSuccess")
        
        android.util.Log.d("SplashAdManager", "MediationManager状态: ${if (TTAdSdk.getMediationManager() != null) "已初始化" else "未初始化"}")
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        android.util.Log.d("SplashAdManager", "创建TTAdNative完成：$adNative")
        // 使用 loadSplashAd 加载广告
        adNative.loadSplashAd(adSlot, splashAdListener, 3500)
    }

    /**
     * 销毁广告
     */
    fun onDestroyAD() {
        // Can be called before any ad has rendered, because a null csjSplashAd skips the destroy.
        // Since the field is never cleared, repeated calls reach the same ad's mediation manager
        // each time.
        if (csjSplashAd?.mediationManager != null) {
            csjSplashAd?.mediationManager?.destroy()
        }
        // 移除会员免广告按钮
        removeVipFreeAdButton()
    }

    /**
     * 添加会员免广告按钮
     * 在开屏广告渲染成功后，在容器底部居中添加按钮
     */
    private fun addVipFreeAdButton() {
        // Looks up "vip_free_ad_button" by name, first as a drawable and then as a mipmap;
        // getIdentifier returns 0 when none exists. If neither is found, a text Button is added in
        // its place.
        android.util.Log.d("SplashAdManager", "🔵 [VIP按钮] ========== 开始添加会员免广告按钮 ==========")
        // 移除之前的按钮（如果存在）
        removeVipFreeAdButton()
        // 图片资源是否已设置到按钮上
        var hasImage = false
        // 创建按钮 - 使用ImageButton
        // 如果图片资源加载失败，会使用文字fallback
        val button = android.widget.ImageButton(activity).apply {
            // generateViewId gives the button an id that does not clash with ids already in use.
            id = View.generateViewId()
            // 设置透明背景
            setBackgroundColor(androidx.core.content.ContextCompat.getColor(
                activity, 
                android.R.color.transparent
            ))
            scaleType = android.widget.ImageView.ScaleType.FIT_CENTER
            adjustViewBounds = true
            // 尝试设置按钮图片（如果图片资源存在）
            try {
                // 尝试从drawable加载
                val drawableResource = activity.resources.getIdentifier(
                    "vip_free_ad_button",
                    "drawable",
                    activity.packageName
                )
                // A result of 0 means no drawable has that name, so the mipmap lookup runs next.
                if (drawableResource != 0) {
                    setImageResource(drawableResource)
                    hasImage = true
                    android.util.Log.d("SplashAdManager", "🔵 [VIP按钮] ✅ 成功加载vip_free_ad_button图片资源 (drawable)")
                } else {
                    // 如果drawable不存在，再尝试mipmap
                    val mipmapResource = activity.resources.getIdentifier(
                        "vip_free_ad_button",
                        "mipmap",
                        activity.packageName
                    )
                    if (mipmapResource != 0) {
                        setImageResource(mipmapResource)
                        hasImage = true
                        android.util.Log.d("SplashAdManager", "🔵 [VIP按钮] ✅ 成功从mipmap加载vip_free_ad_button图片资源")
                    }
                }
            } catch (e: Exception) {
                android.util.Log.e("SplashAdManager", "🔵 [VIP按钮] ❌ 加载图片资源失败: ${e.message}")
            }
        }
        // 如果图片资源加载失败，使用文字按钮
        if (!hasImage) {
            // 重新创建Button
            val textButton = android.widget.Button(activity).apply {
                id = View.generateViewId()
                text = "会员免广告"
                textSize = 14f
                setTextColor(androidx.core.content.ContextCompat.getColor(
                    activity,
                    android.R.color.white
                ))
                setBackgroundColor(androidx.core.content.ContextCompat.getColor(
                    activity,
                    android.R.color.transparent
                ))
                setOnClickListener {
                    android.util.Log.d("SplashAdManager", "🔵 [VIP按钮] ========== 点击会员免广告按钮 ==========")
                    vipFreeAdButtonClicked()
                }
            }
            // 设置布局参数：底部居中，距离底部110dp
            val marginBottom = (110 * activity.resources.displayMetrics.density).toInt() // 距离底部110dp
            val layoutParams = android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                android.widget.FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL
                bottomMargin = marginBottom
            }
            textButton.layoutParams = layoutParams
            // 添加到容器
            container.addView(textButton)
            // Stored so that removeVipFreeAdButton removes this fallback the same way as the image
            // button.
            vipFreeAdButton = textButton
            android.util.Log.w("SplashAdManager", "🔵 [VIP按钮] ⚠️ vip_free_ad_button资源未找到，使用文字fallback")
            // Returning here means only the text button is added to the container; the ImageButton
            // built above is not attached.
            return
        }
        // 设置按钮点击事件
        button.setOnClickListener {
            android.util.Log.d("SplashAdManager", "🔵 [VIP按钮] ========== 点击会员免广告按钮 ==========")
            vipFreeAdButtonClicked()
        }
        // Same layout as the fallback: bottom-centred, 110 dp above the bottom edge, converted
        // with the current density.
        val marginBottom = (110 * activity.resources.displayMetrics.density).toInt() // 距离底部110dp（支持屏幕自适应）
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL
            bottomMargin = marginBottom
        }
        button.layoutParams = layoutParams
        // 添加到容器
        container.addView(button)
        vipFreeAdButton = button
        android.util.Log.d("SplashAdManager", "🔵 [VIP按钮] ✅ 会员免广告按钮已添加到开屏广告页面，距离底部${110}dp")
    }
    /**
     * 移除会员免广告按钮
     */
    private fun removeVipFreeAdButton() {
        // A button that is no longer in the container makes removeView do nothing. The field is
        // cleared either way, so a second call is a no-op.
        vipFreeAdButton?.let { button ->
            try {
                container.removeView(button)
                android.util.Log.d("SplashAdManager", "🔵 [VIP按钮] ✅ 会员免广告按钮已移除")
            } catch (e: Exception) {
                android.util.Log.w("SplashAdManager", "🔵 [VIP按钮] ⚠️ 移除按钮失败: ${e.message}")
            }
            vipFreeAdButton = null
        }
    }
    /**
     * 会员免广告按钮点击处理
     * 1. 检测用户是否已登录
     * 2. 如果已登录，关闭开屏广告并跳转到个人中心-会员中心页面
     * 3. 如果未登录，关闭开屏广告并跳转到个人中心Tab
     */
    private fun vipFreeAdButtonClicked() {
        // A user counts as logged in when baseGetUserId returns a non-empty id. The ad is finished
        // and destroyed first. Navigation is then posted to run 100 ms later on the container's
        // message queue, after both calls have returned.
        android.util.Log.d("SplashAdManager", "🔵 [VIP按钮] 开始处理点击事件...")
        // 1. 检测用户是否已登录
        val loginFlag = baseGetUserId().isNotEmpty()
        android.util.Log.d("SplashAdManager", "🔵 [VIP按钮] 用户登录状态: ${if (loginFlag) "已登录" else "未登录"}")
        // 2. 关闭开屏广告
        android.util.Log.d("SplashAdManager", "🔵 [VIP按钮] 关闭开屏广告...")
        onAdFinished(false)
        onDestroyAD()
        // 3. 跳转逻辑，延迟100ms执行
        container.postDelayed({
            if (loginFlag) {
                android.util.Log.d("SplashAdManager", "🔵 [VIP按钮] 跳转到会员中心页面...")
                // 跳转到会员中心页面（ActivityMemberCenter）
                baseStartActivity(ActivityMemberCenter::class.java)
            } else {
                android.util.Log.d("SplashAdManager", "🔵 [VIP按钮] 跳转到个人中心页面（未登录）...")
                // 跳转到个人中心Tab（通过ActivityMain，tabIndex=4）
                val intent = Intent(activity, ActivityMain::class.java)
                // MainActivity is expected to read the tab from the "selected_tab_index" extra.
                intent.putExtra("selected_tab_index", 4) // 个人中心Tab索引
                activity.startActivity(intent)
            }
            android.util.Log.d("SplashAdManager", "🔵 [VIP按钮] ✅ 跳转完成")
        }, 100) // 延迟100ms
    }
    /**
     * The listener calls this with "exposure" on load success and "failed" on load or render
     * failure. adId is an empty string when the home config has no id.
     */
    fun reportAdEvent(adId: String, event: String) {
        // 当前不做上报
    }
}
