/*
 * Posts push content as a system notification on its own high-importance channel, and checks
 * whether a notification with the same title and text is already showing. postIfNeeded first
 * confirms that notifications may be shown and creates the channel once. It then builds a tap
 * intent from the extras string and posts under an ID derived from the dedupe key, so posting the
 * same key again replaces the earlier notification. matchesActiveNotification and
 * hasMatchingActiveNotification compare only the visible text and ignore the dedupe key.
 */
package com.kh.redball.push

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.service.notification.StatusBarNotification
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.kh.redball.R

/**
 * 消息提醒兜底：以系统通知发布推送内容，并可检查是否已有相同的通知在展示。
 */
object PushNotificationFallback {
    private const val CHANNEL_ID = "redball_push_fallback"
    private const val CHANNEL_NAME = "消息提醒"
    const val LOG_TAG = "RB_PUSH_BANNER"
    private const val TAG = "PushNotificationFallback"
    /**
     * Keeps the low 15 bits of the hash, so IDs fall in 42000..74767 and are never negative; for
     * example "a" hashes to 97 and gives 42097. Keys whose hashes share those bits get the same
     * ID, and the later notify replaces the earlier notification.
     */
    private fun notificationIdFor(dedupeKey: String): Int = 42_000 + (dedupeKey.hashCode() and 0x7FFF)

    fun matchesActiveNotification(
        title: String,
        content: String,
        status: StatusBarNotification
    ): Boolean {
        val extras = status.notification.extras ?: return false
        val notifTitle = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString().orEmpty()
        val notifText = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString().orEmpty()
        val big = extras.getCharSequence(Notification.EXTRA_BIG_TEXT)?.toString().orEmpty()
        // A blank expected title never matches. With a non-blank title, a blank expected content
        // matches on the title alone; otherwise the content must equal either the short text or
        // the expanded big text.
        if (title.isBlank() || notifTitle != title) return false
        if (content.isBlank()) return true
        return notifText == content || big == content
    }

    fun hasMatchingActiveNotification(context: Context, title: String, content: String): Boolean {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // activeNotifications lists only this app's own notifications that are still shown.
        return manager.activeNotifications.any { matchesActiveNotification(title, content, it) }
    }

    fun postIfNeeded(
        context: Context,
        dedupeKey: String,
        title: String,
        content: String,
        extras: String
    ): Boolean {
        val appContext = context.applicationContext
        if (!canPostNotifications(appContext)) {
            Log.w(
                LOG_TAG,
                "fallback skip: notification permission disabled dedupeKey=$dedupeKey"
            )
            return false
        }
        ensureChannel(appContext)

        val intent = PushClickNavigation.buildClickIntent(appContext, extras)
        val piFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // The request code comes from the key, and FLAG_UPDATE_CURRENT is set, so a repost for the
        // same key refreshes the extras of the existing PendingIntent instead of keeping the old
        // ones. FLAG_IMMUTABLE is required for PendingIntents from Android 12 on.
        val contentIntent = PendingIntent.getActivity(
            appContext,
            dedupeKey.hashCode(),
            intent,
            piFlags
        )

        val notification = NotificationCompat.Builder(appContext, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()

        return try {
            NotificationManagerCompat.from(appContext).notify(notificationIdFor(dedupeKey), notification)
            Log.d(
                LOG_TAG,
                "fallback posted dedupeKey=$dedupeKey notificationId=${notificationIdFor(dedupeKey)}"
            )
            true
        } catch (e: SecurityException) {
            Log.w(TAG, "fallback notify failed dedupeKey=$dedupeKey", e)
            false
        }
    }

    private fun ensureChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8.0, and the early return means the channel is built
        // once; later calls cost one lookup.
        if (manager.getNotificationChannel(CHANNEL_ID) != null) return
        NotificationChannel(
            CHANNEL_ID,
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "应用内无法展示时的消息提醒兜底"
            enableVibration(true)
            enableLights(true)
            manager.createNotificationChannel(this)
        }
    }

    private fun canPostNotifications(context: Context): Boolean {
        val compat = NotificationManagerCompat.from(context)
        // The app-wide notification switch is checked on every version. The runtime
        // POST_NOTIFICATIONS permission exists only from Android 13, so older versions pass once
        // the switch is on.
        if (!compat.areNotificationsEnabled()) return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }
}
