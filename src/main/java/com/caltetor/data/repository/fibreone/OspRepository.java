/*
 * Wraps OspService.getLink in a NetworkResource, so callers observe the link of a project location
 * as a LiveData of Resource. No database step is involved, and each getLink call builds a new
 * Retrofit Call.
 */
package com.caltetor.data.repository.fibreone;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.caltetor.data.NetworkResource;
import com.caltetor.data.Resource;
import com.caltetor.data.remote.model.fibreone.OspLinkResponse;
import com.caltetor.data.remote.services.fibreone.OspService;

import javax.inject.Inject;

import retrofit2.Call;

/** The OSP fibre links, from the server. */
public class OspRepository {
    private final OspService ospService;

    @Inject
    public OspRepository(OspService ospService) {
        this.ospService = ospService;
    }

    public LiveData<Resource<OspLinkResponse>> getLink(long idProjectLocation) {
        return new NetworkResource<OspLinkResponse>() {
            @NonNull
            @Override
            protected Call<OspLinkResponse> createCall() {
                // idProjectLocation is captured from the enclosing method and passed unchanged to
                // the service.
                return ospService.getLink(idProjectLocation);
            }
        }.getAsLiveData();
    }
}
