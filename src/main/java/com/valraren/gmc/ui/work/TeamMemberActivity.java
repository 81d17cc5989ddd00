package com.valraren.gmc.ui.work;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.DensityUtil;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.BindingRecyclerAdapter;
import com.valraren.gmc.binding.ItemTeamMemberBinding;
import com.valraren.gmc.binding.TeamMemberBinding;
import com.valraren.gmc.contract.TeamMemberContract;
import com.valraren.gmc.model.TeamMemberModel;
import com.valraren.gmc.net.response.PageResponse;
import com.valraren.gmc.presenter.TeamSearchPresenter;
import com.valraren.gmc.vm.EmptyStateVariable;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的下级：团队成员列表，可按姓名或手机号搜索；点击成员进入成员详情
 */
public class TeamMemberActivity extends BaseActivity<TeamSearchPresenter, TeamMemberBinding>
        implements TeamMemberContract.View2 {

    private final List<TeamMemberModel> members = new ArrayList<>();
    private BindingRecyclerAdapter<TeamMemberModel, ItemTeamMemberBinding> adapter;
    private EmptyStateVariable emptyState;
    private EditText searchInput;
    /**
     * The keyword of the list shown; refresh and load-more keep it.
     */
    private String keyword = "";
    /**
     * The keyword of the latest request; it becomes keyword when its page arrives.
     */
    private String requestedKeyword = "";

    @Override
    public TeamSearchPresenter createPresenter() {
        return new TeamSearchPresenter(this, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_team_member;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        emptyState = new EmptyStateVariable();
        mBinding.setEmptyState(emptyState);
        mBinding.setPosition(0);
        mBinding.titleBar.setCenterText("我的下级");
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        // One text is searched as both name and phone; the keyboard's search action starts it.
        searchInput = findViewById(R.id.et_search);
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(searchInput.getText().toString().trim());
                return true;
            }
            return false;
        });
        initList();
        loadMembers(pageNo);
    }

    private void initList() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtil.dip2px(TeamMemberActivity.this, 10);
            }
        });
        adapter = new BindingRecyclerAdapter<>(this, members, R.layout.item_team_member, 16);
        adapter.setHandler(new OnTeamMemberClickListener() {
            @Override
            public void onMemberClick(String userId) {
                Intent intent = new Intent(TeamMemberActivity.this, TeamMemberDetailActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Load-more stays off until a page shows that the server holds more members.
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Starts a new search on page 1.
     */
    private void search(String text) {
        requestedKeyword = text;
        mPresenter.loadTeamMembers(text, 1, pageSize);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadMembers(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo moves only when the next page arrives, so a failed load asks for the same page.
        loadMembers(pageNo + 1);
    }

    private void loadMembers(int page) {
        requestedKeyword = keyword;
        mPresenter.loadTeamMembers(keyword, page, pageSize);
    }

    /**
     * isSuccess is false, with a null page, when the request failed.
     */
    @Override
    public void showTeamMembers(boolean isSuccess, PageResponse<TeamMemberModel> page) {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        if (!isSuccess || page == null) {
            return;
        }
        keyword = requestedKeyword;
        pageNo = page.current;
        // Page 1 replaces the rows; a later page adds to them.
        if (pageNo <= 1) {
            members.clear();
        }
        if (page.records != null && !page.records.isEmpty()) {
            members.addAll(page.records);
        }
        emptyState.emptyData.set(members.isEmpty());
        // The count is the server's total, not the rows loaded.
        mBinding.setPosition(page.total);
        mBinding.refreshLayout.setEnableLoadMore(page.total > members.size());
        adapter.notifyDataSetChanged();
    }

    /**
     * A click on a member row; userId is the member's.
     */
    public interface OnTeamMemberClickListener {
        void onMemberClick(String userId);
    }
}
