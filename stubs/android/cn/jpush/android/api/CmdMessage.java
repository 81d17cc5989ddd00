/*
 * Stand-in for cn.jpush.android.api.CmdMessage (JPush SDK cn.jiguang.sdk:jpush, not served): the app only prints it.
 */
package cn.jpush.android.api;

public class CmdMessage {
}
