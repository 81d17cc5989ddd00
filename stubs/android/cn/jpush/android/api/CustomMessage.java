/*
 * Stand-in for cn.jpush.android.api.CustomMessage (JPush SDK cn.jiguang.sdk:jpush, not served): a custom (in-app) message.
 */
package cn.jpush.android.api;

public class CustomMessage {

    public String messageId;
    public String title;
    public String message;
    public String extra;
    public String contentType;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='"
                + message + "', extra='" + extra + "', contentType='" + contentType + "'}";
    }
}
