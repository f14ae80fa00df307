/*
 * Base activity for data-bound screens. At construction it logs timing. Then, if the stored
 * privacy flag is true and this is not the live picture-in-picture process, it starts TTAdSdk and
 * UMConfigure. Both onCreate and onNewIntent first offer the incoming intent to
 * PushDirectIntentInterceptor, and close the screen without animation when it is taken. getVType
 * turns the subclass's binding type argument into a snake_case name.
 */
package com.kh.redball.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import androidx.databinding.ViewDataBinding
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppContextHolder
import com.kh.redball.R
import com.kh.redball.push.PushDirectIntentInterceptor
import com.tencent.liteav.base.ContextUtils
import com.umeng.commonsdk.UMConfigure
import com.cyvaro.baselibrary.base.BaseActivityForDataBinding
import com.cyvaro.baselibrary.base.BaseModel
import com.cyvaro.baselibrary.base.baseGetLocal

open class MBaseActivity<T : BaseModel<V>, V : ViewDataBinding> : BaseActivityForDataBinding<T, V>() {

    /**
     * Taken at construction so the init block below can log how long it took to reach that point.
     */
    private val rbActivityInitStartTs = SystemClock.elapsedRealtime()

    /**
     * Runs while the object is being constructed, before onCreate, so it happens once for every
     * activity instance.
     */
    init {
        val isLivePipProcess = MBaseApplication.isLivePipProcessNow()
        Log.d(
            "RB_LIVE_PERF",
            "MBaseActivity:init activity=${this::class.java.simpleName} processLivePip=$isLivePipProcess costMs=${SystemClock.elapsedRealtime() - rbActivityInitStartTs}"
        )
        myBaseLog("open activity ${this::class.java.name}")
        // A missing privacy value counts as false, so neither SDK starts until the flag has been
        // stored as true.
        if (baseGetLocal("app", "privacy", Boolean::class.java) ?: false) {
            if (!MyNetworkV2.APPLICATION_VERSION && !isLivePipProcess) {
                initSDK(TTAppContextHolder.getContext())
            }

            if (!isLivePipProcess) {
                UMConfigure.init(ContextUtils.getApplicationContext(),"YOUR_UMENG_APP_KEY", "hqb",
                    UMConfigure.DEVICE_TYPE_PHONE,"")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must still run before finish, because Android requires it. Finishing with
        // a 0,0 transition closes the screen without a visible flash.
        if (PushDirectIntentInterceptor.tryIntercept(this, intent)) {
            super.onCreate(savedInstanceState)
            finish()
            overridePendingTransition(0, 0)
            return
        }
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent == null) return
        if (PushDirectIntentInterceptor.tryIntercept(this, intent)) {
            finish()
            overridePendingTransition(0, 0)
            return
        }
        // Replacing the stored intent makes later getIntent calls return this new intent instead
        // of the one that first launched the activity.
        setIntent(intent)
    }

    /**
     * 初始化穿山甲SDK
     */
    fun initSDK(context: Context){
        if (MyNetworkV2.APPLICATION_VERSION) return
        
        // Init is called with the built config and then start. The result only reaches the
        // callback, which just logs it.
        val config = buildConfig(context)
        
        Log.d("CSJUnit", "开始初始化穿山甲SDK，appId: ${context.getString(R.string.csj_appId)}, debug: ${config.isDebug}")
        Log.d("CSJUnit", "配置详情: useMediation=${config.isUseMediation}, supportMultiProcess=${config.isSupportMultiProcess}")
        
        TTAdSdk.init(context, config)

        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                Log.d("CSJUnit", "✅ 初始化SDK成功")
                Log.d("CSJUnit", "请使用 'TMe' 标签过滤穿山甲SDK的调试日志")
                
                // 输出 MediationManager 信息
                val mediationManager = TTAdSdk.getMediationManager()
                if (mediationManager != null) {
                    Log.d("CSJUnit", "✅ MediationManager 已初始化")
                    
                    // 尝试获取 adapter 相关信息（通过反射）
                    try {
                        val managerClass = mediationManager.javaClass
                        Log.d("CSJUnit", "MediationManager 类: ${managerClass.name}")
                        
                        // 列出所有声明的方法
                        val methods = managerClass.declaredMethods
                        // Only methods whose names contain "adapter" or "get" are tried. Each is
                        // invoked with no arguments, and any that throws (for example, one that
                        // needs parameters) is silently skipped.
                        methods.forEach { method ->
                            if (method.name.contains("adapter", ignoreCase = true) ||
                                method.name.contains("get", ignoreCase = true)) {
                                try {
                                    method.isAccessible = true
                                    val result = method.invoke(mediationManager)
                                    if (result != null) {
                                        Log.d("CSJUnit", "  ${method.name}() = $result")
                                    }
                                } catch (e: Exception) {
                                    // 忽略无法调用的方法
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Log.w("CSJUnit", "无法检查 adapter 状态: ${e.message}")
                    }
                } else {
                    Log.e("CSJUnit", "❌ MediationManager 未初始化，聚合广告可能无法使用")
                }
            }

            override fun fail(code: Int, msg: String?) {
                Log.e("CSJUnit", "❌ 初始化SDK失败: code=$code, msg=$msg")
            }
        })
    }

    private fun buildConfig(context: Context?): TTAdConfig {
        // If there is no context, the app id becomes an empty string and the build still goes
        // ahead.
        val appId = context?.getString(R.string.csj_appId) ?: ""
        
        val isDebug = true
        
        Log.d("CSJUnit", "构建穿山甲SDK配置: appId=$appId, debug=$isDebug")
        
        val builder: TTAdConfig.Builder = TTAdConfig.Builder()
            .appId(appId)
            .debug(false)  // 关闭调试模式
            .useMediation(true)  // 使用聚合广告（mediation adapter）
            .supportMultiProcess(true)  // 支持多进程
        
        val config = builder.build()
        
        Log.d("CSJUnit", "配置构建完成，debug模式: ${config.isDebug}")
        
        return config
    }

    override fun getVType(): String {
        // Reads the second type argument of the first supertype, so a direct subclass declared as
        // MBaseActivity<M, ActivityMainBinding> gives that binding's full name. If the argument is
        // missing, the !! throws.
        val bindingType = this::class.supertypes
            .firstOrNull()
            ?.arguments
            ?.get(1)!!
            .type!!
            .toString()

        // Removes every "Binding" occurrence from the simple name. For example,
        // "ActivityMainBinding" becomes "ActivityMain".
        val rawName = (bindingType.split(".").last().replace("Binding", ""))

        var convertedName = ""
        // Puts an underscore before each uppercase letter and lowercases it. For example,
        // "ActivityMain" becomes "_activity_main".
        rawName.forEach { char ->
            if (char.isUpperCase()) {
                convertedName += "_${char.lowercaseChar()}"
            } else {
                convertedName += char
            }
        }
        // Drops the underscore added for the first capital, so the result is "activity_main".
        if (convertedName.startsWith("_")) {
            convertedName = convertedName.substring(1)
        }
        return convertedName
    }

    override fun getBRmoduleId(): Int {
        getVType()
        return 12
    }
}
