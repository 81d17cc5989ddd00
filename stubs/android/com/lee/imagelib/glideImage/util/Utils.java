/*
 * Stand-in for com.lee.imagelib.glideImage.util.Utils (com.lee.imagelib, a private image module of the app maker; no public source). Only the member the app calls.
 */
package com.lee.imagelib.glideImage.util;

import java.util.Collection;

public class Utils {

    private Utils() {
    }

    /**
     * @return true for null or an empty collection
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
