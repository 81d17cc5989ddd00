/*
 * Stand-in for me.shaohui.advancedluban.Luban (library me.shaohui.advancedluban:library, not
 * served). Only the members the app calls: compress(file, cacheDir).putGear(..).setMaxSize(..)
 * .asObservable() down-scales and re-encodes the image as a JPEG in cacheDir, on a background
 * thread, and delivers the new file on the main thread.
 */
package me.shaohui.advancedluban;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Luban {

    public static final int FIRST_GEAR = 1;
    public static final int THIRD_GEAR = 3;
    public static final int CUSTOM_GEAR = 4;

    /** Longest edge kept by the first and third gears, and by the custom gear before fitting. */
    private static final int MAX_EDGE = 1280;

    private final File mFile;
    private final File mCacheDir;
    private int mGear = THIRD_GEAR;
    /** Largest output size in KB; 0 means no limit. */
    private int mMaxSize;

    private Luban(File file, File cacheDir) {
        mFile = file;
        mCacheDir = cacheDir;
    }

    public static Luban compress(File file, File cacheDir) {
        return new Luban(file, cacheDir);
    }

    public Luban putGear(int gear) {
        mGear = gear;
        return this;
    }

    /**
     * @param size the largest output size in KB (used by the custom gear)
     */
    public Luban setMaxSize(int size) {
        mMaxSize = size;
        return this;
    }

    public Observable<File> asObservable() {
        return Observable.fromCallable(this::compressFile)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private File compressFile() throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mFile.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + mFile);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_EDGE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(mFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + mFile);
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > MAX_EDGE) {
            float scale = (float) MAX_EDGE / longest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }

        long limit = mGear == CUSTOM_GEAR && mMaxSize > 0 ? mMaxSize * 1024L : Long.MAX_VALUE;
        int quality = mGear == FIRST_GEAR ? 85 : 60;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > limit) {
            if (quality > 10) {
                quality -= 10;
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 2),
                        Math.max(1, bitmap.getHeight() / 2), true);
            }
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            if (bitmap.getWidth() == 1 && bitmap.getHeight() == 1) {
                break;
            }
        }
        bitmap.recycle();

        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
        File target = new File(mCacheDir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(target)) {
            out.writeTo(fos);
        }
        return target;
    }
}
