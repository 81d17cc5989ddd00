/*
 * Searches enterprises by full name and an optional type, then opens EnterpriseListActivity with
 * the results. The type picker is a ListPopupWindow filled in showEnterpriseTypes. typeNames backs
 * the popup's rows, and typeResponses holds the matching objects at the same positions. Picking a
 * row stores its code in enterpriseType. A search sends the name, page, size 10, the "eid" extra
 * and a one-element type list. showEnterprises forwards both ids together with the results.
 */
package com.valraren.gmc.ui.clientele;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.annotation.Nullable;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.ToastUtils;
import com.calvemex.library.utils.statusbar.SystemBarUtils;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.ActivityQueryEnterpriseBinding;
import com.valraren.gmc.contract.EnterpriseContract;
import com.valraren.gmc.net.request.QuertyEnterpriseRequest;
import com.valraren.gmc.net.response.CheckEnterpriseResponse;
import com.valraren.gmc.net.response.EnterpriseTypeResponse;
import com.valraren.gmc.net.response.QueryEnterpriseResponse;
import com.valraren.gmc.presenter.EnterpriseQueryPresenterImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryEnterpriseActivity extends BaseActivity<EnterpriseQueryPresenterImpl, ActivityQueryEnterpriseBinding> implements View.OnClickListener,
        EnterpriseContract.View2 {
    private ListPopupWindow typePopup;
    private int currentPage = 1;
    /**
     * Stays -1 until a type is picked, and is sent unchanged in the types list.
     */
    private int enterpriseType = -1;
    /**
     * The popup's ArrayAdapter wraps this same list, so refilling it in showEnterpriseTypes
     * changes the popup rows.
     */
    List<String> typeNames = new ArrayList<>();
    List<EnterpriseTypeResponse> typeResponses = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtils.transparencyBar(this);
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        mBinding.setListener(this);

        mBinding.logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        typePopup = new ListPopupWindow(this);
        typePopup.setAdapter(new ArrayAdapter<>(this, R.layout.item_enter_type, typeNames));
        typePopup.setAnchorView(mBinding.tvTitle);
        typePopup.setDropDownGravity(Gravity.LEFT);
        typePopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes typeResponses directly. Both lists are built in the
                // same order in showEnterpriseTypes.
                mBinding.tvTitle.setText(typeResponses.get(position).getName());
                enterpriseType = typeResponses.get(position).getCode();
                // Names are cleared after a pick, and the next tv_enter_type click requests the
                // types again.
                typeNames.clear();
                typePopup.dismiss();
            }
        });
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_query_enterprise;
    }

    @Override
    public EnterpriseQueryPresenterImpl createPresenter() {
        return new EnterpriseQueryPresenterImpl(this, this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_enter_type:
                mPresenter.loadEnterpriseTypes();
                break;
            case R.id.btn_search:
                // An empty name sends no request and only shows a toast.
                if (TextUtils.isEmpty(mBinding.orderIdEdit.getText().toString())) {
                    ToastUtils.show("需输入终端的完整名称才支持查询");
                } else {
                    QuertyEnterpriseRequest request = new QuertyEnterpriseRequest();
                    request.setName(mBinding.orderIdEdit.getText().toString());
                    // currentPage is never changed after its initial value of 1, so every search
                    // asks for the first 10 results.
                    request.setCurrent(currentPage);
                    request.setSize(10);
                    request.setEid(getIntent().getIntExtra("eid",0));

                    List<Integer> types = new ArrayList<>();
                    // The list always holds exactly one entry: the picked code, or -1 when no type
                    // was picked.
                    types.add(enterpriseType);
                    request.setTypes(types);
                    mPresenter.queryEnterprise(request);
                }
                break;
            case R.id.iv_return:
                finish();
                break;
        }
    }

    @Override
    public void showEnterprises(List<QueryEnterpriseResponse> results) {
        // Null results open nothing. An empty list still opens EnterpriseListActivity, which shows
        // its empty message and create button.
        if (results != null) {
            Intent intent = new Intent(QueryEnterpriseActivity.this, EnterpriseListActivity.class);
            intent.putExtra("eid",getIntent().getIntExtra("eid",0));
            intent.putExtra("expEid",getIntent().getIntExtra("expEid",0));
            // The cast requires the presenter's list to be Serializable, and
            // EnterpriseListActivity reads it back as an ArrayList.
            intent.putExtra("orderList", (Serializable) results);
            startActivity(intent);
        }
    }


    @Override
    public void showCheckResult(CheckEnterpriseResponse data) {
        //这个地方不用处理
    }

    @Override
    public void showEnterpriseTypes(List<EnterpriseTypeResponse> data) {
        // Both lists are rebuilt from each response so their positions line up. The popup opens
        // even when data is null or empty.
        typeNames.clear();
        typeResponses = data;
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                typeNames.add(data.get(i).getName());
            }

        }
        typePopup.show();
    }

}
