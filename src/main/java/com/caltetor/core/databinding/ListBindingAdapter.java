/*
 * Binding adapter for the "resource" attribute that moves a Resource's list into a RecyclerView;
 * ActivitySiteDetailBindingImpl calls it directly.
 */
package com.caltetor.core.databinding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.Resource;

import java.util.List;

public class ListBindingAdapter {
    /** Hands the resource's list to the RecyclerView's BaseAdapter; a resource without data changes nothing. */
    @SuppressWarnings("unchecked")
    @BindingAdapter("resource")
    public static void setResource(RecyclerView recyclerView, Resource resource) {
        // A null resource, null data or non-list data all return early, so the list keeps its last
        // contents.
        if (resource == null || !(resource.data instanceof List)) {
            return;
        }
        if (recyclerView.getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) recyclerView.getAdapter()).setData((List) resource.data);
        }
    }
}
