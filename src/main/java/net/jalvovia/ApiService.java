/*
 * Declares the Retrofit endpoints behind the request helpers: a GET with query parameters, a
 * form-encoded POST, a POST with an arbitrary body object, and a multipart upload. Each takes its
 * URL via @Url plus a header map, and wraps the response in a Result so transport errors arrive as
 * values rather than stream errors.
 */
package net.jalvovia;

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
import retrofit2.http.Url;

public interface ApiService {

    //从服务端获取get数据。
    @GET
    Observable<Result<ResponseBody>> getQuery(@Url String url, @QueryMap Map<String, Object> params, @HeaderMap Map<String, Object> headers);

    //表单方式请求服务端
    @FormUrlEncoded
    @POST
    Observable<Result<ResponseBody>> postForm(@Url String url, @FieldMap Map<String, Object> fields, @HeaderMap Map<String, Object> headers);

    //发送post数据
    @POST
    Observable<Result<ResponseBody>> postJson(@Url String url, @Body Object content, @HeaderMap Map<String, Object> headers);

    //上传文件
    @POST
    Observable<Result<ResponseBody>> uploadMultipart(@Url String url, @Body MultipartBody uploadBody, @HeaderMap Map<String, Object> headers);

}
