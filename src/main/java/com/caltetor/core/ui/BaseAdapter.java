package com.caltetor.core.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A list adapter that takes its rows from a binding's resource (ListBindingAdapter.setResource). */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    public abstract void setData(List<T> data);
}
