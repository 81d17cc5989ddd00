package com.valraren.gmc.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.valraren.gmc.R;

/**
 * Asks a sales rep without a sales area to set one. Its only button closes it and calls
 * {@link OnAreaSelectListener#onAreaSelected}, where the screen opens the area picker.
 */
public class HomeAreaDialog extends Dialog {

    private OnAreaSelectListener listener;

    public HomeAreaDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText("提示");
        ((TextView) findViewById(R.id.tv_dialog_message)).setText("您还没有设置销售区域，请先设置销售区域");
        findViewById(R.id.tv_dialog_cancel).setVisibility(View.GONE);
        findViewById(R.id.view_dialog_divider).setVisibility(View.GONE);
        TextView confirmText = findViewById(R.id.tv_dialog_confirm);
        confirmText.setText("去设置");
        confirmText.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onAreaSelected(v);
            }
        });
    }

    public void setListener(OnAreaSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface OnAreaSelectListener {
        void onAreaSelected(View view);
    }
}
