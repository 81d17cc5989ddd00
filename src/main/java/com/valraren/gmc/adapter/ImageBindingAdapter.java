package com.valraren.gmc.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Image loading called by the generated bindings; the work is done in {@link BindingAdapters}.
 */
public class ImageBindingAdapter {

    /**
     * Loads a network image, optionally as a circle, asking the image host for a picW x picH copy.
     */
    public static void loadImage(ImageView imageView, String url, Drawable placeHolder, boolean isCircle,
                                 int picW, int picH) {
        BindingAdapters.loadImage2(imageView, url, placeHolder, isCircle, picW, picH);
    }
}
