package com.caltetor.core.databinding;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.Resource;

import java.util.List;

/** Binding adapters for lists: a resource's rows go to the list's BaseAdapter. */
public class ListBindingAdapter {
    @SuppressWarnings("unchecked")
    public static void setResource(RecyclerView view, Resource resource) {
        if (resource != null && resource.data instanceof List && view.getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) view.getAdapter()).setData((List) resource.data);
        }
    }
}
