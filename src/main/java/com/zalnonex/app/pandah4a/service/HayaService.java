package com.zalnonex.app.pandah4a.service;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.base.service.BaseService;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.service.helper.DefaultCallback;
import com.zalnonex.app.pandah4a.service.helper.ServiceHelper;
import com.zalnonex.app.pandah4a.service.helper.listener.ServiceListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 平台服务接口
 */
public class HayaService extends BaseService<HayaApi> {

    public HayaService(String baseUrl) {
        super(baseUrl, HayaApi.class);
    }


    /**
     * 获取关于页面
     *
     * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
     */
    public void about(@NonNull ServiceListener serviceListener) {
        getApi().about().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                ServiceHelper.useServiceListener(serviceListener, response);
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                ServiceHelper.useServiceListener(serviceListener, t);
            }
        });
    }

    /**
     * 获取广告
     *
     * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
     */
    public void advertisement(@NonNull ServiceListener serviceListener) {
        // Hands the listener to DefaultCallback rather than forwarding through ServiceHelper in an
        // anonymous callback as the other methods do.
        DefaultCallback callback = new DefaultCallback(serviceListener);
        getApi().advertisement().enqueue(callback);
    }

    /**
     * 绑定推送别名
     *
     * @param registrationId {@link String } 推送设备码
     * @param alias          {@link String } 别名
     * @param serviceListener    {@link ServiceListener } 响应回调 {@link ServiceListener }
     */
    public void bindAlias(String registrationId, String alias,
                          @NonNull ServiceListener serviceListener) {
        // The type field is always 0 here. A null registrationId or alias is left out of the form
        // instead of being sent empty.
        getApi().bindAlias(0, registrationId, alias).enqueue(new DefaultCallback(serviceListener));
    }


    /**
     * 检测版本是否需要强制更新
     *
     * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
     */
    public void forceUpdate(@NonNull ServiceListener serviceListener) {
        String version = AppContext.versionName();
        // Sends the version name as a String header to the newer endpoint. The int-based
        // forceUpdate endpoint is never called from here. Role and type are both fixed at 1 and
        // are not caller-controlled. A null version name leaves the header out.
        getApi().forceUpdateNew(version,1,1).enqueue(new DefaultCallback(serviceListener));
    }

    /**
     * 获取引导页
     *
     * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
     */
    public void guidePage(@NonNull ServiceListener serviceListener) {
        getApi().guidePage().enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ServiceHelper.useServiceListener(serviceListener, response);
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                ServiceHelper.useServiceListener(serviceListener, t);
            }
        });
    }

    /**
     * 获取推广页面热销数据
     *
     * @param pagingParam     {@link PagingParam } 分页数据
     * @param slotId          {@link Long } 推广页面id
     * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
     */
    public void hotSale(@NonNull PagingParam pagingParam, long slotId,@NonNull ServiceListener serviceListener) {
        // The argument named slotId is sent as the "specialId" query parameter. The paging map
        // travels as headers.
        getApi().hotSale(pagingParam.getMap(),slotId).enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ServiceHelper.useServiceListener(serviceListener,response);
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                ServiceHelper.useServiceListener(serviceListener,t);
            }
        });
    }

    /**
     * 日志上传
     *
     * @param logDesc        {@link String } 日志内容
     * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
     */
    public void logPush(String logDesc,@NonNull ServiceListener serviceListener) {
        // A null logDesc drops the field, so the POST goes out with no log content.
        getApi().logPush(logDesc).enqueue(new DefaultCallback(serviceListener));
    }


    /**
     * 获取服务中心信息
     *
     * @param pagingParam    {@link PagingParam } 分页数据
     * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
     */
    public void serviceCenter(@NonNull PagingParam pagingParam,@NonNull ServiceListener serviceListener) {
        // The paging map is sent as headers. Retrofit rejects null keys or values in it.
        getApi().serviceCenter(pagingParam.getMap()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                ServiceHelper.useServiceListener(serviceListener,response);
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                ServiceHelper.useServiceListener(serviceListener,t);
            }
        });
    }

    /**
     * 获取启动页面
     * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
     */
    public void startPage(@NonNull ServiceListener serviceListener){
        // Fires the request at once. Any result or failure reaches the listener only through
        // DefaultCallback.
        DefaultCallback callback=new DefaultCallback(serviceListener);
        getApi().startPage().enqueue(callback);
    }

}
