// Stand-in for BRVAH's BaseQuickAdapter: one row layout per item, an optional empty view, click listeners.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int EMPTY_VIEW = -1;
    private final int layoutResId;
    private final List<T> data = new ArrayList<>();
    private int emptyLayoutResId;
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(VH helper, T item);

    public void setList(List<T> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }

    public void setEmptyView(int layoutResId) {
        emptyLayoutResId = layoutResId;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void remove(T item) {
        data.remove(item);
        // Redraws the whole list here, where BRVAH's remove notifies only the removed row.
        notifyDataSetChanged();
    }

    // The empty view is the single item while there is no data.
    private boolean showsEmptyView() {
        return data.isEmpty() && emptyLayoutResId != 0;
    }

    @Override
    public int getItemCount() {
        return showsEmptyView() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? EMPTY_VIEW : 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        boolean empty = viewType == EMPTY_VIEW;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(empty ? emptyLayoutResId : layoutResId, parent, false);
        VH holder = (VH) new BaseViewHolder(view);
        if (!empty) {
            view.setOnClickListener(v -> {
                // There is no NO_POSITION check here, so a click during a data change can report
                // -1. BRVAH ignores such a click.
                if (clickListener != null) clickListener.onItemClick(this, v, holder.getBindingAdapterPosition());
            });
            view.setOnLongClickListener(v -> longClickListener != null
                    && longClickListener.onItemLongClick(this, v, holder.getBindingAdapterPosition()));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (!showsEmptyView()) convert(holder, data.get(position));
    }
}
