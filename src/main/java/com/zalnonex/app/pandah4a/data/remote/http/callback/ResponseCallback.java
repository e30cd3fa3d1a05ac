package com.zalnonex.app.pandah4a.data.remote.http.callback;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalnonex.app.pandah4a.base.net.consts.NetConsts;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;

/**
 * desc   : 旧版页面的请求回调（ApiClient / ApiManager 的各个接口都收它）
 * <p>
 * ServiceHelper 解析 {resultCode, result, reason, nowTime, currency} 信封后回调 DefaultServiceListener，
 * 这里把结果再分发到旧页面各自覆写的钩子上。每个钩子默认转给下一个，最后落到 onSuccess(code, data)，
 * 所以页面只需覆写其中一个：
 * <ul>
 * <li>成功（resultCode 1000）：onResponseSuccess → onSuccessDetail → onSuccessWithCurrency → onSuccessWithTime
 * → onSuccessExtra → onDataSuccessWithExtra → onResponse → onResult(code, data, message) → onResult(code, data)
 * → onResponse(code, data) → onDataSuccess → onSuccess(code, data)</li>
 * <li>其他 resultCode：onFailure(code, reason, error) 之后 onIntercept → onBusinessError → onCheckCode
 * → onFail(code, data) → onOther(code, data)；返回 true 表示已处理，不再弹服务器消息、不拦截登录</li>
 * <li>请求失败（网络异常、空响应）：onError(t) → onRequestError()</li>
 * <li>任何不成功的结束：onFailure() → onFail() → onError() → onResponseError()</li>
 * <li>每次结束：onFinish() → onComplete()</li>
 * </ul>
 */
public class ResponseCallback extends DefaultServiceListener {

    /**
     * 本次响应的完整信封，成功钩子之间传递用
     */
    private JsonObject response;

    public ResponseCallback() {
        super();
    }

    /**
     * @param isShowMsg 是否提示服务器/网络消息
     */
    public ResponseCallback(boolean isShowMsg) {
        super(isShowMsg);
    }

    /**
     * @param isShowMsg        是否提示服务器/网络消息
     * @param isInterceptLogin 未登录（2015）时是否打开登录页
     */
    public ResponseCallback(boolean isShowMsg, boolean isInterceptLogin) {
        super(isShowMsg, isInterceptLogin);
    }

    // ------------------------------------------------------------------ 成功

    @Override
    public void onSuccess(int code, JsonElement data, JsonElement extra) {
        response = extra != null && extra.isJsonObject() ? extra.getAsJsonObject() : new JsonObject();
        onResponseSuccess(code, data, response, getString(NetConsts.KEY_RESPONSE_REASON));
    }

    /**
     * @param other 完整响应
     * @param msg   服务器消息（reason）
     */
    public void onResponseSuccess(int code, JsonElement data, JsonElement other, String msg) {
        onSuccessDetail(code, data, other, getString(NetConsts.KEY_RESPONSE_CURRENCY));
    }

    /**
     * @param headers  完整响应（服务器时间用 GsonUtils.getServerTime 读取）
     * @param currency 响应带的币种符号
     */
    public void onSuccessDetail(int code, JsonElement data, JsonElement headers, String currency) {
        onSuccessWithCurrency(code, data, get(NetConsts.KEY_RESPONSE_NOW_TIME), currency);
    }

    /**
     * @param nowTime  服务器时间（nowTime）
     * @param currency 响应带的币种符号
     */
    public void onSuccessWithCurrency(int code, JsonElement data, JsonElement nowTime, String currency) {
        onSuccessWithTime(code, data, nowTime);
    }

    /**
     * @param nowTime 服务器时间（nowTime）
     */
    public void onSuccessWithTime(int code, JsonElement data, JsonElement nowTime) {
        onSuccessExtra(code, data, response);
    }

    /**
     * @param extra 完整响应
     */
    public void onSuccessExtra(int code, JsonElement data, JsonElement extra) {
        onDataSuccessWithExtra(code, data, extra);
    }

    /**
     * @param extra 完整响应
     */
    public void onDataSuccessWithExtra(int code, JsonElement data, JsonElement extra) {
        onResponse(code, data, extra);
    }

    /**
     * @param extra 完整响应
     */
    public void onResponse(int code, JsonElement data, JsonElement extra) {
        onResult(code, data, get(NetConsts.KEY_RESPONSE_REASON));
    }

    /**
     * @param message 服务器消息（reason）
     */
    public void onResult(int code, JsonElement data, JsonElement message) {
        onResult(code, data);
    }

    public void onResult(int code, JsonElement data) {
        onResponse(code, data);
    }

    public void onResponse(int code, JsonElement data) {
        onDataSuccess(code, data);
    }

    public void onDataSuccess(int code, JsonElement data) {
        onSuccess(code, data);
    }

    @Override
    public void onSuccess(int code, JsonElement data) {
    }

    // ------------------------------------------------------------------ 服务器返回非 1000

    @Override
    public boolean onOther(int code, JsonElement data, JsonElement extra) {
        response = extra != null && extra.isJsonObject() ? extra.getAsJsonObject() : new JsonObject();
        onFailure(code, getString(NetConsts.KEY_RESPONSE_REASON), getString(NetConsts.KEY_RESPONSE_ERROR));
        return onIntercept(code, data);
    }

    /**
     * @param msg    服务器消息（reason）
     * @param errMsg 错误说明（error）
     */
    public void onFailure(int code, String msg, String errMsg) {
    }

    /**
     * @return true 表示已处理
     */
    public boolean onIntercept(int code, JsonElement data) {
        return onBusinessError(code, data);
    }

    public boolean onBusinessError(int code, JsonElement data) {
        return onCheckCode(code, data);
    }

    public boolean onCheckCode(int code, JsonElement data) {
        return onFail(code, data);
    }

    public boolean onFail(int code, JsonElement data) {
        return onOther(code, data);
    }

    // ------------------------------------------------------------------ 请求失败

    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
        onError(t);
    }

    public void onError(Throwable t) {
        onRequestError();
    }

    public void onRequestError() {
    }

    // ------------------------------------------------------------------ 结束

    @Override
    public void onUnSuccessFinish() {
        onFailure();
    }

    public void onFailure() {
        onFail();
    }

    public void onFail() {
        onError();
    }

    public void onError() {
        onResponseError();
    }

    public void onResponseError() {
    }

    @Override
    public void onFinish() {
        onComplete();
    }

    public void onComplete() {
    }

    private JsonElement get(String key) {
        return response == null ? null : response.get(key);
    }

    private String getString(String key) {
        JsonElement element = get(key);
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }
}
