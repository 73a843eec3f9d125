/*
 * Picks and builds the Android data binding object for each layout of this module. It starts from
 * a layout resource id and an inflated root view. getDataBinder turns the resource id into a small
 * local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks that the root view carries the exact tag
 * string expected for that layout before it constructs the binding. getLayoutId goes the other
 * way, from that tag string back to the resource id, and convertBrIdToString gives names to the
 * bindable property ids 0 to 30. collectDependencies returns the mappers of other libraries and
 * modules so that their layouts can be resolved as well. All lookup state is static and filled in
 * static initializers, and no shown code writes to it afterwards; the two nested holder classes
 * load only when their method first reads them.
 */
package com.ralrimex.form;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.databinding.ActivityFormAutoCompleteBindingImpl;
import com.ralrimex.form.databinding.ActivityFormFieldSiteDocsBindingImpl;
import com.ralrimex.form.databinding.ActivityFormSignatureBindingImpl;
import com.ralrimex.form.databinding.ActivityFormSubmissionBindingImpl;
import com.ralrimex.form.databinding.ActivityLookupTableFieldBindingImpl;
import com.ralrimex.form.databinding.ActivityStandaloneFormBindingImpl;
import com.ralrimex.form.databinding.FragmentEquipmentBindingImpl;
import com.ralrimex.form.databinding.FragmentFormBindingImpl;
import com.ralrimex.form.databinding.FragmentFormDraftsBindingImpl;
import com.ralrimex.form.databinding.FragmentFormGroupBindingImpl;
import com.ralrimex.form.databinding.FragmentFormListBindingImpl;
import com.ralrimex.form.databinding.FragmentLookupTableDataBindingImpl;
import com.ralrimex.form.databinding.FragmentLookupTableFilterBindingImpl;
import com.ralrimex.form.databinding.FragmentLookupTableFormBindingImpl;
import com.ralrimex.form.databinding.FragmentTowerEquipmentFormBindingImpl;
import com.ralrimex.form.databinding.IncludesReadOnlyMarkBindingImpl;
import com.ralrimex.form.databinding.ItemAutocompleteListBindingImpl;
import com.ralrimex.form.databinding.ItemEquipmentFieldNumberBindingImpl;
import com.ralrimex.form.databinding.ItemEquipmentFieldSelectBindingImpl;
import com.ralrimex.form.databinding.ItemEquipmentFieldTextBindingImpl;
import com.ralrimex.form.databinding.ItemEquipmentFieldTextareaBindingImpl;
import com.ralrimex.form.databinding.ItemFormDraftListBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldAttachmentBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldAttachmentMultipleBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldDateBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldDateTimeBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldGroupHeaderBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldImageListBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldLookupSelectBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldLookupTableBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldMultiSelectBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldNumberBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldPrequalTextBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldQrCodeBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldSelectBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldSignatureBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldSiteDocListBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldSubmitBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldTextBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldTextareaBindingImpl;
import com.ralrimex.form.databinding.ItemFormFieldTowerEquipmentBindingImpl;
import com.ralrimex.form.databinding.ItemFormListBindingImpl;
import com.ralrimex.form.databinding.ItemLookupTableFilterFieldTextBindingImpl;
import com.ralrimex.form.databinding.ItemMultiValueListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, and every method reads only static tables, so any number of instances of
 * this mapper behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats any result not greater than 0 as a layout outside this module. A layout
   * given local id 0 could never be reached. These values only need to agree between the table and
   * the switch cases; they are not resource ids.
   */
  private static final int LAYOUT_ACTIVITYFORMAUTOCOMPLETE = 1;

  private static final int LAYOUT_ACTIVITYFORMFIELDSITEDOCS = 2;

  private static final int LAYOUT_ACTIVITYFORMSIGNATURE = 3;

  private static final int LAYOUT_ACTIVITYFORMSUBMISSION = 4;

  private static final int LAYOUT_ACTIVITYLOOKUPTABLEFIELD = 5;

  private static final int LAYOUT_ACTIVITYSTANDALONEFORM = 6;

  private static final int LAYOUT_FRAGMENTEQUIPMENT = 7;

  private static final int LAYOUT_FRAGMENTFORM = 8;

  private static final int LAYOUT_FRAGMENTFORMDRAFTS = 9;

  private static final int LAYOUT_FRAGMENTFORMGROUP = 10;

  private static final int LAYOUT_FRAGMENTFORMLIST = 11;

  /**
   * The numbering jumps from 11 to 13 here, and later past 16 and past 45. Nothing relies on the
   * ids being contiguous, because they are only read back through the sparse table and matched by
   * the switch.
   */
  private static final int LAYOUT_FRAGMENTLOOKUPTABLEDATA = 13;

  private static final int LAYOUT_FRAGMENTLOOKUPTABLEFILTER = 14;

  private static final int LAYOUT_FRAGMENTLOOKUPTABLEFORM = 15;

  private static final int LAYOUT_FRAGMENTTOWEREQUIPMENTFORM = 17;

  private static final int LAYOUT_INCLUDESREADONLYMARK = 18;

  private static final int LAYOUT_ITEMAUTOCOMPLETELIST = 19;

  private static final int LAYOUT_ITEMEQUIPMENTFIELDNUMBER = 20;

  private static final int LAYOUT_ITEMEQUIPMENTFIELDSELECT = 21;

  private static final int LAYOUT_ITEMEQUIPMENTFIELDTEXT = 22;

  private static final int LAYOUT_ITEMEQUIPMENTFIELDTEXTAREA = 23;

  private static final int LAYOUT_ITEMFORMDRAFTLIST = 24;

  private static final int LAYOUT_ITEMFORMFIELDATTACHMENT = 25;

  private static final int LAYOUT_ITEMFORMFIELDATTACHMENTMULTIPLE = 26;

  private static final int LAYOUT_ITEMFORMFIELDDATE = 27;

  private static final int LAYOUT_ITEMFORMFIELDDATETIME = 28;

  private static final int LAYOUT_ITEMFORMFIELDGROUPHEADER = 29;

  private static final int LAYOUT_ITEMFORMFIELDIMAGELIST = 30;

  private static final int LAYOUT_ITEMFORMFIELDLOOKUPSELECT = 31;

  private static final int LAYOUT_ITEMFORMFIELDLOOKUPTABLE = 32;

  private static final int LAYOUT_ITEMFORMFIELDMULTISELECT = 33;

  private static final int LAYOUT_ITEMFORMFIELDNUMBER = 34;

  private static final int LAYOUT_ITEMFORMFIELDPREQUALTEXT = 35;

  private static final int LAYOUT_ITEMFORMFIELDQRCODE = 36;

  private static final int LAYOUT_ITEMFORMFIELDSELECT = 37;

  private static final int LAYOUT_ITEMFORMFIELDSIGNATURE = 38;

  private static final int LAYOUT_ITEMFORMFIELDSITEDOCLIST = 39;

  private static final int LAYOUT_ITEMFORMFIELDSUBMIT = 40;

  private static final int LAYOUT_ITEMFORMFIELDTEXT = 41;

  private static final int LAYOUT_ITEMFORMFIELDTEXTAREA = 42;

  private static final int LAYOUT_ITEMFORMFIELDTOWEREQUIPMENT = 43;

  private static final int LAYOUT_ITEMFORMLIST = 44;

  private static final int LAYOUT_ITEMLOOKUPTABLEFILTERFIELDTEXT = 46;

  /**
   * 47 is the largest local id, so every value the table can return for a registered layout lies
   * between 1 and 47.
   */
  private static final int LAYOUT_ITEMMULTIVALUELIST = 47;

  /**
   * The initial capacity of 48 is more than the 44 LAYOUT_ constants above. The array still
   * grows if more layouts are registered.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Each put maps an R.layout resource id, an int assigned by the Android resource build, to a
    // local id. This block runs once during class initialization, before any method here can read
    // the table. Adding a layout takes four matching edits: a constant, a put here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. Without the put, or without the case,
    // getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_auto_complete, LAYOUT_ACTIVITYFORMAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_field_site_docs, LAYOUT_ACTIVITYFORMFIELDSITEDOCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_signature, LAYOUT_ACTIVITYFORMSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_submission, LAYOUT_ACTIVITYFORMSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lookup_table_field, LAYOUT_ACTIVITYLOOKUPTABLEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_standalone_form, LAYOUT_ACTIVITYSTANDALONEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equipment, LAYOUT_FRAGMENTEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form, LAYOUT_FRAGMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_drafts, LAYOUT_FRAGMENTFORMDRAFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_group, LAYOUT_FRAGMENTFORMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_list, LAYOUT_FRAGMENTFORMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lookup_table_data, LAYOUT_FRAGMENTLOOKUPTABLEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lookup_table_filter, LAYOUT_FRAGMENTLOOKUPTABLEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lookup_table_form, LAYOUT_FRAGMENTLOOKUPTABLEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tower_equipment_form, LAYOUT_FRAGMENTTOWEREQUIPMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.includes_read_only_mark, LAYOUT_INCLUDESREADONLYMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_autocomplete_list, LAYOUT_ITEMAUTOCOMPLETELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equipment_field_number, LAYOUT_ITEMEQUIPMENTFIELDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equipment_field_select, LAYOUT_ITEMEQUIPMENTFIELDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equipment_field_text, LAYOUT_ITEMEQUIPMENTFIELDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equipment_field_textarea, LAYOUT_ITEMEQUIPMENTFIELDTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_draft_list, LAYOUT_ITEMFORMDRAFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_attachment, LAYOUT_ITEMFORMFIELDATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_attachment_multiple, LAYOUT_ITEMFORMFIELDATTACHMENTMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_date, LAYOUT_ITEMFORMFIELDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_date_time, LAYOUT_ITEMFORMFIELDDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_group_header, LAYOUT_ITEMFORMFIELDGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_image_list, LAYOUT_ITEMFORMFIELDIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_lookup_select, LAYOUT_ITEMFORMFIELDLOOKUPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_lookup_table, LAYOUT_ITEMFORMFIELDLOOKUPTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_multi_select, LAYOUT_ITEMFORMFIELDMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_number, LAYOUT_ITEMFORMFIELDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_prequal_text, LAYOUT_ITEMFORMFIELDPREQUALTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_qr_code, LAYOUT_ITEMFORMFIELDQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_select, LAYOUT_ITEMFORMFIELDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_signature, LAYOUT_ITEMFORMFIELDSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_site_doc_list, LAYOUT_ITEMFORMFIELDSITEDOCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_submit, LAYOUT_ITEMFORMFIELDSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_text, LAYOUT_ITEMFORMFIELDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_textarea, LAYOUT_ITEMFORMFIELDTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_field_tower_equipment, LAYOUT_ITEMFORMFIELDTOWEREQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_list, LAYOUT_ITEMFORMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lookup_table_filter_field_text, LAYOUT_ITEMLOOKUPTABLEFILTERFIELDTEXT);
    // Last of 44 puts, one for each LAYOUT_ constant; no two of them share a local id, so the
    // switch can tell every registered layout apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_value_list, LAYOUT_ITEMMULTIVALUELIST);
  }

  /**
   * Returns a binding when the root view was inflated from one of this module's 44 layouts, and
   * null for any other layout id. It throws when a registered layout's root view has a missing or
   * unexpected tag. The component is handed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default returns 0 for a layout not put above, for example a
    // layout that belongs to a dependency's mapper, and that falls through to the null return at
    // the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test is what sends the 0 for unknown keys to the null path; since local ids run from 1
    // to 47, every registered layout passes it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag fails with a RuntimeException instead of
      // returning null. A view that lacks the binding tag is therefore reported, rather than being
      // passed on as if it belonged to another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. An internal id missing from the cases would fall out of the
      // switch to the null return. With the current table, every value in it has a case.
      switch(localizedLayoutId) {
        // Each case follows one pattern: it compares the tag to the exact string "layout/<layout
        // name>_0" and, on a match, constructs that layout's binding from the component and the
        // root view. equals is called on the literal, so the comparison cannot throw whatever the
        // tag's type. Trace: R.layout.activity_form_auto_complete gives 1, this case runs, and a
        // root tagged "layout/activity_form_auto_complete_0" yields an
        // ActivityFormAutoCompleteBindingImpl.
        case  LAYOUT_ACTIVITYFORMAUTOCOMPLETE: {
          if ("layout/activity_form_auto_complete_0".equals(tag)) {
            return new ActivityFormAutoCompleteBindingImpl(component, view);
          }
          // A wrong tag throws instead of returning null, because the layout id has already shown
          // that this mapper owns the layout, so a mismatch means the view and the layout id
          // disagree. The message carries the received tag so that the view's real tag can be
          // compared with the expected one.
          throw new IllegalArgumentException("The tag for activity_form_auto_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMFIELDSITEDOCS: {
          if ("layout/activity_form_field_site_docs_0".equals(tag)) {
            return new ActivityFormFieldSiteDocsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_field_site_docs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMSIGNATURE: {
          if ("layout/activity_form_signature_0".equals(tag)) {
            return new ActivityFormSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMSUBMISSION: {
          if ("layout/activity_form_submission_0".equals(tag)) {
            return new ActivityFormSubmissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_submission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKUPTABLEFIELD: {
          if ("layout/activity_lookup_table_field_0".equals(tag)) {
            return new ActivityLookupTableFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lookup_table_field is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTANDALONEFORM: {
          if ("layout/activity_standalone_form_0".equals(tag)) {
            return new ActivityStandaloneFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_standalone_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUIPMENT: {
          if ("layout/fragment_equipment_0".equals(tag)) {
            return new FragmentEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment is invalid. Received: " + tag);
        }
        // Mismatch example: layoutId R.layout.fragment_form maps to 8 and reaches this case. A
        // root tagged "layout/fragment_form_list_0" fails equals and throws, even though that tag
        // is valid for LAYOUT_FRAGMENTFORMLIST, because the tag must match the layout id that was
        // passed in.
        case  LAYOUT_FRAGMENTFORM: {
          if ("layout/fragment_form_0".equals(tag)) {
            return new FragmentFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMDRAFTS: {
          if ("layout/fragment_form_drafts_0".equals(tag)) {
            return new FragmentFormDraftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_drafts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMGROUP: {
          if ("layout/fragment_form_group_0".equals(tag)) {
            return new FragmentFormGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMLIST: {
          if ("layout/fragment_form_list_0".equals(tag)) {
            return new FragmentFormListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKUPTABLEDATA: {
          if ("layout/fragment_lookup_table_data_0".equals(tag)) {
            return new FragmentLookupTableDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lookup_table_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKUPTABLEFILTER: {
          if ("layout/fragment_lookup_table_filter_0".equals(tag)) {
            return new FragmentLookupTableFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lookup_table_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKUPTABLEFORM: {
          if ("layout/fragment_lookup_table_form_0".equals(tag)) {
            return new FragmentLookupTableFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lookup_table_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOWEREQUIPMENTFORM: {
          if ("layout/fragment_tower_equipment_form_0".equals(tag)) {
            return new FragmentTowerEquipmentFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tower_equipment_form is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESREADONLYMARK: {
          if ("layout/includes_read_only_mark_0".equals(tag)) {
            return new IncludesReadOnlyMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for includes_read_only_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOCOMPLETELIST: {
          if ("layout/item_autocomplete_list_0".equals(tag)) {
            return new ItemAutocompleteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_autocomplete_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEQUIPMENTFIELDNUMBER: {
          if ("layout/item_equipment_field_number_0".equals(tag)) {
            return new ItemEquipmentFieldNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equipment_field_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEQUIPMENTFIELDSELECT: {
          if ("layout/item_equipment_field_select_0".equals(tag)) {
            return new ItemEquipmentFieldSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equipment_field_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEQUIPMENTFIELDTEXT: {
          if ("layout/item_equipment_field_text_0".equals(tag)) {
            return new ItemEquipmentFieldTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equipment_field_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEQUIPMENTFIELDTEXTAREA: {
          if ("layout/item_equipment_field_textarea_0".equals(tag)) {
            return new ItemEquipmentFieldTextareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equipment_field_textarea is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMDRAFTLIST: {
          if ("layout/item_form_draft_list_0".equals(tag)) {
            return new ItemFormDraftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_draft_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDATTACHMENT: {
          if ("layout/item_form_field_attachment_0".equals(tag)) {
            return new ItemFormFieldAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDATTACHMENTMULTIPLE: {
          if ("layout/item_form_field_attachment_multiple_0".equals(tag)) {
            return new ItemFormFieldAttachmentMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_attachment_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDDATE: {
          if ("layout/item_form_field_date_0".equals(tag)) {
            return new ItemFormFieldDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDDATETIME: {
          if ("layout/item_form_field_date_time_0".equals(tag)) {
            return new ItemFormFieldDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDGROUPHEADER: {
          if ("layout/item_form_field_group_header_0".equals(tag)) {
            return new ItemFormFieldGroupHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_group_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDIMAGELIST: {
          if ("layout/item_form_field_image_list_0".equals(tag)) {
            return new ItemFormFieldImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDLOOKUPSELECT: {
          if ("layout/item_form_field_lookup_select_0".equals(tag)) {
            return new ItemFormFieldLookupSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_lookup_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDLOOKUPTABLE: {
          if ("layout/item_form_field_lookup_table_0".equals(tag)) {
            return new ItemFormFieldLookupTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_lookup_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDMULTISELECT: {
          if ("layout/item_form_field_multi_select_0".equals(tag)) {
            return new ItemFormFieldMultiSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_multi_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDNUMBER: {
          if ("layout/item_form_field_number_0".equals(tag)) {
            return new ItemFormFieldNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDPREQUALTEXT: {
          if ("layout/item_form_field_prequal_text_0".equals(tag)) {
            return new ItemFormFieldPrequalTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_prequal_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDQRCODE: {
          if ("layout/item_form_field_qr_code_0".equals(tag)) {
            return new ItemFormFieldQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDSELECT: {
          if ("layout/item_form_field_select_0".equals(tag)) {
            return new ItemFormFieldSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDSIGNATURE: {
          if ("layout/item_form_field_signature_0".equals(tag)) {
            return new ItemFormFieldSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDSITEDOCLIST: {
          if ("layout/item_form_field_site_doc_list_0".equals(tag)) {
            return new ItemFormFieldSiteDocListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_site_doc_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDSUBMIT: {
          if ("layout/item_form_field_submit_0".equals(tag)) {
            return new ItemFormFieldSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDTEXT: {
          if ("layout/item_form_field_text_0".equals(tag)) {
            return new ItemFormFieldTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDTEXTAREA: {
          if ("layout/item_form_field_textarea_0".equals(tag)) {
            return new ItemFormFieldTextareaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_textarea is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMFIELDTOWEREQUIPMENT: {
          if ("layout/item_form_field_tower_equipment_0".equals(tag)) {
            return new ItemFormFieldTowerEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_field_tower_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMLIST: {
          if ("layout/item_form_list_0".equals(tag)) {
            return new ItemFormListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKUPTABLEFILTERFIELDTEXT: {
          if ("layout/item_lookup_table_filter_field_text_0".equals(tag)) {
            return new ItemLookupTableFilterFieldTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lookup_table_filter_field_text is invalid. Received: " + tag);
        }
        // Last case; together the cases cover all 44 local ids put into the table, each exactly
        // once, so no registered id reaches the return below.
        case  LAYOUT_ITEMMULTIVALUELIST: {
          if ("layout/item_multi_value_list_0".equals(tag)) {
            return new ItemMultiValueListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_value_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every registered
    // id either returns a binding or throws inside the switch. Null tells the caller that this
    // mapper does not handle the layout.
    return null;
  }

  /**
   * Overload that takes several root views for one layout id. It checks only the first view, and
   * it never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so the read of views[0]
    // below is never out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: an unregistered layout gives 0 and skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout, only the first view's tag is checked, and a missing tag throws.
      // Nothing after this check constructs a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here, so this overload returns null for all 44 layouts
    // as well as for unknown ones.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it maps a root view's tag string back to the
   * resource id of the layout that tag stands for.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so such calls do not trigger
    // that holder's initialization. 0 means not found here, just as it does for the sparse table.
    if (tag == null) {
      return 0;
    }
    // Exact match on the whole tag string. For example, "layout/item_form_list_0" gives
    // R.layout.item_form_list, which getDataBinder then maps to local id 44. Any other string,
    // including one with a different suffix, is absent.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, so an absent key yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a bindable property id. The first call initializes InnerBrLookup and
   * fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so 31 or above and any negative
    // id give null, while 16 gives "item". The result goes back unchanged, null included.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers whose layouts and property ids this class does not cover, so that they can
   * be consulted too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below. A new list and new mapper instances are
    // created on every call, so callers never share a returned list with this class or with each
    // other.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx data binding base adapters mapper comes first; the list keeps the order in
    // which the mappers are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the signature pad library, whose layouts appear in none of this class's tables and
    // so are resolved only through this mapper.
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    // Mapper for the com.caltetor.core module. It is listed so that module's layouts resolve alongside
    // this one's.
    result.add(new com.caltetor.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-id names. The static block runs when the class is first initialized,
   * which is the first read of sKeys in convertBrIdToString. The keys 0 to 30 are contiguous and
   * the capacity of 31 equals the entry count, so filling the array never needs to grow it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0, "_all", follows the data binding convention of a property id that stands for every
      // property at once. The remaining names are in alphabetical order with ascending ids, so a
      // name's id equals its position in this list.
      sKeys.put(0, "_all");
      sKeys.put(1, "allowDownload");
      sKeys.put(2, "callback");
      sKeys.put(3, "editTitle");
      sKeys.put(4, "editValue");
      sKeys.put(5, "enableItemDetails");
      sKeys.put(6, "enableNewItem");
      sKeys.put(7, "formDetail");
      sKeys.put(8, "formFieldTypeName");
      sKeys.put(9, "hint");
      sKeys.put(10, "isEditing");
      sKeys.put(11, "isLookupTableColumnFilterOptionsShowing");
      sKeys.put(12, "isLookupTableFilterShowing");
      sKeys.put(13, "isLookupTableShowing");
      sKeys.put(14, "isSelected");
      sKeys.put(15, "isShowingDetail");
      sKeys.put(16, "item");
      sKeys.put(17, "label");
      sKeys.put(18, "pageText");
      sKeys.put(19, "position");
      sKeys.put(20, "presenter");
      sKeys.put(21, "project");
      sKeys.put(22, "readOnly");
      sKeys.put(23, "resource");
      sKeys.put(24, "selected");
      sKeys.put(25, "selectedItem");
      sKeys.put(26, "selectionText");
      sKeys.put(27, "site");
      sKeys.put(28, "status");
      sKeys.put(29, "value");
      // 30 is the highest id; 31 entries in all, 0 through 30 with none skipped.
      sKeys.put(30, "viewerUrl");
    }
  }

  /**
   * Holder class, so this map is built only when getLayoutId first reads sKeys with a non-null
   * tag. Capacity 48 rounds up to a table of 64 with a resize threshold of 48 at the default load
   * factor. The 44 entries below therefore fit without a rehash, and a 49th would cause one.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // The keys are the same tag strings that getDataBinder compares against, and the values are
      // the same resource ids put into INTERNAL_LAYOUT_ID_LOOKUP. So getLayoutId(tag) followed by
      // getDataBinder with that id reaches the case that accepts the same tag. Example:
      // "layout/fragment_form_0" gives R.layout.fragment_form, then local id 8, then
      // FragmentFormBindingImpl.
      sKeys.put("layout/activity_form_auto_complete_0", com.ralrimex.form.R.layout.activity_form_auto_complete);
      sKeys.put("layout/activity_form_field_site_docs_0", com.ralrimex.form.R.layout.activity_form_field_site_docs);
      sKeys.put("layout/activity_form_signature_0", com.ralrimex.form.R.layout.activity_form_signature);
      sKeys.put("layout/activity_form_submission_0", com.ralrimex.form.R.layout.activity_form_submission);
      sKeys.put("layout/activity_lookup_table_field_0", com.ralrimex.form.R.layout.activity_lookup_table_field);
      sKeys.put("layout/activity_standalone_form_0", com.ralrimex.form.R.layout.activity_standalone_form);
      sKeys.put("layout/fragment_equipment_0", com.ralrimex.form.R.layout.fragment_equipment);
      sKeys.put("layout/fragment_form_0", com.ralrimex.form.R.layout.fragment_form);
      sKeys.put("layout/fragment_form_drafts_0", com.ralrimex.form.R.layout.fragment_form_drafts);
      sKeys.put("layout/fragment_form_group_0", com.ralrimex.form.R.layout.fragment_form_group);
      sKeys.put("layout/fragment_form_list_0", com.ralrimex.form.R.layout.fragment_form_list);
      sKeys.put("layout/fragment_lookup_table_data_0", com.ralrimex.form.R.layout.fragment_lookup_table_data);
      sKeys.put("layout/fragment_lookup_table_filter_0", com.ralrimex.form.R.layout.fragment_lookup_table_filter);
      sKeys.put("layout/fragment_lookup_table_form_0", com.ralrimex.form.R.layout.fragment_lookup_table_form);
      sKeys.put("layout/fragment_tower_equipment_form_0", com.ralrimex.form.R.layout.fragment_tower_equipment_form);
      sKeys.put("layout/includes_read_only_mark_0", com.ralrimex.form.R.layout.includes_read_only_mark);
      sKeys.put("layout/item_autocomplete_list_0", com.ralrimex.form.R.layout.item_autocomplete_list);
      sKeys.put("layout/item_equipment_field_number_0", com.ralrimex.form.R.layout.item_equipment_field_number);
      sKeys.put("layout/item_equipment_field_select_0", com.ralrimex.form.R.layout.item_equipment_field_select);
      sKeys.put("layout/item_equipment_field_text_0", com.ralrimex.form.R.layout.item_equipment_field_text);
      sKeys.put("layout/item_equipment_field_textarea_0", com.ralrimex.form.R.layout.item_equipment_field_textarea);
      sKeys.put("layout/item_form_draft_list_0", com.ralrimex.form.R.layout.item_form_draft_list);
      sKeys.put("layout/item_form_field_attachment_0", com.ralrimex.form.R.layout.item_form_field_attachment);
      sKeys.put("layout/item_form_field_attachment_multiple_0", com.ralrimex.form.R.layout.item_form_field_attachment_multiple);
      sKeys.put("layout/item_form_field_date_0", com.ralrimex.form.R.layout.item_form_field_date);
      sKeys.put("layout/item_form_field_date_time_0", com.ralrimex.form.R.layout.item_form_field_date_time);
      sKeys.put("layout/item_form_field_group_header_0", com.ralrimex.form.R.layout.item_form_field_group_header);
      sKeys.put("layout/item_form_field_image_list_0", com.ralrimex.form.R.layout.item_form_field_image_list);
      sKeys.put("layout/item_form_field_lookup_select_0", com.ralrimex.form.R.layout.item_form_field_lookup_select);
      sKeys.put("layout/item_form_field_lookup_table_0", com.ralrimex.form.R.layout.item_form_field_lookup_table);
      sKeys.put("layout/item_form_field_multi_select_0", com.ralrimex.form.R.layout.item_form_field_multi_select);
      sKeys.put("layout/item_form_field_number_0", com.ralrimex.form.R.layout.item_form_field_number);
      sKeys.put("layout/item_form_field_prequal_text_0", com.ralrimex.form.R.layout.item_form_field_prequal_text);
      sKeys.put("layout/item_form_field_qr_code_0", com.ralrimex.form.R.layout.item_form_field_qr_code);
      sKeys.put("layout/item_form_field_select_0", com.ralrimex.form.R.layout.item_form_field_select);
      sKeys.put("layout/item_form_field_signature_0", com.ralrimex.form.R.layout.item_form_field_signature);
      sKeys.put("layout/item_form_field_site_doc_list_0", com.ralrimex.form.R.layout.item_form_field_site_doc_list);
      sKeys.put("layout/item_form_field_submit_0", com.ralrimex.form.R.layout.item_form_field_submit);
      sKeys.put("layout/item_form_field_text_0", com.ralrimex.form.R.layout.item_form_field_text);
      sKeys.put("layout/item_form_field_textarea_0", com.ralrimex.form.R.layout.item_form_field_textarea);
      sKeys.put("layout/item_form_field_tower_equipment_0", com.ralrimex.form.R.layout.item_form_field_tower_equipment);
      sKeys.put("layout/item_form_list_0", com.ralrimex.form.R.layout.item_form_list);
      sKeys.put("layout/item_lookup_table_filter_field_text_0", com.ralrimex.form.R.layout.item_lookup_table_filter_field_text);
      // A layout left out of this map would still bind through getDataBinder, but getLayoutId
      // would return 0 for its tag, so this map and the sparse table have to be kept in step.
      sKeys.put("layout/item_multi_value_list_0", com.ralrimex.form.R.layout.item_multi_value_list);
    }
  }
}
