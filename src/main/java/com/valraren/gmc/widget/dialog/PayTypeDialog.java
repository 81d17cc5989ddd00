package com.valraren.gmc.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;

import com.valraren.gmc.R;

/**
 * Lets the user choose between WeChat pay (the default) and offline pay. Confirming closes the
 * dialog and reports the choice.
 */
public class PayTypeDialog extends Dialog {

    private OnPayTypeListener listener;

    public PayTypeDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pay_type);
        RadioButton wechatButton = findViewById(R.id.rb_pay_wechat);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onPayTypeSelected(v, wechatButton.isChecked());
            }
        });
    }

    public void setListener(OnPayTypeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface OnPayTypeListener {
        /**
         * @param isWechat true for WeChat pay, false for offline pay
         */
        void onPayTypeSelected(View view, boolean isWechat);
    }
}
