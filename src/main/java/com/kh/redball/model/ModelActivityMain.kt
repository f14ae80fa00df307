/*
 * Backs the main screen with two jobs: a splash countdown bound to observable fields, and an app
 * update check. getAppVersion configures XUpdate and feeds the server's JSON to a custom parser.
 * The parser compares the installed version code with the server's, then either shows
 * AppUpdateDialog or, on WiFi with auto-download enabled and no cached package, downloads the APK
 * silently. A finished silent download saves its version code and path under the "app_update"
 * local store, and getLocalApkPath reads them back so a later check can offer the cached file
 * instead. Every return path of the parser leaves isHasUpdate false, so XUpdate's own prompt never
 * appears and all dialogs come from this class, posted on mActivity's UI thread.
 */
package com.kh.redball.model

import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.kh.redball.R
import com.kh.redball.base.AuthUpdateHttpService
import com.kh.redball.base.MBaseModel
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanAppVersion
import com.kh.redball.data.BeanConfig2
import com.kh.redball.data.BeanConfig2_content
import com.kh.redball.databinding.ActivityMainBinding
import com.kh.redball.pops.PopPrivacy
import com.kh.redball.utils.BaseCountdown
import com.kh.redball.views.common.AppUpdateDialog
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser
import com.xuexiang.xupdate.service.OnFileDownloadListener
import com.cyvaro.baselibrary.base.baseGetAppversion
import com.cyvaro.baselibrary.base.baseGetColor
import com.cyvaro.baselibrary.base.baseGetGson
import com.cyvaro.baselibrary.base.baseGetLocal
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseSaveLcoal
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File

class ModelActivityMain : MBaseModel<ActivityMainBinding>() {
    private var popPrivacy: PopPrivacy? = null
    var showAd = ObservableField<Boolean>(false)
    /**
     * Start value and live remaining count of the countdown: startCountDown reads it as the total
     * (10 if it is null), and each tick overwrites it, so a second run starts from whatever value
     * the last tick left.
     */
    var second = ObservableField<Int>(5)
    var imageAddress = ObservableField<String>("")
    private var adConfigRequested = false
    var onAdLoaded: (() -> Unit)? = null

    /**
     * 开屏广告
     */
    var adId: String = ""
    var link: String = ""
    val adRequestFinished = androidx.lifecycle.MutableLiveData<Boolean>()
    val adConfigLiveData = androidx.lifecycle.MutableLiveData<BeanConfig2>()
    val adContentLiveData = androidx.lifecycle.MutableLiveData<BeanConfig2_content>()
    private val gson = Gson()


    //开启广告倒计时
    fun startCountDown(callback: (isTimedOut: Boolean) -> Unit) {
        BaseCountdown.startCountdown(
            scope = viewModelScope,
            total = second.get() ?: 10,
            interval = 1000L,
            onTick = { remainingSeconds ->
                second.set(remainingSeconds)
            },
            onFinish = {
                viewModelScope.launch {
                    callback(false)
                }
            }
        )
    }

    override fun initData() {
        super.initData()
    }

    //倒计时停止
    fun stopCountDown() {
        BaseCountdown.stopCountdown()
    }

    /**
     * Stops the countdown when the model is cleared so that ticks stop writing into second.
     */
    override fun onCleared() {
        super.onCleared()
        stopCountDown()
    }

    override fun destory() {
        super.destory()
        disposeTimers()
    }

    /**
     * onCleared itself calls stopCountDown, so on this path the stop is issued twice and
     * BaseCountdown.stopCountdown is reached twice in a row.
     */
    private fun disposeTimers() {
        // 清理倒计时
        stopCountDown()
        // 清理请求结果
        onCleared()
    }

    fun getAppVersion(showLoading: Boolean) {
        baseLaunch {
            // Read once per check and captured by the parser closure below; every version
            // comparison in this run uses this value.
            val nowVersionCode =baseGetAppversion().value
            Log.d("RB_UPDATE", "getAppVersion start, nowVersionCode=$nowVersionCode, showLoading=$showLoading")

            // 需要展示 loading 时才开启
            if (showLoading) {
                baseLoadingShow()
            }
            // 初始化版本更新插件
            XUpdate.get()
                .debug(true)
                .isWifiOnly(false)
                .isGet(true)
                .isAutoMode(false) // 先不静默，走自定义弹窗逻辑
                .supportSilentInstall(false)
                .setIUpdateHttpService(AuthUpdateHttpService())
                .init(mActivity.application)
            Log.d("RB_UPDATE", "XUpdate newBuild, url=${MyNetworkV2.GET_VERSION}")

            // A fresh request builder per check; the parser object below makes every show/download
            // decision, and XUpdate only sees its return value.
            XUpdate.newBuild(mActivity)
        .updateUrl(MyNetworkV2.GET_VERSION)
            .updateParser(object : IUpdateParser {
                // Example trace: installed 10, server versionCode 12, tipUpFlg "1", isForceUpdate
                // 0 gives hasUpdate true and not forced. On WiFi with auto-download and no cached
                // APK it downloads silently, otherwise it shows the dialog. With tipUpFlg "0" and
                // isForceUpdate 0 the same versions produce no prompt at all.
                override fun parseJson(json: String?): UpdateEntity {
                    val updateEntity = UpdateEntity()
                    try {
                        if (json.isNullOrEmpty()) {
                            Log.w("RB_UPDATE", "parseJson: empty json")
                            updateEntity.isHasUpdate = false
                            return updateEntity
                        }
                        Log.d("RB_UPDATE", "parseJson: raw json=$json")

                        // Malformed JSON throws here and lands in the outer catch, which reports
                        // no update.
                        val jsonObject = JSONObject(json)
                        if (!jsonObject.has("data")) {
                            Log.w("RB_UPDATE", "parseJson: no data field in json")
                            updateEntity.isHasUpdate = false
                            return updateEntity
                        }
                        val dataObject = jsonObject.getJSONObject("data")
                        Log.d("RB_UPDATE", "parseJson: dataObj=$dataObject")

                        val beanAppVersion =
                            baseGetGson().fromJson(dataObject.toString(), BeanAppVersion::class.java)
                        if (beanAppVersion != null) {
                            val serverVersionCode = beanAppVersion.versionCode
                            // Strictly less than: equal version codes never prompt, and neither
                            // does a server code lower than the installed one.
                            val hasUpdateByVersion = nowVersionCode < serverVersionCode
                            // The two flags have different types: isForceUpdate is compared as the
                            // number 1, tipUpFlg as the string "1".
                            val isForceUpdate = beanAppVersion.isForceUpdate == 1
                            val tipUpFlag = beanAppVersion.tipUpFlg == "1"

                            // 详细打印提示条件
                            Log.d(
                                "RB_UPDATE",
                                "parseJson: beanAppVersion versionCode=$serverVersionCode, versionName=${beanAppVersion.versionName}, description=${beanAppVersion.description}, filePath=${beanAppVersion.filePath}, isForceUpdate=${beanAppVersion.isForceUpdate}"
                            )

                            // 仅当本地版本 < 服务器版本，且 tipUpFlg==1 或 isForceUpdate==1 时才提示
                            val hasUpdate = hasUpdateByVersion && (isForceUpdate || tipUpFlag)

                            if (hasUpdate) {
                                updateEntity.isHasUpdate = true
                                Log.d("RB_UPDATE", "parseJson: hasUpdate=true")
                            } else {
                                updateEntity.isHasUpdate = false
                                Log.d(
                                    "RB_UPDATE",
                                    "parseJson: no prompt. hasUpdate=$hasUpdateByVersion tipUpFlg=${beanAppVersion.tipUpFlg} force=$isForceUpdate serverVersionCode=$serverVersionCode"
                                )
                            }

                            // The entity is filled even when no prompt is shown; since isHasUpdate
                            // is reset to false below, these values only feed the log line that
                            // follows.
                            updateEntity.versionCode = serverVersionCode
                            updateEntity.versionName = beanAppVersion.versionName
                            updateEntity.updateContent = beanAppVersion.description
                            updateEntity.downloadUrl = beanAppVersion.filePath
                            updateEntity.downLoadEntity.showNotification = true
                            updateEntity.isForce = isForceUpdate

                            Log.d(
                                "RB_UPDATE",
                                "parseJson: entity downloadUrl=${updateEntity.downloadUrl}, force=${updateEntity.isForce}, isHasUpdate=${updateEntity.isHasUpdate}"
                            )

                            if (hasUpdate) {
                                // 有更新时，走自定义弹窗（带版本信息）
                                try {
                                    // Forced updates never take the silent-download route; they
                                    // always reach the dialog with the force flag set. A failed
                                    // WiFi check also falls through to the dialog.
                                    if (!isForceUpdate && isWifiConnected()) {
                                        if (beanAppVersion.isAutoDownloadOnWifiEnabled()) {
                                            // WiFi 下且开启了自动下载：如果本地没有 APK，才静默下载；
                                            // 如果本地已经有 APK（例如上次下载完成但用户没安装），则直接弹我们的 AppUpdateDialog，保证还能点击升级。
                                            val localPath = getLocalApkPath(serverVersionCode)
                                            // A non-empty path means an APK for exactly this
                                            // server version is already on disk, so downloading
                                            // again is skipped.
                                            if (localPath.isNotEmpty()) {
                                                Log.d("RB_UPDATE", "WiFi 下载已开启，但本地已有 APK，弹窗让用户点升级安装")
                                                showAppUpdateDialog(beanAppVersion, isForceUpdate = false)
                                            } else {
                                                startSilentUpdateDownload(beanAppVersion)
                                            }
                                        } else {
                                            Log.d("RB_UPDATE", "WiFi 下载已关闭，弹窗提示更新")
                                            // WiFi 下但未开启自动下载，弹窗让用户点击更新/取消
                                            showAppUpdateDialog(beanAppVersion, isForceUpdate = false)
                                        }
                                    } else {
                                        Log.d("RB_UPDATE", "非WiFi/强制更新，弹窗提示更新")

                                        showAppUpdateDialog(beanAppVersion, isForceUpdate = isForceUpdate)
                                    }
                                } catch (e: Exception) {
                                    Log.e("RB_UPDATE", "show AppUpdateDialog failed", e)
                                }
                            }

                            updateEntity.isHasUpdate = false //禁用系统弹窗
                        } else {
                            updateEntity.isHasUpdate = false
                            Log.w("RB_UPDATE", "parseJson: beanAppVersion is null")
                        }
                    } catch (e: Exception) {
                        updateEntity.isHasUpdate = false
                        Log.e("RB_UPDATE", "parseJson: exception", e)
                    }
                    Log.d("RB_UPDATE", "parseJson: final entity isHasUpdate=${updateEntity.isHasUpdate}, downloadUrl=${updateEntity.downloadUrl}")
                    return updateEntity
                }

                // Forwards to the synchronous parse, whose dialog and download side effects are
                // what matter here; isAsyncParser below reports false.
                override fun parseJson(json: String?, callback: IUpdateParseCallback) {
                    parseJson(json)
                }

                override fun isAsyncParser(): Boolean = false
            })
            .isAutoMode(false)
            .promptButtonTextColor(baseGetColor(R.color.white))
            .supportBackgroundUpdate(true)
            .promptWidthRatio(0.7f)
            .update()

            if (showLoading) {
                baseLoadingDismiss()
            }
            Log.d("RB_UPDATE", "getAppVersion end")
        }
    }

    /**
     * 判断当前网络是否为 WiFi
     */
    private fun isWifiConnected(): Boolean {
        // Missing service, network or capabilities, or any exception, yields false, which sends
        // the caller to the dialog path rather than the silent download.
        return try {
            val cm = mActivity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
            val network = cm?.activeNetwork ?: return false
            val capabilities = cm.getNetworkCapabilities(network) ?: return false
            capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        } catch (e: Exception) {
            Log.w("RB_UPDATE", "isWifiConnected 检测失败", e)
            false
        }
    }

    /**
     * 获取已下载的本地 APK 路径（如果版本一致且文件存在）
     */
    private fun getLocalApkPath(serverVersionCode: Int): String {
        // Nothing saved yet reads as 0 and "", which never match, so the method returns "".
        // Example: saved 12 with the file present and server 12 returns the path; server 13
        // returns "" and a new download follows.
        val savedVersionCode = baseGetLocal("app_update", "downloaded_version_code", Int::class.java) ?: 0
        val savedPath = baseGetLocal("app_update", "downloaded_file_path", String::class.java) ?: ""
        return if (savedVersionCode == serverVersionCode && savedPath.isNotEmpty() && File(savedPath).exists()) {
            savedPath
        } else {
            ""
        }
    }

    /**
     * 弹出自定义升级弹窗（带版本信息）
     */
    private fun showAppUpdateDialog(beanAppVersion: BeanAppVersion, isForceUpdate: Boolean) {
        // Looked up before posting to the UI thread and passed to the dialog as localApkPath.
        val localPath = getLocalApkPath(beanAppVersion.versionCode)
        mActivity.runOnUiThread {
            // Skips the dialog when the activity is going away, since showing a dialog then would
            // fail.
            if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                AppUpdateDialog(
                    mActivity,
                    beanAppVersion.versionName,
                    beanAppVersion.description,
                    beanAppVersion.filePath,
                    forceUpdate = isForceUpdate,
                    localApkPath = localPath
                ).show()
            }
        }
    }

    /**
     * WiFi 场景下静默下载更新包
     */
    private fun startSilentUpdateDownload(beanAppVersion: BeanAppVersion) {
        val url = beanAppVersion.filePath
        // With no URL nothing is downloaded and no dialog is shown, so this check ends silently.
        if (url.isNullOrEmpty()) {
            Log.w("RB_UPDATE", "startSilentUpdateDownload: 下载地址为空")
            return
            }
        Log.d("RB_UPDATE", "WiFi 环境，开始静默下载更新: ${beanAppVersion.versionName}")
        mActivity.runOnUiThread {
            // The download is built and started on the UI thread; its listener callbacks below
            // record the result and prompt for install.
            XUpdate.newBuild(mActivity)
                .build()
                .download(url, object : OnFileDownloadListener {
                    override fun onStart() {
                        Log.d("RB_UPDATE", "静默下载开始")
                    }

                    override fun onProgress(progress: Float, total: Long) {
                        // 可选：在 UI 上显示悬浮球进度
                    }

                    // The version code and path are saved only when a file exists, which is what
                    // lets getLocalApkPath reuse it later. A null file passes "", and
                    // showInstallConfirmDialog returns early on that.
                    override fun onCompleted(file: File?): Boolean {
                        Log.d("RB_UPDATE", "静默下载完成: ${file?.absolutePath}")
                        // 记录下载完成的版本号和文件路径
                        if (file != null) {
                            baseSaveLcoal("app_update", "downloaded_version_code", beanAppVersion.versionCode)
                            baseSaveLcoal("app_update", "downloaded_file_path", file.absolutePath)
                        }
                        // 弹窗提示用户确认安装
                        showInstallConfirmDialog(beanAppVersion, file?.absolutePath ?: "")
                        // 返回 false，阻止框架进入自动安装流程
                        return false
                    }

                    override fun onError(throwable: Throwable?) {
                        Log.e("RB_UPDATE", "静默下载失败", throwable)
                    }

                })
        }
    }

    /**
     * 下载完成后弹窗提示用户确认安装
     */
    private fun showInstallConfirmDialog(beanAppVersion: BeanAppVersion, filePath: String) {
        try {
            // The early returns here are ordinary returns, not exceptions, so a missing or empty
            // file never reaches the fallback install in the catch block.
            if (mActivity.isFinishing || mActivity.isDestroyed) return
            if (filePath.isEmpty()) {
                Log.w("RB_UPDATE", "showInstallConfirmDialog: 文件路径为空")
                return
            }

            val apkFile = File(filePath)
            if (!apkFile.exists()) {
                Log.w("RB_UPDATE", "showInstallConfirmDialog: APK 文件不存在: $filePath")
                return
            }

            val displayMetrics = mActivity.resources.displayMetrics
            val builder = androidx.appcompat.app.AlertDialog.Builder(mActivity)
                .setTitle("更新准备就绪")
                .setMessage("新版本安装包已下载完成，是否立即安装？")
                .setPositiveButton("安装") { _, _ ->
                    com.xuexiang.xupdate._XUpdate.startInstallApk(mActivity, apkFile)
                }
                .setNegativeButton("取消", null)
                .setCancelable(false)

            // The dialog must be shown before getButton is used below, because AlertDialog creates
            // its buttons only when shown; before that the lookups would return null.
            val dialog = builder.show()

            // 设置窗口宽度为 80%
            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                // Width is 80% of the screen in pixels, truncated; for example 1080 px gives 864
                // px.
                params.width = (displayMetrics.widthPixels * 0.8f).toInt()
                window.attributes = params
                window.setGravity(android.view.Gravity.CENTER)
                // 对话框背景
                window.setBackgroundDrawableResource(R.drawable.bg_update_dialog)
            }

            // 用 dp->px 设置按钮高度/间距
            val density = displayMetrics.density
            // Converts dp to px by rounding half up; at density 2.75, 36 dp gives 99.5, stored as
            // 99 px, 12 dp gives 33 px and 8 dp gives 22 px.
            val btnHeightPx = (36 * density + 0.5f).toInt()
            val btnMarginStartPx = (12 * density + 0.5f).toInt()
            val paddingBottomPx = (8 * density + 0.5f).toInt() // 8dp 底部间距

            // 按钮美化：直接设置 LayoutParams 的 height/margin（单位 px）
            val positive = dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE)
            positive?.apply {
                    setBackgroundResource(R.drawable.bg_update_btn_confirm)
                setTextColor(0xFFFFFFFF.toInt())
                // Clearing the minimum height lets the explicit height below take effect even when
                // it is smaller than the button's default minimum.
                minimumHeight = 0
                val lpObj = layoutParams
                // Only margin-capable layout params are adjusted; any other kind leaves the button
                // at its default size.
                val lp = if (lpObj is android.view.ViewGroup.MarginLayoutParams) lpObj else null
                if (lp != null) {
                        lp.height = btnHeightPx
                    lp.marginStart = btnMarginStartPx
                    layoutParams = lp
                }
            }

            val negative = dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE)
            negative?.apply {
                    setBackgroundResource(R.drawable.bg_update_btn_cancel)
                    // The cancel button gets the red text colour and its own background; unlike
                    // the positive button it gets no start margin.
                    setTextColor(0xFFE62727.toInt())
                    minimumHeight = 0
                val lpObj2 = layoutParams
                val lp2 = if (lpObj2 is android.view.ViewGroup.MarginLayoutParams) lpObj2 else null
                    if (lp2 != null) {
                        lp2.height = btnHeightPx
                        layoutParams = lp2
                    }
                }

            // 设置内容区底部内边距
            val decorView = dialog.window?.decorView
            // The content view is found through the dialog window's decor view; a missing window
            // or view skips the padding.
            val contentView = decorView?.findViewById<View>(android.R.id.content)
            contentView?.let {
                // Keeps the existing left, top and right padding and replaces only the bottom one.
                it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, paddingBottomPx)
            }

        } catch (e: Exception) {
            Log.e("RB_UPDATE", "弹安装确认窗失败", e)
            // 兜底：直接尝试安装
            if (filePath.isNotEmpty()) {
                try {
                    com.xuexiang.xupdate._XUpdate.startInstallApk(mActivity, File(filePath))
                } catch (e2: Exception) {
                    Log.e("RB_UPDATE", "兜底安装失败", e2)
                }
            }
        }
    }
}
