/*
 * Retrofit interface that POSTs a raw request body to qr_design and parses the reply as a Result.
 */
package com.torderel.studio.qrcode.callback;

import com.torderel.studio.qrcode.model.Result;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface APIService {
    @POST("qr_design")
    Call<Result> createQRCode(@Body RequestBody body);
}
