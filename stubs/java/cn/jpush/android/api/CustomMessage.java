// Stand-in for the JPush SDK's custom (in-app, not shown) message (see JPushMessageReceiver).
package cn.jpush.android.api;

/**
 * Holder JPushMessageReceiver fills from broadcast string extras; any field may be null.
 */
public class CustomMessage {

    public String messageId;
    public String title;
    public String message;
    public String contentType;
    public String extra;

    public CustomMessage(String messageId, String title, String message, String contentType, String extra) {
        this.messageId = messageId;
        this.title = title;
        this.message = message;
        this.contentType = contentType;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', contentType='" + contentType + "', extra='" + extra + "'}";
    }
}
