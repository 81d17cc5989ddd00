/*
 * Lets the user review the picked terminals, flag some for removal and remove them, then hands the
 * edited list back to the caller. It starts from the "select" list, shows its size, and asks the
 * presenter for the task's terminals. The answer reaches showSelectedTerminals, which sets status
 * 2 on picks the server lists. Both the back key and the title bar's left button return the list
 * with RESULT_OK, so leaving either way delivers the edited list.
 */
package com.valraren.gmc.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.TerminalSelectAdapter;
import com.valraren.gmc.binding.ActivitySelectTerminalBinding;
import com.valraren.gmc.contract.TerminalContract;
import com.valraren.gmc.presenter.TerminalPresenter;
import com.valraren.gmc.net.response.SelectedTerListResponse;
import com.valraren.gmc.net.response.TerminalListResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectTerminalActivity extends BaseActivity<TerminalPresenter, ActivitySelectTerminalBinding>
        implements View.OnClickListener, TerminalSelectAdapter.OnTerminalSelectListener, TerminalContract.View2 {

    public static final int REQUEST_CODE = 1000;
    /**
     * Replaced in initViews by the "select" extra. The adapter is bound to that list object, so
     * removals show once it is notified.
     */
    private List<TerminalListResponse.RecordsBean> selectedList = new ArrayList<>();
    private TerminalSelectAdapter adapter;

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // The extra must be present, since its size is read right after without a null check.
        selectedList = (ArrayList) getIntent().getSerializableExtra("select");

        mBinding.setClickListener(this);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    Intent intent = new Intent();
                    intent.putExtra("select", (Serializable) selectedList);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        mBinding.selectList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.selectNumText.setText(selectedList.size() + "");
        adapter = new TerminalSelectAdapter(this, selectedList);
        mBinding.selectList.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        adapter.setListener(this);
        mPresenter.loadTerminalList(getIntent().getIntExtra("taskId", 0)); //获取已经选择的终端
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the list the same way the title bar's left button does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("select", (Serializable) selectedList);
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public TerminalPresenter createPresenter() {
        return new TerminalPresenter(this, this);
    }


    @Override
    public void onSelect(TerminalListResponse.RecordsBean recordsBean) {

    }

    @Override
    public void showTerminalList(TerminalListResponse terminalListResponse) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_remove) {
            // Removing shifts later items down, so i-- checks the same index again. For example,
            // with [A(remove), B(remove), C], A goes, index 0 then holds B, B goes, and [C] is
            // left.
            for (int i = 0; i < selectedList.size(); i++) {
                if (selectedList.get(i).isRemove()) {
                    selectedList.remove(selectedList.get(i));
                    i--;
                }
            }
            //更新界面
            mBinding.selectNumText.setText(selectedList.size() + "");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading(boolean next) {

    }

    @Override
    public void showSelectedTerminals(List<SelectedTerListResponse> result) {
        // A pick matches when its id equals a returned taskTerminalId. Status 2 marks picks that
        // appear in the server's list for this task.
        for (int i = 0; i < selectedList.size(); i++) {
            for (int j = 0; j < result.size(); j++) {
                if (selectedList.get(i).getId() == result.get(j).getTaskTerminalId()) {
                    selectedList.get(i).setStatus(2);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_select_terminal;
    }
}
