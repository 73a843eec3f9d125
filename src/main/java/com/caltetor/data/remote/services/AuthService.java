/*
 * A Retrofit interface whose single GET fetches the API gateway access as an AWSApiResponse.
 */
package com.caltetor.data.remote.services;

import com.caltetor.data.remote.model.AWSApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AuthService {
    @GET("auth/apigw")
    Call<AWSApiResponse> getAWSapi();
}
