package com.valraren.gmc.util;

/**
 * 进度条工具
 */
public class ProgressUtil {

    /**
     * Turns a percentage into a progress bar value, kept within 0 to 100.
     */
    public static int toProgress(int percent) {
        if (percent < 0) {
            return 0;
        }
        return Math.min(percent, 100);
    }
}
