package com.valraren.gmc.ui;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.common.base.fragment.BaseFragment;
import com.calvemex.common.base.mvp.BasePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.valraren.gmc.net.response.PageResponse;
import com.valraren.gmc.vm.EmptyStateVariable;

import java.util.List;

public abstract class BindingFragment<P extends BasePresenter, B extends ViewDataBinding> extends BaseFragment<P, B> {

    public abstract String getTitle();

    /**
     * Puts an answered page into rows. The page the server reports decides: page 1 replaces the
     * rows, a later one appends. The refresh or load-more ends, the empty state follows the rows
     * and load-more stays on while the server holds more. False when there is no page to show.
     */
    protected <T> boolean showPage(RefreshLayout refreshLayout, EmptyStateVariable emptyState, List<T> rows,
                                   boolean succeed, PageResponse<T> page, RecyclerView.Adapter<?> adapter) {
        if (!succeed || page == null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return false;
        }
        pageNo = page.current;
        if (pageNo == 1) {
            rows.clear();
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (page.records != null) {
            rows.addAll(page.records);
        }
        emptyState.emptyData.set(rows.isEmpty());
        refreshLayout.setEnableLoadMore(page.total > rows.size());
        adapter.notifyDataSetChanged();
        return true;
    }
}
