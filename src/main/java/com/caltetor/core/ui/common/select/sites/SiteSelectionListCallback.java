package com.caltetor.core.ui.common.select.sites;

import com.caltetor.data.local.entity.projectone.SiteEntity;

/** A site list's row tap and details button. */
public interface SiteSelectionListCallback {
    void onItemSelected(SiteEntity item);

    void onClickDetails(SiteEntity item);
}
