/*
 * Shows a vertical list of module entries with dividers. Each entry pairs a title with a function
 * from Context to Intent, and a tap starts the activity that function returns. menus() sets the
 * entries and their order, MenuListAdapter binds one HomeMenu per row, and the list is rebuilt
 * each time the fragment creates its view.
 */
package com.ralrimex.gtacv3.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.qms.ui.approval.QmsApprovalActivity;
import com.ralrimex.fileone.files.FilesActivity;
import com.caltetor.data.session.SessionManager;
import com.caltetor.fibreone.ui.fibreentry.FibreEntryActivity;
import com.ralrimex.taskone.ui.bundyclock.BundyClockActivity;
import com.ralrimex.gtacv3.databinding.FragmentHomeBinding;
import com.ralrimex.gtacv3.databinding.ItemMenuListBinding;
import com.ralrimex.taskone.ui.list.TicketListActivity;

import com.ralrimex.form.ui.list.FormsActivity;

import java.util.ArrayList;
import java.util.List;

/** The home menu: one entry per module screen; a tap opens it. */
public class HomeFragment extends Fragment {

    /**
     * Returns a new list on each call. List order is display order, and no intent is built until
     * its row is tapped.
     */
    static List<HomeMenu> menus() {
        List<HomeMenu> menus = new ArrayList<>();
        menus.add(new HomeMenu("Files", FilesActivity::newIntent));
        // The project id is read when the entry is tapped, not when the menu is built, so the
        // session must have a project by then.
        menus.add(new HomeMenu("Fibre Links", context -> FibreEntryActivity.newIntent(context,
                SessionManager.getInstance().getProject().getIdProject())));
        menus.add(new HomeMenu("Bundy Clock", BundyClockActivity::newIntent));
        menus.add(new HomeMenu("Tickets", TicketListActivity::newIntent));
        menus.add(new HomeMenu("QMS", QmsApprovalActivity::newIntent));
        // Both entries open the same screen: false for Forms, true for Form Drafts.
        menus.add(new HomeMenu("Forms", context -> FormsActivity.newIntent(context, false)));
        menus.add(new HomeMenu("Form Drafts", context -> FormsActivity.newIntent(context, true)));
        return menus;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        FragmentHomeBinding binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.menuList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.menuList.addItemDecoration(new DividerItemDecoration(inflater.getContext(), DividerItemDecoration.VERTICAL));
        binding.menuList.setAdapter(new MenuListAdapter(menus()));
        return binding.getRoot();
    }

    private static class MenuListAdapter extends RecyclerView.Adapter<MenuListAdapter.ViewHolder> {
        private final List<HomeMenu> menus;

        MenuListAdapter(List<HomeMenu> menus) {
            this.menus = menus;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemMenuListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            HomeMenu menu = menus.get(position);
            // executePendingBindings applies the new menu at once, so the row shows this title
            // before it is measured rather than on the next frame.
            holder.binding.setMenu(menu);
            holder.binding.executePendingBindings();
            // Set again on every bind because holders are recycled; the lambda captures this
            // position's menu, so a reused row never opens the previous entry.
            holder.itemView.setOnClickListener(v -> v.getContext().startActivity(menu.newIntent(v.getContext())));
        }

        @Override
        public int getItemCount() {
            return menus.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final ItemMenuListBinding binding;

            ViewHolder(ItemMenuListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
