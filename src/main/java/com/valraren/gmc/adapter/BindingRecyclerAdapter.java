package com.valraren.gmc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter whose rows are data-binding layouts. Each row's binding gets its item under the
 * variable id given to the constructor and the shared handler (set with setHandler,
 * setPresenter or setActionListener, whichever reads best at the caller) under id 17.
 *
 * @param <T> item type
 * @param <B> the row layout's binding
 */
public class BindingRecyclerAdapter<T, B extends ViewDataBinding>
        extends RecyclerView.Adapter<BindingRecyclerAdapter.BindingHolder<B>> {

    /** The variable id that the item layouts use for their click handler. */
    private static final int HANDLER_VARIABLE_ID = 17;

    private final LayoutInflater inflater;
    private final int layoutId;
    private final int variableId;
    private List<T> data;
    private Object handler;

    /**
     * @param data       the list shown; the caller may change it and call notifyDataSetChanged
     * @param layoutId   the row layout
     * @param variableId the id of the row layout's item variable
     */
    public BindingRecyclerAdapter(Context context, List<T> data, int layoutId, int variableId) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    /**
     * Replaces the list shown.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setHandler(Object handler) {
        this.handler = handler;
        notifyDataSetChanged();
    }

    public void setPresenter(Object presenter) {
        setHandler(presenter);
    }

    public void setActionListener(Object actionListener) {
        setHandler(actionListener);
    }

    @NonNull
    @Override
    public BindingHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<B> holder, int position) {
        holder.binding.setVariable(variableId, data.get(position));
        if (handler != null) {
            holder.binding.setVariable(HANDLER_VARIABLE_ID, handler);
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * A row and its binding.
     */
    public static class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final B binding;

        BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
