/*
 * Keeps one static horizontal progress dialog for the update download, which static methods show,
 * advance and close. show replaces any dialog that is already open. Each progress method closes
 * the dialog and clears the field once progress reaches the maximum. The other methods do nothing
 * while no dialog is open.
 */
package com.valraren.gmc.update;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

public class ProgressDialogHelper {

    private static ProgressDialog progressDialog;

    private ProgressDialogHelper() {
        // Throwing here blocks instantiation, even through reflection.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    @SuppressLint("NewApi")
    public static void show(Context context, String message, boolean indeterminate) {
        dismiss();

        // dismiss() has just cleared the field, so every call builds a new dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            // The flag only adds the megabyte number format; setIndeterminate is never called.
            if (indeterminate) {
                progressDialog.setProgressNumberFormat("%2dMB/%1dMB");
            }
        }
        if (!TextUtils.isEmpty(message)) {
            progressDialog.setMessage(message);
        }

        progressDialog.show();
    }

    public static void setMaxSize(long maxSize) {
        if (progressDialog != null) {
            // The byte count is divided by 1024*1024, e.g. 52,428,800 gives a maximum of 50.
            progressDialog.setMax((int) maxSize/(1024*1024));
        }
    }

    public static void dismiss() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public static void setProgress(int progress) {
        if (progressDialog == null) {
            return;
        }
        progressDialog.setProgress(progress);
        if (progressDialog.getProgress() >= progressDialog.getMax()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public static void updateProgressBytes(long totalLength){
        if (progressDialog == null) {
            return;
        }
        progressDialog.setProgress((int) totalLength /(1024*1024));
        if (progressDialog.getProgress() >= progressDialog.getMax()) {
            progressDialog.dismiss();
         progressDialog = null;
        }
    }

    public static void updateProgressWithTotal(long total,long current){
        if (progressDialog == null) {
            return;
        }

        if (current == 0) {
            // The maximum is set only on the first report, when current is 0. E.g. total
            // 52,428,800 sets the maximum to 50, and a later current of 10,485,760 shows 10. The
            // closing check compares the raw byte values, not the megabyte figures.
            progressDialog.setMax((int) total/(1024*1024));
        }
        progressDialog.setProgress((int) current /(1024*1024));
        if (current >= total) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
