/*
 * Reads and drives a project's bundy clock through TimeSheetService. Each of the three methods
 * wraps one service call in an anonymous NetworkResource and returns the LiveData it exposes, so
 * callers observe a Resource rather than a raw response. Each createCall builds its Retrofit call
 * from the method's arguments. The class holds no state besides the injected service.
 */
package com.caltetor.data.repository.taskone;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.caltetor.data.NetworkResource;
import com.caltetor.data.Resource;
import com.caltetor.data.remote.model.taskone.timesheet.BundyClockResponse;
import com.caltetor.data.remote.model.taskone.timesheet.TimeSheetEntry;
import com.caltetor.data.remote.services.taskone.TimeSheetService;

import javax.inject.Inject;

import retrofit2.Call;

/** The bundy clock's picks and records, on the server. */
public class TimeSheetRepository {
    private final TimeSheetService timeSheetService;

    @Inject
    public TimeSheetRepository(TimeSheetService timeSheetService) {
        this.timeSheetService = timeSheetService;
    }

    /**
     * Fetches the bundy clock state for one project and ptid as a BundyClockResponse.
     */
    public LiveData<Resource<BundyClockResponse>> getBundyClock(int idProject, long ptid) {
        return new NetworkResource<BundyClockResponse>() {
            @NonNull
            @Override
            protected Call<BundyClockResponse> createCall() {
                return timeSheetService.getBundyClock(idProject, ptid);
            }
        }.getAsLiveData();
    }

    /**
     * The job, ticket and cost-type ids go to the service unchanged, and the server answers with
     * the resulting TimeSheetEntry.
     */
    public LiveData<Resource<TimeSheetEntry>> clockIn(int idProject, long ptid, long idTimeSheetJob, long idTicket,
                                                      long idTimeSheetCostType) {
        return new NetworkResource<TimeSheetEntry>() {
            @NonNull
            @Override
            protected Call<TimeSheetEntry> createCall() {
                return timeSheetService.clockIn(idProject, ptid, idTimeSheetJob, idTicket, idTimeSheetCostType);
            }
        }.getAsLiveData();
    }

    /**
     * Clock-out takes only ptid, not the project or job that clock-in used.
     */
    public LiveData<Resource<TimeSheetEntry>> clockOut(long ptid) {
        return new NetworkResource<TimeSheetEntry>() {
            @NonNull
            @Override
            protected Call<TimeSheetEntry> createCall() {
                return timeSheetService.clockOut(ptid);
            }
        }.getAsLiveData();
    }
}
