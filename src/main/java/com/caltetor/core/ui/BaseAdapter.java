package com.caltetor.core.ui;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter whose rows come from setData. */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    public abstract void setData(java.util.List<T> data);
}
