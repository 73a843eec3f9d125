/*
 * Keeps its own copy of the detail list, which setData replaces as a whole. It binds each entry
 * into the platform's two-line list item, with the label in text1 and the value in text2. Null or
 * empty data gives no rows.
 */
package com.caltetor.core.ui.sitedetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.entity.projectone.SiteDetail;

import java.util.ArrayList;
import java.util.List;

/** One row per site detail: its label over its value. */
class SiteDetailListAdapter extends BaseAdapter<SiteDetailListAdapter.ViewHolder, SiteDetail> {
    /**
     * A copy of what setData received, so later changes to the caller's list show only after
     * another setData call.
     */
    private final List<SiteDetail> details = new ArrayList<>();

    @Override
    public void setData(List<SiteDetail> data) {
        details.clear();
        if (data != null) {
            details.addAll(data);
        }
        // A full refresh: every row is rebound, with no diffing and no item animations.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SiteDetail detail = details.get(position);
        holder.label.setText(detail.getSiteDetailLabel());
        holder.value.setText(detail.getSiteDetailValue());
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    /**
     * Holds the two TextViews, so findViewById runs once per row view and not on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView label;
        final TextView value;

        ViewHolder(View view) {
            super(view);
            label = view.findViewById(android.R.id.text1);
            value = view.findViewById(android.R.id.text2);
        }
    }
}
