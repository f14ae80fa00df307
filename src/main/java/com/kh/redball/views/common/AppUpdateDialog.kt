/*
 * Shows a new app version with its notes, then installs an already downloaded APK, downloads the
 * package through XUpdate, or opens the download URL in a browser. onCreate inflates the layout
 * hidden, wires the buttons, and waits for global layout passes that pin the root height to the
 * bottom of the button row before revealing the content. The isDownloading flag, set in
 * startInnerAppDownload and cleared by its listener, is what the button listeners check to block
 * repeat actions. showDownloadNotification must be set before a download starts for the listener's
 * onStart to post the progress notification. Every notification call shares one channel ID and one
 * notification ID, so each update replaces the same entry and cancel removes it.
 */
package com.kh.redball.views.common

import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.kh.redball.R
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate._XUpdate
import com.xuexiang.xupdate.service.OnFileDownloadListener
import java.io.File
import kotlin.math.roundToInt

/**
 * forceUpdate makes the dialog non-cancelable and keeps it open with a progress bar during the
 * download; otherwise downloading continues in the background after the dialog closes.
 */
class AppUpdateDialog(
    context: Context,
    private val versionName: String,
    private val updateContent: String,
    private val downloadUrl: String?,
    private val forceUpdate: Boolean,
    // 本地已下载 APK 的路径，为空表示没有本地安装包
    private val localApkPath: String = "",
) : Dialog(context) {

    companion object {
        private const val TAG = "AppUpdateDialog"
        private const val CHANNEL_ID_APP_UPDATE_DOWNLOAD = "app_update_download"
        /**
         * Fixed ID so each notify call replaces the same notification and
         * cancelDownloadNotification removes exactly that one.
         */
        private const val NOTIFICATION_ID_APP_UPDATE_DOWNLOAD = 42001
    }

    /**
     * True from the start of a download until completion, error or a failed start; the update,
     * cancel and background buttons read it.
     */
    private var isDownloading: Boolean = false
    /**
     * Makes sure the content is revealed only once, on the first stable layout pass.
     */
    private var hasRevealedContent: Boolean = false
    /**
     * Set for a non-forced update before the download starts, or when the background button is
     * tapped mid-download; the download callbacks read it to decide whether to touch the
     * notification.
     */
    private var showDownloadNotification: Boolean = false
    private var lastProgressPercent: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_app_update, null, false)
        setContentView(view)
        // Kept invisible until the root height has been adjusted, so the user does not see the
        // layout jump.
        view.visibility = View.INVISIBLE
        this.window?.let { window ->
            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            val layoutParams: WindowManager.LayoutParams = window.attributes
            // Dialog width is 80% of the screen, e.g. 1080 px wide gives 864 px.
            layoutParams.width = (displayMetrics.widthPixels * 0.8f).toInt()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
            // Transparent window background so only the layout's own background is drawn.
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setGravity(Gravity.CENTER)
        }

        val layoutRoot = findViewById<View>(R.id.layout_root)

        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvVersion = findViewById<TextView>(R.id.tv_version)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val tvDownloadFallback = findViewById<TextView>(R.id.tv_download_fallback)
        val btnCancel = findViewById<Button>(R.id.btn_cancel)
        val btnUpdate = findViewById<Button>(R.id.btn_update)
        val pbUpdate = findViewById<ProgressBar>(R.id.pb_update)
        val btnBackgroundUpdate = findViewById<Button>(R.id.btn_background_update)
        val ivRocket = findViewById<View>(R.id.iv_rocket)
        val layoutButtons = findViewById<View>(R.id.layout_buttons)
        val metrics: DisplayMetrics = context.resources.displayMetrics
        Log.d(
            TAG,
            "onCreate screen=${metrics.widthPixels}x${metrics.heightPixels}, density=${metrics.density}, updateContentLength=${updateContent.length}, forceUpdate=$forceUpdate",
        )
        window?.let { window ->
            val attributes = window.attributes
            attributes?.let {
                Log.d(
                    TAG,
                    "window attrs width=${it.width}, height=${it.height}, gravity=${it.gravity}",
                )
            }
        }
        tvTitle?.text = "发现新版本"
        tvVersion?.text = "V$versionName"
        tvContent?.text = updateContent

        // The plain-link fallback appears only when there is a URL to open.
        if (downloadUrl.isNullOrEmpty()) {
            tvDownloadFallback?.visibility = View.GONE
        } else {
            tvDownloadFallback?.apply {
                visibility = View.VISIBLE
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // In both modes a tap outside never closes the dialog; only non-forced mode allows the
        // back key and the cancel button.
        if (forceUpdate) {
            btnCancel?.visibility = View.GONE
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        } else {
            btnCancel?.visibility = View.VISIBLE
            setCancelable(true)
            setCanceledOnTouchOutside(false)
        }

        btnCancel?.setOnClickListener {
            // A forced download in progress cannot be dismissed through this button.
            if (isDownloading && forceUpdate) return@setOnClickListener
            dismiss()
        }

        // 立即更新按钮
        btnUpdate?.setOnClickListener {
            // Stops a second tap from starting a parallel download.
            if (isDownloading) return@setOnClickListener

            // 本地安装包已存在时直接安装
            if (localApkPath.isNotEmpty() && File(localApkPath).exists()) {
                Log.d(TAG, "发现本地已下载 APK，直接安装: $localApkPath")
                val file = File(localApkPath)
                if (forceUpdate) {
                    // 强制更新时直接拉起系统安装界面
                    _XUpdate.startInstallApk(context, file)
                } else {
                    // 普通更新先弹窗确认
                    AlertDialog.Builder(context)
                        .setTitle("更新准备就绪")
                        .setMessage("新版本安装包已下载完成，是否立即安装？")
                        .setPositiveButton("安装") { _, _ -> _XUpdate.startInstallApk(context, file) }
                        .setNegativeButton("取消", null)
                        .show()
                }
                // This dialog closes in both branches; the confirmation AlertDialog is a separate
                // dialog and remains on screen.
                dismiss()
                return@setOnClickListener
            }

            // 否则走网络下载
            if (downloadUrl.isNullOrEmpty()) return@setOnClickListener

            // Forced: the progress bar replaces the update button and the dialog stays open.
            // Non-forced: the flag is set first so onStart posts the notification, then the dialog
            // closes while the download keeps running.
            if (forceUpdate) {
                btnUpdate.visibility = View.GONE
                pbUpdate?.visibility = View.VISIBLE
                pbUpdate?.progress = 0
                startInnerAppDownload(btnUpdate, btnCancel, tvDownloadFallback, pbUpdate, btnBackgroundUpdate)
            } else {
                showDownloadNotification = true
                startInnerAppDownload(btnUpdate, btnCancel, tvDownloadFallback, pbUpdate, btnBackgroundUpdate)
                Toast.makeText(context, "正在后台下载更新包", Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }

        btnBackgroundUpdate?.setOnClickListener {
            if (isDownloading) {
                showDownloadNotification = true
                // Seeds the notification with the bar's current value so it does not drop back to
                // zero.
                val percent = pbUpdate?.progress ?: 0
                lastProgressPercent = percent
                showOrUpdateDownloadNotification(percent, indeterminate = false)
            }
            dismiss()
        }

        // Adjusts the height once when shown; the global layout listener below repeats the
        // adjustment until it settles.
        setOnShowListener {
            layoutRoot?.let {
                forceContentWrapToButtons(it, layoutButtons)
            }
        }
        layoutRoot?.let { root ->
            root.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val adjusted = forceContentWrapToButtons(root, layoutButtons)
                    // A height change triggers another layout pass, and the listener stays
                    // registered until a pass finds the height already correct.
                    if (adjusted) {
                        root.requestLayout()
                        return
                    }
                    if (!hasRevealedContent) {
                        hasRevealedContent = true
                        view.visibility = View.VISIBLE
                        Log.d(TAG, "contentRevealedAfterStableLayout")
                    }
                    root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Posted so the metrics are read after the settled layout has been applied.
                    root.post {
                        logViewMetrics("globalLayout.dialogView", view, metrics.heightPixels)
                        logViewMetrics("globalLayout.layoutRoot", root, metrics.heightPixels)
                        ivRocket?.let { logViewMetrics("globalLayout.rocket", it, metrics.heightPixels) }
                        layoutButtons?.let { logViewMetrics("globalLayout.buttons", it, metrics.heightPixels) }
                    }
                }
            })
        }
    }

    /**
     * Starts the XUpdate download and routes its progress to the dialog's bar, the notification,
     * or both. If starting the download throws, it falls back to opening the URL in a browser.
     */
    private fun startInnerAppDownload(
        btnUpdate: Button?,
        btnCancel: Button?,
        tvDownloadFallback: TextView?,
        progressBar: ProgressBar?,
        btnBackgroundUpdate: Button?
    ) {
        isDownloading = true

        // If building or starting the download throws, started is false and the fallback below
        // runs.
        val started: Boolean = try {
            XUpdate.newBuild(context).build().download(downloadUrl, object : OnFileDownloadListener {
                override fun onStart() {
                    if (showDownloadNotification) {
                        showOrUpdateDownloadNotification(0, indeterminate = false)
                    }
                }

                override fun onProgress(progress: Float, total: Long) {
                    // XUpdate reports progress as a fraction, e.g. 0.456 becomes 45.6, rounds to
                    // 46 and is clamped to 0..100.
                    val percent = (progress * 100f).roundToInt().coerceIn(0, 100)
                    progressBar?.let { pb ->
                        if (pb.visibility == View.VISIBLE) {
                            pb.progress = percent
                        }
                    }
                    if (showDownloadNotification) {
                        showOrUpdateDownloadNotification(percent, indeterminate = false)
                    }
                }

                override fun onCompleted(file: File): Boolean {
                    isDownloading = false
                    if (showDownloadNotification) {
                        cancelDownloadNotification()
                    }
                    // A forced download completes while the dialog is still open, so it is closed
                    // here; a background download has already dismissed it.
                    if (isShowing) {
                        dismiss()
                    }
                    return true
                }

                override fun onError(throwable: Throwable) {
                    isDownloading = false
                    if (showDownloadNotification) {
                        cancelDownloadNotification()
                    }
                    // isShowing tells a foreground download apart from a background one; in the
                    // foreground case the update button comes back so the user can retry.
                    if (isShowing) {
                        btnUpdate?.visibility = View.VISIBLE
                        progressBar?.visibility = View.GONE
                        Log.e(TAG, "前台下载失败", throwable)
                    } else {
                        Log.e(TAG, "后台下载失败", throwable)
                    }
                }
            })
        } catch (_: Exception) {
            false
        }

        // Restores the buttons, then hands the URL to an external app.
        if (!started) {
            isDownloading = false
            if (isShowing) {
                btnUpdate?.visibility = View.VISIBLE
                progressBar?.visibility = View.GONE
            }
            if (downloadUrl.isNullOrEmpty()) return
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Creates the channel on Android O and later on each call; Android ignores re-creating an
     * existing channel. The same notification is then posted or updated with the progress.
     */
    private fun showOrUpdateDownloadNotification(percent: Int, indeterminate: Boolean) {
        val appContext = context.applicationContext
        val nm = NotificationManagerCompat.from(appContext)
        // When the user has turned notifications off, nothing is posted and the download continues
        // silently.
        if (!canPostNotifications(appContext)) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID_APP_UPDATE_DOWNLOAD,
                "应用更新下载",
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = "显示应用更新的下载进度"
            val manager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }

        val builder = NotificationCompat.Builder(appContext, CHANNEL_ID_APP_UPDATE_DOWNLOAD)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle("应用更新下载中")
            .setOnlyAlertOnce(true)
            .setOngoing(true)

        // Every call site in this class passes false, so the determinate branch is the one used.
        if (indeterminate) {
            builder.setProgress(0, 0, true)
        } else {
            builder.setContentText("$percent%")
            builder.setProgress(100, percent.coerceIn(0, 100), false)
        }

        // A refused notify is only logged, so the download is not interrupted.
        try {
            nm.notify(NOTIFICATION_ID_APP_UPDATE_DOWNLOAD, builder.build())
        } catch (e: SecurityException) {
            Log.w(TAG, "notify download progress failed", e)
        }
    }

    private fun cancelDownloadNotification() {
        val nm = NotificationManagerCompat.from(context.applicationContext)
        try {
            nm.cancel(NOTIFICATION_ID_APP_UPDATE_DOWNLOAD)
        } catch (e: Exception) {
            Log.w(TAG, "cancel download notification failed", e)
        }
    }

    private fun canPostNotifications(ctx: Context): Boolean {
        val nm = NotificationManagerCompat.from(ctx)
        return nm.areNotificationsEnabled()
    }

    /**
     * Pins the root's layout height to the bottom edge of the button row plus the root's bottom
     * padding, returning true only when it changed the height. Example: buttons bottom 620 and
     * padding 24 give 644; a WRAP_CONTENT (-2) height becomes 644 and it returns true, and the
     * next pass finds 644 and returns false.
     */
    private fun forceContentWrapToButtons(root: View, buttonLayout: View?): Boolean {
        if (buttonLayout == null) return false

        val buttonsHeight = buttonLayout.height
        // A zero height means the buttons have not been laid out yet, so nothing is adjusted.
        if (buttonsHeight <= 0) return false

        val buttonsBottom = buttonLayout.bottom
        val paddingBottom = root.paddingBottom
        val targetHeight = buttonsBottom + paddingBottom
        if (targetHeight <= 0) return false

        val lp = root.layoutParams ?: return false
        if (lp.height != targetHeight) {
            Log.d(
                TAG,
                "adjustRootHeight old=${lp.height}, target=$targetHeight, buttonsBottom=$buttonsBottom, rootPaddingBottom=$paddingBottom",
            )
            lp.height = targetHeight
            root.layoutParams = lp
            return true
        }
        return false
    }

    /**
     * Logs a view's position relative to the screen. For example, top 500, height 600 and screen
     * height 2400 give bottom 1100 and distBottom 1300.
     */
    private fun logViewMetrics(label: String, target: View, screenHeight: Int) {
        val location = IntArray(2)
        target.getLocationOnScreen(location)
        val top = location[1]
        val bottom = top + target.height
        val distanceToTop = top
        val distanceToBottom = screenHeight - bottom
        // The two layout-param constants are shown by name; any other value is an explicit pixel
        // height.
        val lpHeight = when (target.layoutParams?.height) {
            ViewGroup.LayoutParams.MATCH_PARENT -> "MATCH_PARENT"
            ViewGroup.LayoutParams.WRAP_CONTENT -> "WRAP_CONTENT"
            null -> "null"
            else -> target.layoutParams?.height.toString()
        }
        Log.d(
            TAG,
            "$label => x=${location[0]}, top=$top, bottom=$bottom, width=${target.width}, height=${target.height}, distTop=$distanceToTop, distBottom=$distanceToBottom, lpHeight=$lpHeight",
        )
    }
}
