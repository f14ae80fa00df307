/*
 * Posts a coupon-expiry reminder notification that opens ActivityMain with an extra flag asking
 * for the coupon page. show checks the runtime notification permission on Android 13 and above,
 * and then the app-level enable switch; if either blocks posting, it logs and returns without an
 * error. It then creates the channel if needed, builds the notification and posts it under one
 * fixed id, so a new call replaces the reminder already shown. A SecurityException from posting is
 * logged instead of thrown.
 */
package com.kh.redball.utils

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.kh.redball.ActivityMain
import com.kh.redball.R

/**
 * 优惠券到期本地通知。
 * 通知失败时不抛出异常。
 */
object CouponExpiryNoticeNotifier {

    private const val TAG = "CouponExpiryNotice"
    private const val CHANNEL_ID = "coupon_expiry_notice"
    private const val NOTIFICATION_ID = 0x7E01CE01

    /**
     * A blank title falls back to the app_name string.
     */
    fun show(context: Context, title: String, body: String) {
        val appContext = context.applicationContext
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val granted = ContextCompat.checkSelfPermission(
                appContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            if (!granted) {
                Log.d(TAG, "skip notify: POST_NOTIFICATIONS not granted")
                return
            }
        }
        // Covers both older devices and users who have switched the app's notifications off.
        if (!NotificationManagerCompat.from(appContext).areNotificationsEnabled()) {
            Log.d(TAG, "skip notify: notifications disabled at app level")
            return
        }

        // On Android 8 and above a notification is not shown unless its channel exists, so the
        // channel is created before notify.
        ensureChannel(appContext)

        val safeTitle = title.ifBlank { appContext.getString(R.string.app_name) }
        val safeBody = body.ifBlank { "" }

        // NEW_TASK allows the start from a non-activity context. CLEAR_TOP with SINGLE_TOP reuses
        // an ActivityMain already on top of the stack, which then receives this intent through
        // onNewIntent.
        val openIntent = Intent(appContext, ActivityMain::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("extra_open_coupon_page", true)
        }
        // The fixed request code 1 combined with FLAG_UPDATE_CURRENT means a later call reuses
        // this PendingIntent and refreshes its extras.
        val pendingIntent = PendingIntent.getActivity(
            appContext,
            1,
            openIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // BigTextStyle shows the full body when the notification is expanded. PRIORITY_HIGH only
        // takes effect before Android 8, where channels do not exist.
        val notification = NotificationCompat.Builder(appContext, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(safeTitle)
            .setContentText(safeBody)
            .setStyle(NotificationCompat.BigTextStyle().bigText(safeBody))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        // notify can throw SecurityException if permission changes between the check and the call.
        try {
            NotificationManagerCompat.from(appContext).notify(NOTIFICATION_ID, notification)
        } catch (e: SecurityException) {
            Log.w(TAG, "notify failed: ${e.message}")
        }
    }

    /**
     * Creates the channel only once: an existing channel is left untouched, so changing the name
     * or importance here does not reach devices that already have it.
     */
    private fun ensureChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (nm.getNotificationChannel(CHANNEL_ID) != null) return
        val channel = NotificationChannel(
            CHANNEL_ID,
            "优惠券提醒",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "优惠券即将到期提醒"
            enableVibration(true)
        }
        nm.createNotificationChannel(channel)
    }
}
