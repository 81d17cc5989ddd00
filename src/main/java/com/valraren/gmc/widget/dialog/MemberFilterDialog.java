/*
 * Builds an area spinner from the given list with one extra entry in front, so each spinner
 * position is one more than its list index. Confirm maps the chosen position back to the area's
 * province and city ids, trims the name and phone fields, closes the dialog and reports all four.
 * The list passed to the constructor is the one read at confirm time, so it must keep its order
 * while the dialog is open.
 */
package com.valraren.gmc.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.valraren.gmc.R;
import com.valraren.gmc.net.response.MemberSaleAreaResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters the enterprise's sales reps by sale area, name and phone. The first area entry, "全部区域",
 * reports province and city 0; an empty name or phone is reported as null.
 */
public class MemberFilterDialog extends Dialog {

    private OnFilterListener listener;

    public MemberFilterDialog(Context context, List<MemberSaleAreaResponse> saleAreas) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_member_filter);
        // Index i + 1 here matches index i of saleAreas; the confirm handler relies on this
        // offset.
        List<String> areaNames = new ArrayList<>();
        areaNames.add("全部区域");
        // With a null list the spinner holds only "全部区域", so its position stays 0 and saleAreas is
        // never read on confirm.
        if (saleAreas != null) {
            for (MemberSaleAreaResponse area : saleAreas) {
                areaNames.add(area.getName());
            }
        }
        Spinner areaSpinner = findViewById(R.id.sp_member_area);
        ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, areaNames);
        // The closed spinner uses the simple item row and its open list uses the drop-down row.
        areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        areaSpinner.setAdapter(areaAdapter);
        EditText nameEdit = findViewById(R.id.et_member_name);
        EditText phoneEdit = findViewById(R.id.et_member_phone);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> {
            int provinceId = 0;
            int cityId = 0;
            int position = areaSpinner.getSelectedItemPosition();
            // Position 0 leaves both ids at 0; position 2 reads saleAreas.get(1), the second area.
            if (position > 0) {
                MemberSaleAreaResponse area = saleAreas.get(position - 1);
                provinceId = area.getProvinceId();
                cityId = area.getCityId();
            }
            // Trimmed first, so a field of only spaces is reported as null like an empty one.
            String name = nameEdit.getText().toString().trim();
            String phone = phoneEdit.getText().toString().trim();
            dismiss();
            if (listener != null) {
                listener.onFilterConfirmed(v, provinceId, cityId, TextUtils.isEmpty(name) ? null : name,
                        TextUtils.isEmpty(phone) ? null : phone);
            }
        });
    }

    public void setListener(OnFilterListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface OnFilterListener {
        void onFilterConfirmed(View view, int provinceId, int cityId, String userName, String phone);
    }
}
