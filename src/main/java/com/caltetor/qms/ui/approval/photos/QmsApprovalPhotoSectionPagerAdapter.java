/*
 * Feeds a ViewPager one QmsApprovalPhotoFragment per photo, and each page gets only its index; the
 * page count comes from outside through setCount.
 */
package com.caltetor.qms.ui.approval.photos;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/** One page per photo; a page finds its photo by its position (QmsApprovalPhotoFragment). */
public class QmsApprovalPhotoSectionPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Starts at 0, so the pager shows no pages until setCount is called.
     */
    private int count;

    public QmsApprovalPhotoSectionPagerAdapter(FragmentManager fm) {
        // Only the visible page is resumed; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return QmsApprovalPhotoFragment.newInstance(position);
    }
}
