/*
 * Room DAO over the cached form definitions and the locally stored submissions. Each definition
 * table is refreshed by a delete-all followed by a REPLACE insert. Only the pair together mirrors
 * the server, since an insert alone keeps rows the server has dropped. Only getFormShortcutIds,
 * getSiteDetails and getDrafts return LiveData, which Room re-queries whenever their table
 * changes; every other read returns plain rows on the calling thread. Submissions live in
 * form_submission and their field values in form_submission_field_value, linked by
 * idFormSubmission. Each table has its own sync-flag update and its own delete.
 */
package com.caltetor.data.local.dao.projectone;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.caltetor.data.local.entity.projectone.Form;
import com.caltetor.data.local.entity.projectone.FormDetail;
import com.caltetor.data.local.entity.projectone.FormDetailDropDownOption;
import com.caltetor.data.local.entity.projectone.FormDropDownJob;
import com.caltetor.data.local.entity.projectone.FormDropDownOption;
import com.caltetor.data.local.entity.projectone.FormField;
import com.caltetor.data.local.entity.projectone.FormFieldType;
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;
import com.caltetor.data.local.entity.projectone.FormSubmissionFieldValue;
import com.caltetor.data.local.entity.projectone.GdAccess;
import com.caltetor.data.local.entity.projectone.GdLookupTable;
import com.caltetor.data.local.entity.projectone.GeneralDetailListItem;
import com.caltetor.data.local.entity.projectone.LayoutDistractor;
import com.caltetor.data.local.entity.projectone.PrequalFormSiteData;
import com.caltetor.data.local.entity.projectone.SiteDetail;

import java.util.List;

/** The cached form definitions, and the stored submissions with their field values. */
@Dao
public interface FormDao {
    // form definitions
    @Query("DELETE FROM form")
    void deleteForms();

    /**
     * REPLACE deletes any row with the same primary key and inserts the new one, so a repeated
     * form is overwritten whole, not merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveForms(List<Form> forms);

    /**
     * Room returns an empty list, not null, when the project has no forms.
     */
    @Query("SELECT * FROM form WHERE idProject = :idProject")
    List<Form> getForms(int idProject);

    /**
     * A single-row query, so Room returns null when no form has that idForm.
     */
    @Query("SELECT * FROM form WHERE idForm = :idForm")
    Form getForm(int idForm);

    /**
     * Room re-runs this whenever the form table changes. Unless deleteForms and saveForms run in
     * one transaction, observers can see an empty list between the two.
     */
    @Query("SELECT * FROM form WHERE formShortcut = 1")
    LiveData<List<Form>> getFormShortcutIds();

    @Query("DELETE FROM form_detail")
    void deleteFormDetails();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFormDetails(List<FormDetail> details);

    /**
     * The no-argument form returns the details of every form; the int overload below filters by
     * idForm.
     */
    @Query("SELECT * FROM form_detail")
    List<FormDetail> getFormDetails();

    @Query("SELECT * FROM form_detail WHERE idForm = :idForm")
    List<FormDetail> getFormDetails(int idForm);

    /**
     * form_detail_dropdown_option is a separate table from form_field_dropdown_option, and each
     * has its own delete and save pair.
     */
    @Query("DELETE FROM form_detail_dropdown_option")
    void deleteFormDetailDropdownOptions();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFormDetailDropdownOptions(List<FormDetailDropDownOption> options);

    @Query("SELECT * FROM form_detail_dropdown_option")
    List<FormDetailDropDownOption> getFormDetailDropdownOptions();

    @Query("DELETE FROM form_field")
    void deleteFormFields();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFormFields(List<FormField> fields);

    @Query("SELECT * FROM form_field")
    List<FormField> getFormFields();

    @Query("DELETE FROM form_field_type")
    void deleteFormFieldTypes();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFormFieldTypes(List<FormFieldType> types);

    @Query("SELECT * FROM form_field_type")
    List<FormFieldType> getFormFieldTypes();

    @Query("DELETE FROM form_dropdown_job")
    void deleteFormDropdownJobs();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFormDropdownJobs(List<FormDropDownJob> jobs);

    @Query("SELECT * FROM form_dropdown_job")
    List<FormDropDownJob> getFormDropdownJobs();

    @Query("DELETE FROM gd_access")
    void deleteGdAccess();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveGdAccess(List<GdAccess> access);

    @Query("SELECT * FROM gd_access")
    List<GdAccess> getGdAccess();

    @Query("DELETE FROM form_field_dropdown_option")
    void deleteFormDropdownOptions();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFormDropdownOptions(List<FormDropDownOption> options);

    @Query("SELECT * FROM form_field_dropdown_option")
    List<FormDropDownOption> getFormDropdownOptions();

    @Query("SELECT * FROM layout_distractor")
    List<LayoutDistractor> getLayoutDistractors();

    /**
     * Filters on the string formDetailExternalId, while the no-argument overload above returns
     * every distractor.
     */
    @Query("SELECT * FROM layout_distractor WHERE formDetailExternalId = :formDetailExternalId")
    List<LayoutDistractor> getLayoutDistractors(String formDetailExternalId);

    @Query("DELETE FROM general_detail_list_item")
    void deleteGeneralDetailItems();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveGeneralDetailItems(List<GeneralDetailListItem> items);

    /**
     * Matches the string generalDetailExternalId, whereas getGeneralDetailItemListByParent matches
     * the numeric dlistParent.
     */
    @Query("SELECT * FROM general_detail_list_item WHERE generalDetailExternalId = :externalId")
    List<GeneralDetailListItem> getGeneralDetailItemList(String externalId);

    /** The options of the general details under that parent general detail (its children's options). */
    @Query("SELECT * FROM general_detail_list_item WHERE dlistParent = :idGeneralDetail")
    List<GeneralDetailListItem> getGeneralDetailItemListByParent(long idGeneralDetail);

    /**
     * Both idProjectLocation and idForm must match; the result is an empty list when the site has
     * nothing stored for that form.
     */
    @Query("SELECT * FROM prequal_form_site_data WHERE idProjectLocation = :idProjectLocation AND idForm = :idForm")
    List<PrequalFormSiteData> getPrequalFormSiteData(long idProjectLocation, int idForm);

    /**
     * Returns null when the location has no lookup row; if several rows match, Room returns the
     * first.
     */
    @Query("SELECT * FROM gd_lookup_table WHERE idProjectLocation = :idProjectLocation")
    GdLookupTable getLookupTable(long idProjectLocation);

    /**
     * ORDER BY idSiteDetail keeps the order stable across the emissions of this LiveData.
     */
    @Query("SELECT * FROM site_details WHERE idProjectLocation = :idProjectLocation ORDER BY idSiteDetail")
    LiveData<List<SiteDetail>> getSiteDetails(long idProjectLocation);

    /**
     * Deletes only that location's rows, so refreshing one site with this and then saveSiteDetails
     * leaves other sites' cached details in place.
     */
    @Query("DELETE FROM site_details WHERE idProjectLocation = :idProjectLocation")
    void deleteSiteDetails(long idProjectLocation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveSiteDetails(List<SiteDetail> siteDetails);

    // submissions
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long saveFormSubmission(FormSubmissionEntity submission);

    /**
     * Returns null for an unknown id. saveFormSubmission above returns the SQLite rowid of the
     * inserted row.
     */
    @Query("SELECT * FROM form_submission WHERE idFormSubmission = :idFormSubmission")
    FormSubmissionEntity getFormSubmission(long idFormSubmission);

    /**
     * LIMIT 1 with no ORDER BY, so if a form has several auto-saved rows, SQLite picks which one
     * comes back.
     */
    @Query("SELECT * FROM form_submission WHERE idForm = :idForm AND autoSaved = 1 LIMIT 1")
    FormSubmissionEntity getAutoSavedFormSubmission(int idForm);

    /**
     * Every submission with submitted = 0 across all forms, auto-saved or not, re-emitted on any
     * change to form_submission.
     */
    @Query("SELECT * FROM form_submission WHERE submitted = 0")
    LiveData<List<FormSubmissionEntity>> getDrafts();

    /**
     * Runs the same query as getFormSubmission, and both return null for an unknown id.
     */
    @Query("SELECT * FROM form_submission WHERE idFormSubmission = :idFormSubmission")
    FormSubmissionEntity getFormSubmissionForSync(long idFormSubmission);

    /**
     * This flag lives only on the submission row. Its value rows carry their own flag, set by
     * setValuesSyncProgress, so both calls are needed to mark a whole submission.
     */
    @Query("UPDATE form_submission SET isSyncInProgress = :flag WHERE idFormSubmission = :idFormSubmission")
    void setFormSubmissionSyncProgress(long idFormSubmission, int flag);

    /**
     * Updates every value row of the submission in one statement, and touches zero rows when it
     * has none.
     */
    @Query("UPDATE form_submission_field_value SET isSyncInProgress = :flag WHERE idFormSubmission = :idFormSubmission")
    void setValuesSyncProgress(long idFormSubmission, int flag);

    @Delete
    void deleteFormSubmission(FormSubmissionEntity submission);

    @Query("SELECT * FROM form_submission_field_value WHERE idFormSubmission = :idFormSubmission")
    List<FormSubmissionFieldValue> getFormSubmissionValues(long idFormSubmission);

    /**
     * fieldType must equal the literal 'sitedoc'; values stored under any other spelling are not
     * returned.
     */
    @Query("SELECT * FROM form_submission_field_value WHERE idFormSubmission = :idFormSubmission AND fieldType = 'sitedoc'")
    List<FormSubmissionFieldValue> getSiteDocsForFormSubmission(long idFormSubmission);

    /**
     * The single-value and list overloads both use REPLACE, which overwrites a value row that has
     * the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFormSubmissionValue(FormSubmissionFieldValue value);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFormSubmissionValue(List<FormSubmissionFieldValue> values);

    /** All values of a submission. */
    @Query("DELETE FROM form_submission_field_value WHERE idFormSubmission = :idFormSubmission")
    void deleteFormSubmissionValue(long idFormSubmission);

    /**
     * Room expands :fieldNames into one bound parameter per element, so an empty list deletes
     * nothing. Deleting these names and then saving the new rows replaces those fields' values,
     * even when the new rows get different primary keys.
     */
    @Query("DELETE FROM form_submission_field_value WHERE idFormSubmission = :idFormSubmission AND fieldName IN (:fieldNames)")
    void deleteExsistingFieldValues(long idFormSubmission, List<String> fieldNames);

    /**
     * REPLACE overwrites only rows whose primary key matches an incoming row; other existing rows
     * stay.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void savePrequalFormSiteData(List<PrequalFormSiteData> data);

    /**
     * Returns ids only, not rows, and an empty list when nothing has been submitted.
     */
    @Query("SELECT idFormSubmission FROM form_submission WHERE submitted = 1")
    List<Long> getSubmittedFormSubmissionIds();
}
