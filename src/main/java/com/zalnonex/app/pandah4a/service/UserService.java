/*
 * Wraps each user-related endpoint of UserApi in a method that builds the request arguments,
 * enqueues the Retrofit call asynchronously and reports the outcome to a ServiceListener. Every
 * method hands its outcome to ServiceHelper.useServiceListener, either through a DefaultCallback
 * or through an inline Callback that makes the same two forwarding calls, so server success,
 * server-side error codes and transport failures all reach the listener by one route. Paging
 * parameters travel as HTTP headers for the list endpoints, while phone-code parameters travel as
 * query or form fields.
 */
package com.zalnonex.app.pandah4a.service;

import com.google.gson.JsonObject;
import com.zalnonex.app.pandah4a.base.service.BaseService;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.model.login.PhoneCodeParam;
import com.zalnonex.app.pandah4a.service.helper.DefaultCallback;
import com.zalnonex.app.pandah4a.service.helper.ServiceHelper;
import com.zalnonex.app.pandah4a.service.helper.listener.ServiceListener;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * desc   : 用户相关
 */

public class UserService extends BaseService<UserApi> {

    /**
     * Hands the service name and the UserApi interface to BaseService, whose getApi() supplies the
     * interface instance used by every method below.
     */
    public UserService(String serviceName) {
        super(serviceName, UserApi.class);
    }

    /**
     * Requests a verification code: the PhoneCodeParam map is merged into the query string next to
     * telephone and macId, and the method returns at once while the result arrives later in the
     * callback.
     */
    public void getCode(PhoneCodeParam param, String telephone, ServiceListener listener) {
        getApi().getCaptcha(param.getMap(), telephone, "").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A non-null body still goes through resultCode checking in ServiceHelper, so an
                // HTTP success can reach the listener as a server-side error.
                ServiceHelper.useServiceListener(listener, response);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network or conversion failures land here instead of onResponse; the listener
                // then gets onFailure, onUnSuccessFinish and onFinish in that order.
                ServiceHelper.useServiceListener(listener, t);
            }
        });
    }

    public void userCenter(ServiceListener listener) {
        // DefaultCallback does exactly what the inline callbacks in this class do, forwarding the
        // response or throwable to ServiceHelper.
        getApi().userCenter().enqueue(new DefaultCallback(listener));
    }

    public void userInfo(ServiceListener listener) {
        getApi().userInfo().enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                ServiceHelper.useServiceListener(listener, response);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                ServiceHelper.useServiceListener(listener, t);

            }
        });
    }

    public void bindTelphone(PhoneCodeParam param, String telephone, String verification, ServiceListener listener) {
        // The PhoneCodeParam map is sent as form fields alongside telephone and verification,
        // because the endpoint is form-url-encoded.
        getApi().bindTelphone(param.getMap(), telephone, verification).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                ServiceHelper.useServiceListener(listener, response);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                ServiceHelper.useServiceListener(listener, t);
            }
        });
    }

    public void passwordUpdate(String telephone, String verification, String password, String confirm, ServiceListener listener) {
        // All four values go as form fields; nothing here compares confirm with password, so any
        // such check happens on the server.
        getApi().passwordUpdate(telephone, verification, password, confirm).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                ServiceHelper.useServiceListener(listener, response);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                ServiceHelper.useServiceListener(listener, t);
            }
        });
    }


    /**
     * Sends nickName as the userNick form field of the nick update endpoint.
     */
    public void setNickName(String nickName, ServiceListener listener) {
        getApi().nickName(nickName).enqueue(new DefaultCallback(listener));
    }

    public void uploadImage(File file, ServiceListener listener) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)

                .addFormDataPart("uploadType", "上传图片")

                .addFormDataPart("imageUrl", file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file))
                .build();

        // Only the file is uploaded here; saving a picture address on the profile is a separate
        // request made through picUpdate.
        getApi().uploadImage(body).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                ServiceHelper.useServiceListener(listener, response);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                ServiceHelper.useServiceListener(listener, t);
            }
        });
    }

    public void picUpdate(String userPic, ServiceListener listener) {
        getApi().picUpdate(userPic).enqueue(new DefaultCallback(listener));
    }

    public void getInvite(PagingParam param, ServiceListener listener) {
        // The paging map is attached as HTTP headers, not query parameters, because the UserApi
        // method declares it with HeaderMap; exchangeRecord, messageCenter, redList and collect do
        // the same.
        getApi().getInvite(param.getMap()).enqueue(new DefaultCallback(listener));
    }

    public void getSharePacket(String orderSn, ServiceListener listener) {
        getApi().getSharePacket(orderSn).enqueue(new DefaultCallback(listener));
    }

    public void getRedPacketPage(String redPacketCode, ServiceListener listener) {
        getApi().getRedPacketPage(redPacketCode).enqueue(new DefaultCallback(listener));
    }

    public void exchangeRecord(PagingParam param, ServiceListener listener) {
        getApi().exchangeRecord(param.getMap()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                ServiceHelper.useServiceListener(listener, response);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                ServiceHelper.useServiceListener(listener, t);
            }
        });
    }

    /**
     * isPast is sent as an integer query parameter next to redUseSn on a GET request.
     */
    public void redDelete(String redUseSn, int isPast, ServiceListener listener) {
        getApi().redDelete(redUseSn, isPast).enqueue(new DefaultCallback(listener));
    }

    public void exchange(String code, ServiceListener listener) {
        getApi().exchange(code).enqueue(new DefaultCallback(listener));
    }

    public void messageCenter(PagingParam param, ServiceListener listener) {
        getApi().messageCenter(param.getMap()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                ServiceHelper.useServiceListener(listener, response);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                ServiceHelper.useServiceListener(listener, t);
            }
        });
    }

    public void messageRead(long messageId, ServiceListener listener) {
        // messageId goes as a form field of a POST, written as decimal text.
        getApi().messageRead(messageId).enqueue(new DefaultCallback(listener));
    }

    public void getNewUserPacket(String redPacketCode, ServiceListener listener) {
        // Maps onto UserApi.redPacketCode, whose path is the new-user packet endpoint, with the
        // code sent as the redPacketCode query parameter.
        getApi().redPacketCode(redPacketCode).enqueue(new DefaultCallback(listener));
    }

    public void redList(PagingParam param, ServiceListener listener) {
        getApi().redList(param.getMap()).enqueue(new DefaultCallback(listener));
    }

    public void getRecommend(ServiceListener listener) {
        getApi().getRecommend().enqueue(new DefaultCallback(listener));
    }

    public void collect(PagingParam param, ServiceListener listener) {
        getApi().collect(param.getMap()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                ServiceHelper.useServiceListener(listener, response);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                ServiceHelper.useServiceListener(listener, t);
            }
        });
    }

    public void toCollect(long shopId, ServiceListener listener) {
        // shopId goes as a form field of a POST to the shop collect endpoint.
        getApi().toCollect(shopId).enqueue(new DefaultCallback(listener));
    }

}
