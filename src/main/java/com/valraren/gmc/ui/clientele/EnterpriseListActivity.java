/*
 * Shows the enterprises found by QueryEnterpriseActivity, which arrive in the "orderList" extra.
 * When the list is empty it shows an empty message and a create button instead. The "eid" and
 * "expEid" extras are handed to the adapter, and the create button forwards them to
 * CreateClienteleActivity.
 */
package com.valraren.gmc.ui.clientele;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.EnterpriseListAdapter;
import com.valraren.gmc.binding.EnterListBinding;
import com.valraren.gmc.net.response.QueryEnterpriseResponse;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseListActivity extends BaseActivity<BasePresenter, EnterListBinding> implements View.OnClickListener, BaseView {

    private List<QueryEnterpriseResponse> enterprises = new ArrayList<>();
    private EnterpriseListAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_enter_list;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created, because this screen only displays data it receives through its
        // intent.
        return null;
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        enterprises = (ArrayList<QueryEnterpriseResponse>) getIntent().getSerializableExtra("orderList");
        mBinding.setClickListener(this);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });

        // An empty list shows emptyText and addButton and hides the list. One or more entries show
        // only the list.
        if (enterprises.size() == 0) {
            mBinding.emptyText.setVisibility(View.VISIBLE);
            mBinding.listView.setVisibility(View.GONE);
            mBinding.addButton.setVisibility(View.VISIBLE);
        } else {
            mBinding.emptyText.setVisibility(View.GONE);
            mBinding.listView.setVisibility(View.VISIBLE);
            mBinding.addButton.setVisibility(View.GONE);
        }

        mBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EnterpriseListAdapter(this,enterprises);
        mBinding.listView.setAdapter(adapter);

        // Both ids default to 0 when the extra is absent. They are set after setAdapter, and
        // notifyDataSetChanged then redraws the rows with them.
        adapter.setEids(getIntent().getIntExtra("eid", 0),getIntent().getIntExtra("expEid", 0));
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {
        // Only the create button is handled. The ids are copied from this screen's own intent and
        // are 0 if absent.
        if (v.getId() == R.id.btn_to_create) {
            Intent intent = new Intent(this, CreateClienteleActivity.class);
            intent.putExtra("eid", getIntent().getIntExtra("eid", 0));
            intent.putExtra("expEid", getIntent().getIntExtra("expEid", 0));
            startActivity(intent);
        }
    }

}
