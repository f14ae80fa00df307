/*
 * Stand-in for the JPush SDK's message receiver. There is no push server: messages reach the app's
 * receiver (a subclass of this class, declared in the manifest) as broadcasts, and this base class
 * dispatches each broadcast to the callback the real SDK would call.
 *
 * Broadcast scheme (actions and extras are the constants in JPushInterface; the broadcast must name
 * the app, e.g. with Intent.setPackage or -p on the command line):
 *
 *   ACTION_REGISTRATION          "cn.jpush.android.intent.REGISTRATION"
 *       EXTRA_REGISTRATION_ID    "cn.jpush.android.REGISTRATION_ID"   (String)   -> onRegister
 *   ACTION_CONNECTION_CHANGE     "cn.jpush.android.intent.CONNECTION"
 *       EXTRA_CONNECTION_CHANGE  "cn.jpush.android.CONNECTION_CHANGE" (boolean)  -> onConnected
 *   ACTION_MESSAGE_RECEIVED      "cn.jpush.android.intent.MESSAGE_RECEIVED"      -> onMessage
 *       EXTRA_TITLE "cn.jpush.android.TITLE", EXTRA_MESSAGE "cn.jpush.android.MESSAGE",
 *       EXTRA_CONTENT_TYPE "cn.jpush.android.CONTENT_TYPE", EXTRA_EXTRA "cn.jpush.android.EXTRA",
 *       EXTRA_MSG_ID "cn.jpush.android.MSG_ID"                           (all String)
 *   ACTION_NOTIFICATION_RECEIVED "cn.jpush.android.intent.NOTIFICATION_RECEIVED"
 *       EXTRA_TITLE, EXTRA_ALERT "cn.jpush.android.ALERT" (notification text), EXTRA_EXTRA (JSON
 *       string of the notification's extras), EXTRA_MSG_ID (String), EXTRA_NOTIFICATION_ID
 *       "cn.jpush.android.NOTIFICATION_ID" (int, optional: one is assigned when absent).
 *       Posts a system notification, then calls onNotifyMessageArrived. Tapping the notification
 *       sends ACTION_NOTIFICATION_OPENED with the same extras to this receiver.
 *   ACTION_NOTIFICATION_OPENED   "cn.jpush.android.intent.NOTIFICATION_OPENED"   -> onNotifyMessageOpened
 *       same extras as ACTION_NOTIFICATION_RECEIVED.
 *   ACTION_ALIAS_RESULT          "cn.jpush.android.intent.ALIAS_RESULT"          -> onAliasOperatorResult
 *   ACTION_TAG_RESULT            "cn.jpush.android.intent.TAG_RESULT"            -> onTagOperatorResult
 *       EXTRA_ALIAS "cn.jpush.android.ALIAS" (String), EXTRA_TAGS "cn.jpush.android.TAGS"
 *       (comma-separated String), EXTRA_SEQUENCE "cn.jpush.android.SEQUENCE" (int),
 *       EXTRA_ERROR_CODE "cn.jpush.android.ERROR_CODE" (int, 0 = success).
 *
 * Example (a notification whose extras open a plan):
 *   adb shell am broadcast -p com.kh.redball -a cn.jpush.android.intent.NOTIFICATION_RECEIVED \
 *     --es cn.jpush.android.TITLE "Title" --es cn.jpush.android.ALERT "Text" \
 *     --es cn.jpush.android.EXTRA '{"extrasType":"solution_notice","params":{"solutionId":"1"}}'
 */
package cn.jpush.android.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "jpush_notification";
    private static final AtomicInteger NEXT_NOTIFICATION_ID = new AtomicInteger((int) (System.currentTimeMillis() % 100000) + 1);

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action == null) return;
        switch (action) {
            case JPushInterface.ACTION_REGISTRATION: {
                String rid = intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID);
                if (!TextUtils.isEmpty(rid)) onRegister(context, rid);
                break;
            }
            case JPushInterface.ACTION_CONNECTION_CHANGE:
                onConnected(context, intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false));
                break;
            case JPushInterface.ACTION_MESSAGE_RECEIVED:
                onMessage(context, new CustomMessage(
                        intent.getStringExtra(JPushInterface.EXTRA_MSG_ID),
                        intent.getStringExtra(JPushInterface.EXTRA_TITLE),
                        intent.getStringExtra(JPushInterface.EXTRA_MESSAGE),
                        intent.getStringExtra(JPushInterface.EXTRA_CONTENT_TYPE),
                        intent.getStringExtra(JPushInterface.EXTRA_EXTRA)));
                break;
            case JPushInterface.ACTION_NOTIFICATION_RECEIVED: {
                NotificationMessage message = notificationOf(intent);
                postNotification(context, message);
                onNotifyMessageArrived(context, message);
                break;
            }
            case JPushInterface.ACTION_NOTIFICATION_OPENED:
                onNotifyMessageOpened(context, notificationOf(intent));
                break;
            case JPushInterface.ACTION_ALIAS_RESULT:
                onAliasOperatorResult(context, operatorResultOf(intent));
                break;
            case JPushInterface.ACTION_TAG_RESULT:
                onTagOperatorResult(context, operatorResultOf(intent));
                break;
            default:
                break;
        }
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    private static NotificationMessage notificationOf(Intent intent) {
        String msgId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
        int id = intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0);
        if (id <= 0) {
            id = TextUtils.isEmpty(msgId) ? NEXT_NOTIFICATION_ID.getAndIncrement() : (msgId.hashCode() & 0x7fffffff) | 1;
        }
        return new NotificationMessage(id, msgId,
                intent.getStringExtra(JPushInterface.EXTRA_TITLE),
                intent.getStringExtra(JPushInterface.EXTRA_ALERT),
                intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
    }

    private static JPushMessage operatorResultOf(Intent intent) {
        String tags = intent.getStringExtra(JPushInterface.EXTRA_TAGS);
        return new JPushMessage(
                intent.getStringExtra(JPushInterface.EXTRA_ALIAS),
                tags == null ? null : new LinkedHashSet<>(Arrays.asList(tags.split(","))),
                intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0),
                intent.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, 0));
    }

    /** Shows the notification as the SDK would; a tap comes back here as NOTIFICATION_OPENED. */
    private void postNotification(Context context, NotificationMessage message) {
        Intent open = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setClass(context, getClass())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, message.notificationId)
                .putExtra(JPushInterface.EXTRA_MSG_ID, message.msgId)
                .putExtra(JPushInterface.EXTRA_TITLE, message.notificationTitle)
                .putExtra(JPushInterface.EXTRA_ALERT, message.notificationContent)
                .putExtra(JPushInterface.EXTRA_EXTRA, message.notificationExtras);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent tap = PendingIntent.getBroadcast(context, message.notificationId, open, flags);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送通知", NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        int icon = context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(message.notificationTitle)
                .setContentText(message.notificationContent)
                .setAutoCancel(true)
                .setContentIntent(tap);
        try {
            NotificationManagerCompat.from(context).notify(message.notificationId, builder.build());
        } catch (SecurityException e) {
            // Notification permission not granted: the callbacks still run, nothing is shown.
        }
    }
}
