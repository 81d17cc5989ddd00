package com.valraren.gmc.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.valraren.gmc.binding.DialogCustomBinding;
import com.valraren.gmc.vm.CustomDialogVariable;

/**
 * A two-button question built in a chain: {@code ConfirmDialog.with(context).setTitle(..)
 * .setMessage(..).setOnConfirmListener(..).show()}. Either button closes the dialog and then calls
 * its listener with the clicked view.
 */
public class ConfirmDialog {

    private final Context mContext;
    private String mTitle;
    private String mMessage;
    private String mConfirmText;
    private boolean mCancelable = true;
    private View.OnClickListener mConfirmListener;
    private View.OnClickListener mCancelListener;

    private ConfirmDialog(Context context) {
        mContext = context;
    }

    public static ConfirmDialog with(Context context) {
        return new ConfirmDialog(context);
    }

    public static ConfirmDialog create(Context context) {
        return new ConfirmDialog(context);
    }

    /**
     * An unset or empty title hides the title line.
     */
    public ConfirmDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public ConfirmDialog setMessage(String message) {
        mMessage = message;
        return this;
    }

    /**
     * Replaces the confirm button's default text "确定".
     */
    public ConfirmDialog setConfirmText(String confirmText) {
        mConfirmText = confirmText;
        return this;
    }

    /**
     * false keeps the dialog open on the back key and on touches outside it; the buttons still
     * close it.
     */
    public ConfirmDialog setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public ConfirmDialog setConfirmListener(View.OnClickListener listener) {
        mConfirmListener = listener;
        return this;
    }

    public ConfirmDialog setOnConfirmListener(View.OnClickListener listener) {
        return setConfirmListener(listener);
    }

    public ConfirmDialog setOnCancelListener(View.OnClickListener listener) {
        mCancelListener = listener;
        return this;
    }

    /**
     * Builds the dialog from the settings so far and shows it.
     */
    public Dialog show() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCustomBinding binding = DialogCustomBinding.inflate(LayoutInflater.from(mContext));
        dialog.setContentView(binding.getRoot());
        CustomDialogVariable variable = new CustomDialogVariable();
        variable.title.set(mTitle);
        variable.message.set(mMessage);
        variable.cancelText.set("取消");
        variable.confirmText.set(TextUtils.isEmpty(mConfirmText) ? "确定" : mConfirmText);
        variable.cancelClick.set(v -> {
            dialog.dismiss();
            if (mCancelListener != null) {
                mCancelListener.onClick(v);
            }
        });
        variable.confirmClick.set(v -> {
            dialog.dismiss();
            if (mConfirmListener != null) {
                mConfirmListener.onClick(v);
            }
        });
        binding.setVariable(variable);
        // The binding's messageText is the title line.
        if (TextUtils.isEmpty(mTitle)) {
            binding.messageText.setVisibility(View.GONE);
        }
        dialog.setCancelable(mCancelable);
        dialog.setCanceledOnTouchOutside(mCancelable);
        dialog.show();
        dialog.getWindow().setLayout((int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
