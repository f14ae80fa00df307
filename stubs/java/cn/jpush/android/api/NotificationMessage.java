// Stand-in for the JPush SDK's notification message (see JPushMessageReceiver for how one is delivered).
package cn.jpush.android.api;

/**
 * Holder JPushMessageReceiver fills from broadcast extras; it derives the id when the broadcast
 * gives none.
 */
public class NotificationMessage {

    public int notificationId;
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    public NotificationMessage(int notificationId, String msgId, String title, String content, String extras) {
        this.notificationId = notificationId;
        this.msgId = msgId;
        this.notificationTitle = title;
        this.notificationContent = content;
        this.notificationExtras = extras;
    }

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId + ", msgId='" + msgId
                + "', notificationTitle='" + notificationTitle + "', notificationContent='" + notificationContent
                + "', notificationExtras='" + notificationExtras + "'}";
    }
}
