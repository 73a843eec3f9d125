/*
 * Shows a list in a RecyclerView, with a Binder choosing each item's row layout and filling its
 * binding. The layout id that Binder.layout returns is used as the view type, so
 * onCreateViewHolder inflates that id directly and a holder is only reused for rows of the same
 * layout. setData replaces the whole list and refreshes every row.
 */
package com.ralrimex.taskone.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.BaseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/** The rows of a ticket tab's list: each item on the row layout it asks for, bound by the tab. */
public class RowAdapter<T> extends BaseAdapter<RowAdapter.ViewHolder, T> {
    public interface Binder<T> {
        /** The row layout of this item. */
        int layout(T item);

        /**
         * Receives the binding for the layout that layout returned for this item; casting it to
         * the concrete type is up to the implementation.
         */
        void bind(ViewDataBinding binding, T item);
    }

    private final Binder<T> binder;
    private final List<T> items = new ArrayList<>();

    public RowAdapter(Binder<T> binder) {
        this.binder = binder;
    }

    /** Every item on the same row layout. */
    public static <T> RowAdapter<T> of(int layout, BiConsumer<ViewDataBinding, T> bind) {
        // Every item gives the same layout, so the adapter has a single view type.
        return new RowAdapter<>(new Binder<T>() {
            @Override
            public int layout(T item) {
                return layout;
            }

            @Override
            public void bind(ViewDataBinding binding, T item) {
                bind.accept(binding, item);
            }
        });
    }

    @Override
    public void setData(List<T> data) {
        // The data is copied into a private list, so later changes to the caller's list do not
        // reach the rows; null data leaves the list empty.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns a layout resource id, which must be a data-binding layout because
        // onCreateViewHolder inflates it through DataBindingUtil.
        return binder.layout(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        binder.bind(holder.binding, items.get(position));
        // Applies the new values now instead of on the next frame, so the row is measured with
        // this item's contents.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
