/*
 * Holds five custom Android permission names as string constants, each made of the package name
 * com.valraren.gmc, then .permission., then an upper-case suffix; there is no other state or
 * logic.
 */
package com.valraren.gmc;

public final class PushConfig {
    /**
     * Permission names
     */
    public static final class PermissionNames {
        public static final String pushProvider = "com.valraren.gmc.permission.PUSH_PROVIDER";
        public static final String pushWriteProvider = "com.valraren.gmc.permission.PUSH_WRITE_PROVIDER";
        public static final String miPushReceive = "com.valraren.gmc.permission.MIPUSH_RECEIVE";
        public static final String processPushMsg = "com.valraren.gmc.permission.PROCESS_PUSH_MSG";
        public static final String jpushMessage = "com.valraren.gmc.permission.JPUSH_MESSAGE";
    }
}
