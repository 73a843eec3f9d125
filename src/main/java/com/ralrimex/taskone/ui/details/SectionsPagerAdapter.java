/*
 * Maps pager positions to the fragments, titles and icons of a ticket's detail tabs, through three
 * methods that must agree on the same position layout. Positions 0 to 2 are always details,
 * workflow and chat. What follows depends on SessionManager's IMS flag, read afresh at each call,
 * and on the isMethaneRequired flag fixed at construction. getCount bounds the positions the pager
 * asks for, so a branch past that bound is not reached through the pager.
 */
package com.ralrimex.taskone.ui.details;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.ui.alert.AlertFragment;
import com.ralrimex.taskone.ui.chat.ChatFragment;
import com.ralrimex.taskone.ui.methane.MethaneFragment;
import com.ralrimex.taskone.ui.ticketasbuilt.TicketAsbuiltFragment;
import com.ralrimex.taskone.ui.ticketsitedocs.TicketSiteDocFragment;
import com.ralrimex.taskone.ui.workflow.WorkflowFragment;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;

public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Used only to read string resources for page titles.
     */
    private Context mContext;
    /**
     * Only affects layouts with IMS enabled: it puts the methane tab at 5 and moves asbuilt from 5
     * to 7, with site docs staying at 6.
     */
    private boolean isMethaneRequired = false;

    public SectionsPagerAdapter(FragmentManager fm, boolean isMethaneRequired, Context context) {
        super(fm);
        this.isMethaneRequired = isMethaneRequired;
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        if (position == 0) {
            return TicketDetailFragment.newInstance();
        } else if (position == 1) {
            return WorkflowFragment.newInstance();
        } else if (position == 2) {
            return ChatFragment.newInstance(0);
        } else {
            // IMS layout: 3 alert, 4 map, 5 methane or asbuilt, 6 site docs, and 7 asbuilt, which
            // exists only when methane takes 5, since getCount is then 8.
            if (SessionManager.getInstance().isImsEnabled()) {
                if (position == 3) {
                    return AlertFragment.newInstance();
                } else if (position == 4) {
                    return IMSMapFragment.newInstance();
                } else if (position == 5) {
                    if (isMethaneRequired)
                        return MethaneFragment.newInstance();
                    else
                        return TicketAsbuiltFragment.newInstance();
                } else if (position == 6) {
                    return TicketSiteDocFragment.newInstance();
                } else {
                    return TicketAsbuiltFragment.newInstance();
                }
            } else {
                // Without IMS there is no alert tab: 3 map, 4 asbuilt, 5 site docs; getCount
                // returns 6, so the final else is not reached by the pager.
                if (position == 3) {
                    return IMSMapFragment.newInstance();
                } else if (position == 4) {
                    return TicketAsbuiltFragment.newInstance();
                } else if (position == 5) {
                    return TicketSiteDocFragment.newInstance();
                } else {
                    return TicketAsbuiltFragment.newInstance();
                }
            }
        }
    }

    @Override
    public int getCount() {
        // Example: IMS on with methane gives 8 tabs, IMS on without it gives 7, and IMS off gives
        // 6. Changing these counts needs the same change in getItem, getPageTitle and getIcon.
        if (SessionManager.getInstance().isImsEnabled()) {
            if (isMethaneRequired)
                return 8;
            else
                return 7;
        } else
            return 6;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            // Each title is the resource string run through TranslationUtils.translate, and every
            // branch follows the same position layout as getItem.
            return TranslationUtils.translate(mContext.getResources().getString(R.string.details));
        } else if (position == 1) {
            return TranslationUtils.translate(mContext.getResources().getString(R.string.workflow));
        } else if (position == 2) {
            return TranslationUtils.translate(mContext.getResources().getString(R.string.chat));
        } else {

            if (SessionManager.getInstance().isImsEnabled()) {
                if (position == 3) {
                    return TranslationUtils.translate(mContext.getResources().getString(R.string.alert));
                } else if (position == 4) {
                    return TranslationUtils.translate(mContext.getResources().getString(R.string.map));
                } else if (position == 5) {
                    // Example: with IMS on and methane off, position 5 gives the asbuilt title,
                    // matching TicketAsbuiltFragment from getItem and the ic_file_image_o icon
                    // from getIcon.
                    if (isMethaneRequired)
                        return TranslationUtils.translate(mContext.getResources().getString(R.string.methane));
                    else
                        return TranslationUtils.translate(mContext.getResources().getString(R.string.asbuilt));
                } else if (position == 6) {
                    return TranslationUtils.translate(mContext.getResources().getString(R.string.site_doc));
                } else {
                    return TranslationUtils.translate(mContext.getResources().getString(R.string.asbuilt));
                }
            } else {
                if (position == 3) {
                    return TranslationUtils.translate(mContext.getResources().getString(R.string.map));
                } else if (position == 4) {
                    return TranslationUtils.translate(mContext.getResources().getString(R.string.asbuilt));
                } else if (position == 5) {
                    return TranslationUtils.translate(mContext.getResources().getString(R.string.site_doc));
                } else {
                    return TranslationUtils.translate(mContext.getResources().getString(R.string.asbuilt));
                }
            }
        }
    }

    /**
     * Returns a drawable resource id for the tab at a position, following the same layout. It is
     * not a pager adapter override, so it is only used where other code asks for it.
     */
    public int getIcon(int position) {
        if (position == 0) {
            return R.drawable.ic_fa_info_28dp;
        } else if (position == 1) {
            return R.drawable.ic_fa_file_text_28dp;
        } else if (position == 2) {
            return R.drawable.ic_fa_webchat_28dp;
        } else {
            if (SessionManager.getInstance().isImsEnabled()) {
                if (position == 3) {
                    return R.drawable.ic_fa_bullhorn_28dp;
                } else if (position == 4) {
                    return R.drawable.ic_fa_map_28dp;
                } else if (position == 5) {
                    if (isMethaneRequired)
                        return R.drawable.ic_fa_tags_28dp;
                    else
                        return R.drawable.ic_file_image_o;
                } else if (position == 6) {
                    return R.drawable.baseline_sticky_note_2_white_24;
                } else {
                    return R.drawable.ic_file_image_o;
                }
            } else {
                if (position == 3) {
                    return R.drawable.ic_fa_map_28dp;
                } else if (position == 4) {
                    return R.drawable.ic_file_image_o;
                } else if (position == 5) {
                    return R.drawable.baseline_sticky_note_2_white_24;
                } else {
                    return R.drawable.ic_file_image_o;
                }
            }
        }
    }
}
