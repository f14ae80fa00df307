/*
 * Receives JPush SDK callbacks and routes them. Custom messages that parse as goal content go to
 * the in-app goal coordinator. Arriving notifications go to the in-app display coordinator, and
 * opened notifications launch an activity chosen from their extras JSON. Custom messages and
 * arriving notifications each first ask PushBottomNavHapticOnNotify to try a bottom-nav vibration.
 * Connection and registration callbacks hand the registration ID to MyNetworkV2 for binding.
 * Opening picks its target in a fixed order: typed extras go to PushExtraNavigation's main intent,
 * then a non-blank "scheme" field becomes an ACTION_VIEW deep link, and anything else opens
 * ActivityMain with the raw extras attached.
 */
package com.kh.redball.push

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.kh.redball.ActivityMain
import com.kh.redball.base.MyNetworkV2

import org.json.JSONObject

class JPushMessageReceiverImpl : JPushMessageReceiver() {

    companion object {
        private const val TAG = "JPushMessageReceiver"
        /**
         * Intent extra key under which the raw extras string travels to the launched activity;
         * PushClickNavigation defines the same literal, so both paths attach extras under one key
         * only while the two stay equal.
         */
        private const val EXTRA_JPUSH_EXTRAS = "jpush_extras"
        private const val CHANNEL_ID_CUSTOM_MESSAGE = "jpush_custom_message"
        /**
         * Fixed ID for custom-message notifications, so posting again replaces the earlier
         * notification rather than adding a second one.
         */
        private const val NOTIFICATION_ID_CUSTOM_MESSAGE = 41001
    }

    /**
     * The message body is treated as goal-push JSON. PushGoalContent.fromJsonString serves only as
     * a parse check, and the coordinator receives the original string rather than the parsed
     * object. Messages that fail the check are only logged, never shown.
     */
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        Log.d(
            TAG,
            "onMessage title=${customMessage.title} message=${customMessage.message} customMessage=$customMessage"
        )
        Log.d(TAG, "onMessage raw=$customMessage")
        PushBottomNavHapticOnNotify.tryBottomNavVibrateOnPush(context, "onMessage")
        val goalContent = PushGoalContent.fromJsonString(customMessage.message)
        if (goalContent != null) {
            GoalPushInAppCoordinator.dispatch(context, customMessage.message)
        } else {
            Log.w(
                TAG,
                "onMessage: 无法解析进球消息，message=${customMessage.message}, contentType=${customMessage.contentType}"
            )
        }
    }

    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        // Null extras become an empty string, so the logging and typed-extras check below never
        // see null.
        val extras = message.notificationExtras?.trim().orEmpty()
        Log.d(
            TAG,
            "onNotifyMessageArrived title=${message.notificationTitle} content=${message.notificationContent} extras=$extras"
        )
        logTypedExtrasIfPossible(extras, "onNotifyMessageArrived")
        Log.d(TAG, "onNotifyMessageArrived raw=$message")
        PushBottomNavHapticOnNotify.tryBottomNavVibrateOnPush(context, "onNotifyMessageArrived")
        // Display decisions for the arrived notification are left to PushInAppDisplayCoordinator;
        // this callback posts nothing itself.
        PushInAppDisplayCoordinator.onNotificationArrived(context, message)
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        // Click tracking runs before any navigation, so the open is recorded even if starting the
        // activity later throws.
        PushNotificationClickTracker.logJPushReceiverOpened(context, message)
        val extras = message.notificationExtras?.trim().orEmpty()
        Log.d(
            TAG,
            "onNotifyMessageOpened title=${message.notificationTitle} content=${message.notificationContent} extras=$extras"
        )
        Log.w(
            "RB_PUSH_ENTRY",
            "[JPushReceiver/onNotifyMessageOpened] 走 Receiver 回调路径（未配置 intent 直达 Activity）"
        )
        Log.d("RB_PUSH", "onNotifyMessageOpened clicked extrasLen=${extras.length} extras=$extras")
        logTypedExtrasIfPossible(extras, "onNotifyMessageOpened")
        Log.d(TAG, "onNotifyMessageOpened raw=$message")
        // Passes the untrimmed extras; openFromExtras trims them for the typed check but keeps the
        // original string for deep-link parsing and the attached extra.
        openFromExtras(context, message.notificationExtras)
    }

    override fun onRegister(context: Context, registrationId: String) {
        Log.d(TAG, "onRegister registrationId=$registrationId")
        Log.w("PUSH_REG_ID", ">>>> Registration ID: $registrationId")
        // onConnected also calls this bind, so the same ID can be submitted more than once per
        // process.
        MyNetworkV2.executeBindPushRegistrationIdIfPossible(registrationId)
    }

    override fun onConnected(context: Context, isConnected: Boolean) {
        Log.d(TAG, "onConnected isConnected=$isConnected")
        // A disconnect does nothing; binding is attempted only on a successful connect.
        if (!isConnected) return
        val rid = JPushInterface.getRegistrationID(context)
        if (rid.isNullOrBlank()) {
            // Registration ID may not be ready yet right after connecting; retry once later
            Handler(Looper.getMainLooper()).postDelayed({
                // After 2000 ms the ID is read once more and passed to the bind call whatever its
                // value; no further retry is scheduled.
                val retry = JPushInterface.getRegistrationID(context)
                MyNetworkV2.executeBindPushRegistrationIdIfPossible(retry)
            }, 2000L)
        } else {
            MyNetworkV2.executeBindPushRegistrationIdIfPossible(rid)
        }
    }

    override fun onTagOperatorResult(context: Context, message: JPushMessage) {
        Log.d(TAG, "onTagOperatorResult message=$message")
    }

    override fun onAliasOperatorResult(context: Context, message: JPushMessage) {
        Log.d(TAG, "onAliasOperatorResult message=$message")
    }

    private fun openFromExtras(context: Context, extras: String?) {
        val extrasTrimmed = extras?.trim().orEmpty()
        Log.w("RB_PUSH_ENTRY", "[JPushReceiver/openFromExtras] extrasLen=${extrasTrimmed.length}")
        Log.d(TAG, "openFromExtras extrasTrimmed=$extrasTrimmed")
        logTypedExtrasIfPossible(extrasTrimmed, "openFromExtras")
        // Typed extras take priority over any "scheme" field, so a payload that passes this check
        // never becomes a deep link.
        if (PushExtraNavigation.looksLikeTypedExtras(extrasTrimmed)) {
            Log.w("RB_PUSH_ENTRY", "[JPushReceiver/openFromExtras] -> ActivityMain push_payload")
            Log.d("RB_PUSH", "openFromExtras looksLikeTypedExtras=true")
            context.startActivity(PushExtraNavigation.buildMainIntent(context, extrasTrimmed))
            return
        }
        Log.d("RB_PUSH", "openFromExtras looksLikeTypedExtras=false")

        val deepLink = parseDeepLink(extras)
        Log.d(TAG, "openFromExtras parsedDeepLink=$deepLink")
        val intent = if (deepLink.isNullOrBlank()) {
            // CLEAR_TOP finishes any activities above an existing ActivityMain in its task before
            // delivering the extras.
            Intent(context, ActivityMain::class.java).apply {
                putExtra(EXTRA_JPUSH_EXTRAS, extras.orEmpty())
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        } else {
            // Uri.parse does not validate, so a malformed scheme still builds an intent; if no
            // activity handles it, startActivity throws ActivityNotFoundException.
            Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).apply {
                putExtra(EXTRA_JPUSH_EXTRAS, extras.orEmpty())
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        context.startActivity(intent)
    }

    /**
     * Logging only: it reads extrasType and params from typed extras. Empty or untyped strings
     * return early, and malformed JSON is caught and logged so it never interrupts the calling
     * callback. A missing params object logs as {}.
     */
    private fun logTypedExtrasIfPossible(extrasTrimmed: String, where: String) {
        if (extrasTrimmed.isEmpty()) return
        if (!PushExtraNavigation.looksLikeTypedExtras(extrasTrimmed)) return
        try {
            val o = JSONObject(extrasTrimmed)
            val t = o.optString("extrasType")
            val p = o.optJSONObject("params") ?: JSONObject()
            Log.d(TAG, "$where typed extrasType=$t params=$p")
        } catch (e: Exception) {
            Log.w(TAG, "$where logTypedExtrasIfPossible failed extras=$extrasTrimmed", e)
        }
    }

    private fun parseDeepLink(extras: String?): String? {
        if (extras.isNullOrBlank()) return null
        return try {
            val json = JSONObject(extras)
            json.optString("scheme").takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            Log.w(TAG, "parseDeepLink failed extras=$extras", e)
            null
        }
    }

    /**
     * Posts a notification for a custom message. A blank title or text falls back to a default.
     * The tap target follows the same deep-link rule as openFromExtras but has no typed-extras
     * branch.
     */
    private fun showCustomMessageNotification(
        context: Context,
        rawTitle: String?,
        rawMessage: String?,
        extras: String?
    ) {
        val title = rawTitle?.takeIf { it.isNotBlank() } ?: "消息"
        val message = rawMessage?.takeIf { it.isNotBlank() } ?: "你有一条新消息"
        val deepLink = parseDeepLink(extras)

        val intent = if (deepLink.isNullOrBlank()) {
            Intent(context, ActivityMain::class.java).apply {
                putExtra(EXTRA_JPUSH_EXTRAS, extras.orEmpty())
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).apply {
                putExtra(EXTRA_JPUSH_EXTRAS, extras.orEmpty())
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        // Calls whose intents match (same action, data and component) share one PendingIntent
        // under request code 0. FLAG_UPDATE_CURRENT overwrites that PendingIntent's extras with
        // the latest ones.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationManager = NotificationManagerCompat.from(context)
        // Channels exist only from Android O on. Creating an existing channel ID again only
        // updates its name and description, so repeating it on each post keeps a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID_CUSTOM_MESSAGE,
                "推送消息",
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = "极光自定义消息通知"
            }
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.createNotificationChannel(channel)
        }

        val notification = NotificationCompat.Builder(context, CHANNEL_ID_CUSTOM_MESSAGE)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        // Skips posting when notifications are disabled for the app or, on Android 13 and later,
        // POST_NOTIFICATIONS is not granted.
        if (!canPostNotifications(context)) {
            Log.w(TAG, "skip notify because notification permission is not granted or notifications disabled")
            return
        }

        try {
            // notify is wrapped because it can still throw SecurityException if the permission
            // changes between the check and the call.
            notificationManager.notify(NOTIFICATION_ID_CUSTOM_MESSAGE, notification)
        } catch (e: SecurityException) {
            Log.w(TAG, "notify failed due to missing permission", e)
        }
    }

    /**
     * Returns false when the user has disabled notifications for the app. Below Android 13 that is
     * the only check; from 13 on, the runtime POST_NOTIFICATIONS grant is also required.
     */
    private fun canPostNotifications(context: Context): Boolean {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }
}
