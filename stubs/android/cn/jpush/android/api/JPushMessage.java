/*
 * Stand-in for cn.jpush.android.api.JPushMessage (JPush SDK cn.jiguang.sdk:jpush, not served): the app only passes it on.
 */
package cn.jpush.android.api;

public class JPushMessage {
}
