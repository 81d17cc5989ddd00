package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for UMeng's common SDK (com.umeng.umsdk:common). The served 9.5.6 AAR fails the JVM's
 * bytecode verifier under Robolectric, and its analytics server can't be reached here, so this
 * keeps only the members the app calls, and sends nothing.
 */
public class UMConfigure {

    public static void init(Context context, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
