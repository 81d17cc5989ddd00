/*
 * Stand-in for com.lee.imagelib.image.ImageLoaderImpl (com.lee.imagelib, a private image module of the app maker; no public source): loads an image URL through Glide
 * 3.7.0 with the options' placeholder and, for circle(), a round crop. The caller finishes with
 * into(ImageView).
 */
package com.lee.imagelib.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Builds a Glide request for the URL, adding the options' placeholder when one is set. For circle
 * options it adds CircleTransformation, which crops the centre square of the bitmap and draws it
 * as a circle. The options must not be null, and the caller starts the load with into(ImageView).
 */
public class ImageLoaderImpl {

    public DrawableRequestBuilder<String> loadImage(Context context, String url, ImageLoaderOptions options) {
        DrawableRequestBuilder<String> request = Glide.with(context).load(url);
        if (options.placeholder != null) {
            request = request.placeholder(options.placeholder);
        }
        if (options.circle) {
            request = request.bitmapTransform(new CircleTransformation(context));
        }
        return request;
    }

    private static final class CircleTransformation extends BitmapTransformation {

        CircleTransformation(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            float r = size / 2f;
            new Canvas(result).drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            return "com.lee.imagelib.image.ImageLoaderImpl.CircleTransformation";
        }
    }
}
