/*
 * Builds a buy-count dialog from one goods record: the constructor fills the title and the spec,
 * maker and price lines, puts one step into the count field and wires the minus, plus, cancel and
 * confirm buttons. getCount and setCount are the only way between the field's text and the number
 * the buttons work on. onStart sizes the window each time it is shown. The listener is read only
 * when confirm is clicked, so it may be set any time before that.
 */
package com.valraren.gmc.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.valraren.gmc.R;
import com.valraren.gmc.net.response.SelectGoodsResponse;

/**
 * Asks how many of one task goods to put into the cart. Goods that cannot be split are counted
 * in whole middle packages: the number starts at one package and - / + move by one package.
 * Confirming a number of at least 1 closes the dialog and reports it.
 */
public class AddGoodsDialog extends Dialog {

    private OnAddListener listener;
    private final EditText numEdit;
    private final int step;

    public AddGoodsDialog(Context context, SelectGoodsResponse.RecordsBean goods) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add_goods);
        // Splittable goods move by 1; other goods move by their middle package, raised to at least
        // 1 so a zero package still gives a step. With a middle package of 12 the field starts at
        // 12 and plus makes it 24.
        step = goods.isCanSplit() ? 1 : Math.max(1, goods.getMiddlePackage());
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(goods.getGoodsName());
        ((TextView) findViewById(R.id.tv_dialog_message)).setText(goods.getSellSpecifications() + "\n"
                + goods.getManufacturer() + "\n售价：¥" + goods.getSalePrice());
        numEdit = findViewById(R.id.et_count_num);
        numEdit.setText(String.valueOf(step));
        // Minus never goes below one step: at 12 with a step of 12, max(12, 0) keeps 12; a typed 5
        // with the same step becomes max(12, -7) = 12.
        findViewById(R.id.tv_count_minus).setOnClickListener(v -> setCount(Math.max(step, getCount() - step)));
        // Plus adds the step to whatever is in the field, so a typed 5 with a step of 12 becomes
        // 17.
        findViewById(R.id.tv_count_plus).setOnClickListener(v -> setCount(getCount() + step));
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> {
            int count = getCount();
            // An empty field reads as 0 and lands here; the dialog stays open with an error on the
            // field.
            if (count < 1) {
                numEdit.setError("请输入购买数量");
                return;
            }
            dismiss();
            if (listener != null) {
                listener.onAddConfirmed(v, count);
            }
        });
    }

    public void setListener(OnAddListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs in onStart, once the window exists; a 1080 px wide screen gives an 864 px dialog.
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int getCount() {
        String text = numEdit.getText().toString().trim();
        // Trimming means a field of only spaces also counts as empty and gives 0.
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    private void setCount(int count) {
        numEdit.setText(String.valueOf(count));
        // Replacing the text would put the cursor at the start; this moves it back to the end.
        numEdit.setSelection(numEdit.length());
    }

    public interface OnAddListener {
        void onAddConfirmed(View view, int count);
    }
}
