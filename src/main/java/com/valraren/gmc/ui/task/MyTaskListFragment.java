package com.valraren.gmc.ui.task;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.calvemex.common.base.fragment.BaseFragment;
import com.calvemex.mvp.IPresenter;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.FragmentMyTaskBinding;
import com.valraren.gmc.model.MyEnterprise;

/**
 * One page of the enterprise pager on 我的任务: the enterprise's name and picture, or the
 * personal picture for enterprise id 0.
 */
public class MyTaskListFragment extends BaseFragment<IPresenter, FragmentMyTaskBinding> {

    private MyEnterprise enterprise;

    /**
     * @param eid  企业id, 0 for the personal page
     * @param name the name shown on the page
     */
    public static MyTaskListFragment newInstance(int eid, String name) {
        MyTaskListFragment fragment = new MyTaskListFragment();
        Bundle b = new Bundle();
        b.putInt("eid", eid);
        b.putString("name", name);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initExtraData(@Nullable Bundle bundle) {
        super.initExtraData(bundle);
        enterprise = new MyEnterprise();
        if (bundle != null) {
            enterprise.eid = bundle.getInt("eid", 0);
            enterprise.enterpriseName = bundle.getString("name");
        }
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mBinding.setEnterprise(enterprise);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_task;
    }
}
