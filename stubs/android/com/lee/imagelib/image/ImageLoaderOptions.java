/*
 * Stand-in for com.lee.imagelib.image.ImageLoaderOptions (com.lee.imagelib, a private image module of the app maker; no public source): how ImageLoaderImpl shows an
 * image (round or not, and the placeholder).
 */
package com.lee.imagelib.image;

import android.graphics.drawable.Drawable;

public class ImageLoaderOptions {

    final boolean circle;
    final Drawable placeholder;

    private ImageLoaderOptions(Builder builder) {
        circle = builder.circle;
        placeholder = builder.placeholder;
    }

    public static class Builder {
        private boolean circle;
        private Drawable placeholder;

        public Builder circle() {
            circle = true;
            return this;
        }

        public Builder placeholder(Drawable placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }
    }
}
