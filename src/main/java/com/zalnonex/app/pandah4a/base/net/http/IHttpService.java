/*
 * Declares the Retrofit endpoints that Http uses. Each takes a full @Url rather than a relative
 * path and returns the raw Result<ResponseBody>, leaving parsing and error handling to the
 * transformer composed in Http. Header and parameter maps are typed Map<String, Object>, and
 * Retrofit converts their values to strings.
 */
package com.zalnonex.app.pandah4a.base.net.http;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface IHttpService {

    // 带 body 参数的 POST 请求。
    @POST
    Observable<Result<ResponseBody>> postBody(@Url String url,
                                              @Body Object body,
                                              @HeaderMap Map<String, Object> params);

    // 带表单参数的 POST 请求。
    @FormUrlEncoded
    @POST
    Observable<Result<ResponseBody>> postForm(@Url String url,
                                              @FieldMap Map<String, Object> fields,
                                              @HeaderMap Map<String, Object> params);

    // 不带 body 参数的 GET 请求。
    @GET
    Observable<Result<ResponseBody>> get(@Url String url,
                                         @QueryMap Map<String, Object> fields,
                                         @HeaderMap Map<String, Object> params);

    @Streaming
    @GET
    Observable<Result<ResponseBody>> download(@Url String url);

    // 文件上传
    @POST
    Observable<Result<ResponseBody>> upload(@Url String url,
                                            @Body MultipartBody body,
                                            @HeaderMap Map<String, Object> headers);

}
