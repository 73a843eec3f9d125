/*
 * Callbacks a form field row raises toward its screen, covering text edits, taps for each picker
 * kind (select, multi-select, date, date-time, attachment, site docs by camera or gallery, lookup
 * table, tower equipment, QR code), help, group toggles and image removal; every call passes the
 * row's FormDetail except onSubmitForm.
 */
package com.ralrimex.form.ui;

import com.caltetor.data.local.computed.projectone.FormFieldImage;
import com.caltetor.data.local.entity.projectone.FormDetail;

/** What a form field row reports to its screen. */
public interface FormFieldListCallback {
    void onTextChanged(FormDetail detail, String text);

    void onClickSelect(FormDetail detail);

    void onClickMultiSelect(FormDetail detail);

    void onClickDateSelect(FormDetail detail);

    void onClickDateTimeSelect(FormDetail detail);

    void onClickAttachment(FormDetail detail);

    void onClickAddSiteDoc(FormDetail detail);

    void onClickSiteDocOpenCamera(FormDetail detail);

    void onClickSiteDocOpenGallery(FormDetail detail);

    void onRemoveFormFieldImage(FormDetail detail, FormFieldImage image);

    void onSubmitForm();

    void onClickHelp(FormDetail detail);

    void onToggleGroup(FormDetail detail);

    void onLookupTableFieldClicked(FormDetail detail);

    void onTowerEquipmentFieldClicked(FormDetail detail);

    void onClickQrCode(FormDetail detail);
}
