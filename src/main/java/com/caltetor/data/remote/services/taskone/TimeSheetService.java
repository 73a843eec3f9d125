/*
 * Declares the Retrofit calls for the bundy clock of the time sheet. getBundyClock reads the clock
 * state for a project and ptid. clockIn posts form fields that start an entry against a job,
 * ticket and cost type. clockOut posts only ptid, and both posts answer with a TimeSheetEntry.
 */
package com.caltetor.data.remote.services.taskone;

import com.caltetor.data.remote.model.taskone.timesheet.BundyClockResponse;
import com.caltetor.data.remote.model.taskone.timesheet.TimeSheetEntry;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TimeSheetService {
    @GET("timesheet/bundy-clock")
    Call<BundyClockResponse> getBundyClock(@Query("id_project") int idProject, @Query("ptid") long ptid);

    /**
     * All five fields are required by the signature, so a caller must pass a value for each id;
     * form encoding sends them as decimal strings.
     */
    @FormUrlEncoded
    @POST("timesheet/bundy-clock/in")
    Call<TimeSheetEntry> clockIn(@Field("id_project") int idProject,
                                 @Field("ptid") long ptid,
                                 @Field("id_time_sheet_job") long idTimeSheetJob,
                                 @Field("id_ticket") long idTicket,
                                 @Field("id_time_sheet_cost_type") long idTimeSheetCostType);

    @FormUrlEncoded
    @POST("timesheet/bundy-clock/out")
    Call<TimeSheetEntry> clockOut(@Field("ptid") long ptid);
}
