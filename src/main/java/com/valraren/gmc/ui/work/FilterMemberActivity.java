/*
 * Side panel for choosing a sale area: the window is moved to the end edge, and the area list
 * arrives serialized in the "data" extra. Area names are copied in order into areaNames, which
 * backs a drop-down anchored under the title text. Picking an entry writes that area's name into
 * the title, the province button opens the drop-down, and no presenter is attached.
 */
package com.valraren.gmc.ui.work;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.annotation.Nullable;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.FilterMemberBinding;
import com.valraren.gmc.net.response.MemberSaleAreaResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 专员筛选
 */
public class FilterMemberActivity extends BaseActivity<BasePresenter, FilterMemberBinding> implements
        View.OnClickListener, BaseView {

    private ListPopupWindow popupWindow;
    /**
     * Replaced by the intent extra in initViews; when that extra is null, areaNames stays empty
     * and the drop-down has no entries.
     */
    private List<MemberSaleAreaResponse> saleAreas =new ArrayList<>();
    private List<String> areaNames=new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_filter_member;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        // Gravity END on the window attributes places this activity's window at the end edge of
        // the screen.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity= Gravity.END;
        getWindow().setAttributes(params);
        mBinding.setClickListener(this);
        saleAreas= (List<MemberSaleAreaResponse>) getIntent().getSerializableExtra("data");
        mBinding.titleText.setOnClickListener(this);
        if(saleAreas!=null&&saleAreas.size()>0){
            for(int i=0;i<saleAreas.size();i++){
                areaNames.add(saleAreas.get(i).getName());
            }
        }
        popupWindow = new ListPopupWindow(this);
        popupWindow.setAdapter(new ArrayAdapter<String>(this, R.layout.item_enter_type, areaNames));
        popupWindow.setAnchorView(mBinding.titleText);
        popupWindow.setDropDownGravity(Gravity.LEFT);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i matches saleAreas because areaNames was filled from it in the same
                // order.
                mBinding.titleText.setText(saleAreas.get(i).getName());
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null, so this screen runs with no presenter.
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_member_province:
                popupWindow.show();
                break;
        }
    }
}
