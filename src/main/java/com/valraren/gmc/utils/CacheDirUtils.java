package com.valraren.gmc.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.calvemex.library.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 缓存目录，以及头像的拍照、相册选择与裁剪
 */
public class CacheDirUtils {

    /**
     * Request codes the caller's onActivityResult receives: 1 camera, 2 album, 3 crop.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    private static final int REQUEST_CROP = 3;

    /**
     * Pictures taken, picked and cropped go here; MainActivity empties it on destroy.
     */
    private static final String DIR_PHOTOS = "photos";

    /**
     * Hands the caller the file that the next camera or crop result will be written to.
     */
    public interface AvatarCallback {
        void onAvatarSelected(String avatarPath);
    }

    /**
     * A folder of the app's cache, made if missing. The external cache is used when there is one,
     * so that the camera and crop apps can write to it.
     */
    public static File getDir(String name) {
        Context context = AppUtils.getApplication();
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The path of getDir(name), as the update download wants it.
     */
    public static String getCacheDir(String name) {
        return getDir(name).getAbsolutePath();
    }

    /**
     * The photos folder, where the compressed avatar is written.
     */
    public static File getCacheDir() {
        return getDir(DIR_PHOTOS);
    }

    /**
     * Offers the camera (when withCamera) and the album. The camera's file is handed to callback
     * first and arrives as request 1; an album pick arrives as request 2, read with getAlbumPath.
     */
    public static void showAvatarPicker(Activity activity, boolean withCamera, AvatarCallback callback) {
        if (!withCamera) {
            pickFromAlbum(activity);
            return;
        }
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    if (which == 0) {
                        takePhoto(activity, callback);
                    } else {
                        pickFromAlbum(activity);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * The local file of an album pick: a file URI's path, otherwise a copy in the photos folder.
     * Null when there is no picture or it cannot be read.
     */
    public static String getAlbumPath(Context context, Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = newPhotoFile("album_");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Asks the system to crop the picture to a square. The cropped file is handed to callback
     * first and arrives as request 3.
     */
    public static void cropImage(Activity activity, String imagePath, AvatarCallback callback) {
        File output = newPhotoFile("crop_");
        callback.onAvatarSelected(output.getAbsolutePath());
        Uri outputUri = uriOf(activity, output);

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uriOf(activity, new File(imagePath)), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // The crop app writes to outputUri, so it is granted through the clip data too.
        intent.setClipData(ClipData.newRawUri("output", outputUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    private static void takePhoto(Activity activity, AvatarCallback callback) {
        File photo = newPhotoFile("camera_");
        callback.onAvatarSelected(photo.getAbsolutePath());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(activity, photo));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    private static void pickFromAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    private static File newPhotoFile(String prefix) {
        return new File(getDir(DIR_PHOTOS), prefix + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Files are shared with the camera and crop apps through the app's FileProvider.
     */
    private static Uri uriOf(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
