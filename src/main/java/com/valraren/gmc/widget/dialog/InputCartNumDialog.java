/*
 * A plain-layout dialog with a number field and cancel and confirm buttons. Confirm parses the
 * field, closes the dialog and hands the number to the listener without checking it; onStart sets
 * the width to 80% of the screen.
 */
package com.valraren.gmc.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.valraren.gmc.R;

/**
 * Asks for a cart line's buy number. Confirming closes the dialog and reports the number typed,
 * 0 when the field is empty; the screen checks it against stock.
 */
public class InputCartNumDialog extends Dialog {

    private OnCartNumListener listener;

    public InputCartNumDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input_cart_num);
        // Kept as a local because only the confirm lambda reads it; the field starts with whatever
        // the layout gives it.
        EditText numEdit = findViewById(R.id.et_count_num);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> {
            // The text is read and trimmed before dismiss, so surrounding spaces never reach
            // parseInt.
            String text = numEdit.getText().toString().trim();
            dismiss();
            if (listener != null) {
                // "  7 " reports 7; an empty or space-only field reports 0.
                listener.onNumConfirmed(v, TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text));
            }
        });
    }

    public void setListener(OnCartNumListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface OnCartNumListener {
        void onNumConfirmed(View view, int num);
    }
}
