/*
 * Manages the varieties one member may sell, for the eid and userId passed in. The main list comes
 * from loadVarietyControl, filtered by the search box. Ticked rows are deleted by their
 * sell-specification ids, and each success reloads the list. The add button opens a full-screen
 * dialog that pages through candidate varieties with queryVarieties and saves the ticked goods ids
 * with saveVariety. The main screen and the dialog both send their clicks to onClick, and the
 * presenter's callbacks update the lists shared with the two adapters.
 */
package com.valraren.gmc.ui.work;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.AddVarietyAdapter;
import com.valraren.gmc.adapter.VarietyControlAdapter;
import com.valraren.gmc.binding.ActivityAddVarietyBinding;
import com.valraren.gmc.binding.VarietyControlBinding;
import com.valraren.gmc.net.request.DelVerietyRequest;
import com.valraren.gmc.net.request.VerietyRequest;
import com.valraren.gmc.net.response.AddVarietyResponse;
import com.valraren.gmc.net.response.VarietyControlResponse;
import com.valraren.gmc.presenter.VarietyPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 品种管控：企业专员可售的品种。可按名称搜索，勾选后删除，或打开品种库勾选添加
 */
public class VarietyControlActivity extends BaseActivity<VarietyPresenter, VarietyControlBinding>
        implements View.OnClickListener, VarietyContract.VarietyView {

    /**
     * From the eid extra, 0 when missing; sent as verietyManager in both queries and as the eid of
     * a save.
     */
    private int eid;
    private String userId;
    /**
     * Rebuilt whole by each onControl; the adapter keeps each row's tick on its bean, which
     * deleteChecked reads.
     */
    private final List<VarietyControlResponse.SpecificationsVosBean> varieties = new ArrayList<>();
    private VarietyControlAdapter controlAdapter;

    /** The add page, while it is open. */
    private Dialog addDialog;
    /**
     * Set together with addDialog and cleared by its dismiss listener, so null means the dialog is
     * closed; onClick and onVarieties both test it.
     */
    private ActivityAddVarietyBinding addBinding;
    private final List<AddVarietyResponse.RecordsBean> candidates = new ArrayList<>();
    private AddVarietyAdapter addAdapter;
    /** The page of the add list last asked for, and the name it was asked with. */
    private int addPageNo = 1;
    private String addKeyword = "";

    @Override
    public VarietyPresenter createPresenter() {
        return new VarietyPresenter(this, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_variety_control;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        eid = getIntent().getIntExtra("eid", 0);
        userId = getIntent().getStringExtra("userId");
        mBinding.setClickHandler(this);
        mBinding.titleBar.setCenterText("品种管控");
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        // The member's header comes from the detail screen as display strings: userNo and
        // userLeader already carry their labels, and an empty leader hides the row.
        mBinding.tvInfo4.setText(getIntent().getStringExtra("userName"));
        mBinding.tvInfo2.setText(getIntent().getStringExtra("userNo"));
        String leader = getIntent().getStringExtra("userLeader");
        mBinding.tvInfo3.setText(leader);
        mBinding.tvInfo3.setVisibility(TextUtils.isEmpty(leader) ? View.GONE : View.VISIBLE);
        mBinding.tvInfo1.setText(getIntent().getStringExtra("userAds"));
        mBinding.tvInfo5.setText("可售品种");
        mBinding.etSearch.setHint("搜索品种名称");
        mBinding.ivClear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        mBinding.tvInfo8.setText("搜索");
        mBinding.tvInfo6.setText("删除");
        mBinding.btnConfirm.setText("添加品种");

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        controlAdapter = new VarietyControlAdapter(this, varieties);
        // The adapter keeps the tick on the bean; deleting reads the ticks back from the list.
        controlAdapter.setOnSpecificationCheckListener((bean, position) -> {
        });
        mBinding.rvList.setAdapter(controlAdapter);
        // The first load uses the still-empty search box.
        loadControl();
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.tvInfo8) {
            loadControl();
        } else if (v == mBinding.ivClear) {
            mBinding.etSearch.setText("");
            loadControl();
        } else if (v == mBinding.tvInfo6) {
            deleteChecked();
        } else if (v == mBinding.btnConfirm) {
            showAddDialog();
        } else if (addBinding != null) {
            if (v == addBinding.secondTextView) {
                // The keyword is captured when searching, so later load-more pages keep the
                // searched name even if the box has been edited since.
                addKeyword = addBinding.editText.getText().toString().trim();
                loadCandidates(1);
            } else if (v == addBinding.imageView) {
                addBinding.editText.setText("");
                addKeyword = "";
                loadCandidates(1);
            } else if (v == addBinding.button) {
                saveChecked();
            }
        }
    }

    private void loadControl() {
        // The trimmed search text goes out as cid; the search and clear buttons both call this.
        mPresenter.loadVarietyControl(eid, userId, mBinding.etSearch.getText().toString().trim());
    }

    private void deleteChecked() {
        List<Integer> ids = new ArrayList<>();
        for (VarietyControlResponse.SpecificationsVosBean bean : varieties) {
            if (bean.isCheck()) {
                ids.add(bean.getSellSpecificationsId());
            }
        }
        if (ids.isEmpty()) {
            showMessage("请选择要删除的品种");
            return;
        }
        DelVerietyRequest request = new DelVerietyRequest();
        request.setSpcifications(ids);
        mPresenter.deleteVariety(request);
    }

    @Override
    public void onControl(VarietyControlResponse response) {
        varieties.clear();
        if (response != null && response.getSpecificationsVos() != null) {
            varieties.addAll(response.getSpecificationsVos());
        }
        // The count shown comes from the answer's specificationNumber, not from the list size, and
        // is 0 when the answer is null.
        mBinding.tvInfo7.setText("共" + (response == null ? 0 : response.getSpecificationNumber()) + "个品种");
        controlAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteResult(Boolean isSuccess) {
        // A false or null result leaves the list as it is and shows nothing here.
        if (Boolean.TRUE.equals(isSuccess)) {
            showMessage("删除成功");
            loadControl();
        }
    }

    /**
     * The varieties the member does not sell yet, a page at a time, to tick and add.
     */
    private void showAddDialog() {
        // A new dialog and binding are made on each open, with a full-screen light theme.
        addDialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar);
        addBinding = ActivityAddVarietyBinding.inflate(getLayoutInflater());
        addDialog.setContentView(addBinding.getRoot());
        addBinding.setClickHandler(this);
        // Applies the click handler to the views now rather than at the next frame.
        addBinding.executePendingBindings();
        addBinding.titleBar.setCenterText("添加品种");
        addBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    addDialog.dismiss();
                }
            }
        });
        addBinding.editText.setHint("搜索品种名称");
        addBinding.imageView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        addBinding.secondTextView.setText("搜索");
        addBinding.button.setText("保存");
        addBinding.firstTextView.setText("暂无可添加的品种");
        addBinding.firstTextView.setVisibility(View.GONE);

        // Each open starts with no rows and no keyword; loadCandidates(1) at the end resets
        // addPageNo.
        candidates.clear();
        addKeyword = "";
        addBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addAdapter = new AddVarietyAdapter(this, candidates);
        // As on the main list, the tick stays on the bean and saving reads it back.
        addAdapter.setOnItemCheckListener((record, position) -> {
        });
        addBinding.recyclerView.setAdapter(addAdapter);
        addBinding.refreshLayout.setOnRefreshListener(refreshLayout -> loadCandidates(1));
        addBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadCandidates(addPageNo + 1));
        addBinding.refreshLayout.setEnableLoadMore(false);
        // Clearing both references makes onVarieties ignore answers that arrive after the dialog
        // closes.
        addDialog.setOnDismissListener(d -> {
            addDialog = null;
            addBinding = null;
        });
        addDialog.show();
        loadCandidates(1);
    }

    private void loadCandidates(int page) {
        // Recorded when the request is sent, so onVarieties can match the answer's current page
        // against the latest request.
        addPageNo = page;
        mPresenter.queryVarieties(eid, addKeyword, page, pageSize, userId);
    }

    @Override
    public void onVarieties(AddVarietyResponse response) {
        // An answer to a page asked for before the latest request, such as a load-more overtaken
        // by a new search, is dropped.
        if (addBinding == null || (response != null && response.getCurrent() != addPageNo)) {
            return;
        }
        addBinding.refreshLayout.finishRefresh();
        addBinding.refreshLayout.finishLoadMore();
        if (addPageNo == 1) {
            candidates.clear();
        }
        List<AddVarietyResponse.RecordsBean> records = response == null ? null : response.getRecords();
        if (records != null) {
            candidates.addAll(records);
        }
        // A full page means there may be another.
        addBinding.refreshLayout.setEnableLoadMore(records != null && records.size() >= pageSize);
        addBinding.firstTextView.setVisibility(candidates.isEmpty() ? View.VISIBLE : View.GONE);
        addAdapter.notifyDataSetChanged();
    }

    private void saveChecked() {
        List<Integer> goodsIds = new ArrayList<>();
        for (AddVarietyResponse.RecordsBean record : candidates) {
            // The goodsId of each ticked candidate is collected, across every page loaded so far.
            if (record.isCheck()) {
                goodsIds.add(record.getGoodsId());
            }
        }
        if (goodsIds.isEmpty()) {
            showMessage("请选择要添加的品种");
            return;
        }
        VerietyRequest request = new VerietyRequest();
        request.setEid(eid);
        request.setUserId(userId);
        request.setGoodsIds(goodsIds);
        mPresenter.saveVariety(request);
    }

    @Override
    public void onSaveResult(boolean isSuccess) {
        // On success the dialog closes, which also clears addBinding, and the main list reloads to
        // show the added varieties; a failure changes nothing.
        if (isSuccess) {
            showMessage("添加成功");
            if (addDialog != null) {
                addDialog.dismiss();
            }
            loadControl();
        }
    }
}
