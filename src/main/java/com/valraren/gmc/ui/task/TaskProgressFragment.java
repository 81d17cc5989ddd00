/*
 * Shows a taken task's progress in two parts, each fed by its own presenter request made from
 * initViews. The summary is bound to the layout through setProgress. The per-goods list is held in
 * goods and drawn by a recycler adapter. taskId comes from the arguments, while taskType arrives
 * only through its setter.
 */
package com.valraren.gmc.ui.task;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valraren.gmc.R;
import com.valraren.gmc.adapter.BindingRecyclerAdapter;
import com.valraren.gmc.binding.FragmentTaskProgressBinding;
import com.valraren.gmc.binding.TaskProgressGoodsItemBinding;
import com.valraren.gmc.contract.MyTaskProgressContract;
import com.valraren.gmc.model.MyTaskProgressGoods;
import com.valraren.gmc.model.MyTaskProgressModel;
import com.valraren.gmc.presenter.MyTaskProgressPresenterImpl;
import com.valraren.gmc.ui.BindingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A taken task's progress: the circle and totals, and below them the progress of each goods item.
 */
public class TaskProgressFragment extends BindingFragment<MyTaskProgressPresenterImpl, FragmentTaskProgressBinding>
        implements MyTaskProgressContract.View2 {

    private int taskId;
    private int taskType;
    /**
     * Filled in place by showGoods; the adapter is built over this same list instance.
     */
    private List<MyTaskProgressGoods> goods = new ArrayList<>();
    private BindingRecyclerAdapter<MyTaskProgressGoods, TaskProgressGoodsItemBinding> adapter;

    public static TaskProgressFragment newInstance(int taskId) {
        TaskProgressFragment fragment = new TaskProgressFragment();
        Bundle b = new Bundle();
        b.putInt("taskId", taskId);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * The task's type, which the detail screen learns with the task.
     */
    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public void initExtraData(@Nullable Bundle bundle) {
        super.initExtraData(bundle);
        // A missing bundle or key leaves taskId at 0, which both requests then ask for.
        if (bundle != null)
            taskId = bundle.getInt("taskId", 0);
    }

    @Override
    public MyTaskProgressPresenterImpl createPresenter() {
        return new MyTaskProgressPresenterImpl(getContext(), this);
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter must exist before loadGoods runs, since showGoods calls notifyDataSetChanged
        // on it.
        adapter = new BindingRecyclerAdapter<>(getActivity(), goods, R.layout.item_task_progress_goods, 16);
        mBinding.recyclerView.setAdapter(adapter);
        mPresenter.loadProgress(taskId);
        // Each reply updates only its own part of the screen, so whichever arrives first does not
        // disturb the other.
        mPresenter.loadGoods(taskId);
    }

    @Override
    public void showProgress(MyTaskProgressModel progress) {
        mBinding.setProgress(progress);
    }

    @Override
    public void showGoods(List<MyTaskProgressGoods> list) {
        // The old rows are always dropped, so a null list leaves the list empty rather than stale.
        goods.clear();
        if (list != null) {
            goods.addAll(list);
        }
        // A full refresh is needed because every row may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_task_progress;
    }

    @Override
    public String getTitle() {
        return "";
    }
}
