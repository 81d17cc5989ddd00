/*
 * Shows a one-button notice on the shared data-bound dialog layout: the constructor fills a
 * CustomDialogVariable with fixed text and binds it, and onStart widens the window. The listener
 * is read only on the click, so it can be set after construction.
 */
package com.valraren.gmc.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.valraren.gmc.binding.DialogCustomBinding;
import com.valraren.gmc.vm.CustomDialogVariable;

/**
 * Asks a sales rep without a sales area to set one. Its only button closes it and calls
 * {@link OnAreaSelectListener#onAreaSelected}, where the screen opens the area picker.
 */
public class HomeAreaDialog extends Dialog {

    private OnAreaSelectListener listener;

    public HomeAreaDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCustomBinding binding = DialogCustomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CustomDialogVariable variable = new CustomDialogVariable();
        variable.title.set("提示");
        variable.message.set("您还没有设置销售区域，请先设置销售区域");
        // Only confirmClick is set, as one button is shown; no cancel handler is given.
        variable.isOneButton.set(true);
        variable.confirmText.set("去设置");
        variable.confirmClick.set(v -> {
            // The notice closes before the listener runs, so it is gone when the screen opens the
            // area picker.
            dismiss();
            if (listener != null) {
                listener.onAreaSelected(v);
            }
        });
        binding.setVariable(variable);
    }

    public void setListener(OnAreaSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applied in onStart, after the window exists: 80% of the screen width, height wrapped to
        // the content.
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface OnAreaSelectListener {
        void onAreaSelected(View view);
    }
}
