package com.calvemex.library.utils;

import android.content.Context;

/**
 * Conversion from density-independent pixels to screen pixels.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
