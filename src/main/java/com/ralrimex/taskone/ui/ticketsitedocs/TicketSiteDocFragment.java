/*
 * Shows the site name and the document names for the ticket whose id DetailViewModel holds, one
 * row per document, and downloads a document when its row is tapped. The fragment observes the
 * view model's site-docs LiveData and hands each loaded list to DocAdapter. The adapter keeps its
 * own copy of the list. Each row's click builds the download address from the session's download
 * URL and the document key.
 */
package com.ralrimex.taskone.ui.ticketsitedocs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltetor.core.ui.BaseFragment;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.FragmentTicketSiteDocsBinding;
import com.ralrimex.taskone.ui.details.DetailViewModel;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.core.utils.NXODownloadManager;
import com.caltetor.data.remote.model.taskone.TicketSiteDocsResponse.SiteDoc;
import com.caltetor.data.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

/** The site docs tab: the documents of the ticket's site; a tap downloads one. */
public class TicketSiteDocFragment extends BaseFragment<DetailViewModel, FragmentTicketSiteDocsBinding> {
    public static TicketSiteDocFragment newInstance() {
        return new TicketSiteDocFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_ticket_site_docs;
    }

    @Override
    public Class<DetailViewModel> getViewModel() {
        return DetailViewModel.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The RecyclerView needs a layout manager before it can lay out any row, so it is set
        // before the adapter.
        dataBinding.docList.setLayoutManager(new LinearLayoutManager(getContext()));
        DocAdapter adapter = new DocAdapter();
        dataBinding.docList.setAdapter(adapter);
        // The observer is tied to the view's lifecycle, so updates stop when the view is
        // destroyed. A resource with null data, such as one still loading or one that failed,
        // leaves the site name and the rows as they were.
        viewModel.getTicketSiteDocs(viewModel.getIdTicket()).observe(getViewLifecycleOwner(), resource -> {
            if (resource.data != null) {
                dataBinding.siteName.setText(resource.data.getSiteName());
                adapter.setData(resource.data.getSiteDocs());
            }
        });
        return dataBinding.getRoot();
    }

    /** One document name per row (the site docs have no row layout of their own). */
    private static class DocAdapter extends BaseAdapter<RecyclerView.ViewHolder, SiteDoc> {
        /**
         * The adapter holds a copy, so later changes to the list passed to setData do not reach
         * the rows until setData is called again.
         */
        private final List<SiteDoc> docs = new ArrayList<>();

        @Override
        public void setData(List<SiteDoc> data) {
            // Clearing first means setData replaces the rows; a null list leaves the adapter empty
            // rather than failing.
            docs.clear();
            if (data != null) {
                docs.addAll(data);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // platform's one-TextView row, whose root view is the TextView cast in
            // onBindViewHolder.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SiteDoc doc = docs.get(position);
            ((TextView) holder.itemView).setText(doc.getSiteDocName());
            // The address is plain concatenation, so the download URL must already end with
            // whatever separator the key needs. For example, a URL ending in "/files/" and the key
            // "A17" give an address ending in "/files/A17". The document name is passed as the
            // third argument.
            holder.itemView.setOnClickListener(v -> NXODownloadManager.download(v.getContext(),
                    SessionManager.getInstance().getDownloadUrl() + doc.getSiteDocKey(), doc.getSiteDocName()));
        }

        @Override
        public int getItemCount() {
            return docs.size();
        }
    }
}
