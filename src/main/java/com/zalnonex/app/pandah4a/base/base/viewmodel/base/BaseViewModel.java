package com.zalnonex.app.pandah4a.base.base.viewmodel.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import io.reactivex.Observable;

import message.MessageHandler;

import net.jalvovia.RequestExecutor;
import net.jalvovia.ViewActionHost;

import app.request.BaseRequest;

import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel;

/**
 * main work of ViewModel
 * ViewModel
 */
public class BaseViewModel<TParams extends BaseViewParams> extends ViewModel implements IApiViewModel {

	/**
	 * action to View
	 * ViewModel回调到 view 层
	 */
	private MutableLiveData<MessageHandler> viewAction;
	/**
	 * live data cache
	 * liveData 本地变量缓存，便于修改引用
	 */
	protected MutableLiveData<TParams> viewParamsLiveData;
	/**
	 * 本地 View 参数引用
	 */
	private TParams viewParams;
	/**
	 * api request helper, created on first use
	 */
	private RequestExecutor apiHelper;

	/**
	 * inject params form View
	 * 设置viewParams值，便于直接访问和修改属性
	 */

	public void setViewParams(TParams viewParams) {
		// Only stores the reference; viewParamsLiveData is not updated here, so observers are not
		// notified.
		this.viewParams = viewParams;
	}

	/**
	 * get viewParams directly
	 * 获取viewParams，直接访问属性
	 *
	 * @return T viewParams
	 */
	public TParams getViewParams() {
		return viewParams;
	}

	/**
	 * call View , and execute MessageHandler
	 * 调用view层执行 MessageHandler
	 *
	 * @param handler 到view执行的code
	 */
	public void callView(@NonNull MessageHandler handler) {
		// The handler travels through the viewAction live data that the View observes.
		ViewActionHost.postViewAction(this, handler);
	}

	/**
	 * observer MessageHandler live data
	 * 获取 MessageHandler live data 观察者
	 *
	 * @return viewAction live data
	 */
	@NonNull
	@Override
	public MutableLiveData<MessageHandler> getViewAction() {
		// Created once and then reused, so every observer watches the same instance.
		if (viewAction == null) {
			viewAction = new MutableLiveData<>();
		}
		return viewAction;
	}

	/**
	 * get ViewParams LiveData
	 * 获取ViewParams，live data 格式
	 */
	@NonNull
	public LiveData<TParams> getViewParamsLiveData() {
		// In this class nothing sets a value on it; subclasses may replace the reference, which is
		// why the field is protected.
		if (viewParamsLiveData == null) {
			this.viewParamsLiveData = new MutableLiveData<>();
		}
		return viewParamsLiveData;
	}

	/**
	 * send api request
	 * 发请求，统一管理发送的请求
	 *
	 * @return request stream
	 */
	@NonNull
	protected <T> Observable<T> sendRequest(@NonNull BaseRequest<T> req) {
		// Both request variants share the one executor from api().
		return api().dispatch(req);
	}

	/**
	 * send api request
	 * 发请求，统一管理发送的请求
	 *
	 * @return request stream
	 */
	@NonNull
	protected <T> Observable<T> sendRequest4NoToast(@NonNull BaseRequest<T> req) {
		// Same executor as sendRequest, but goes through requestRaw instead of dispatch.
		return api().requestRaw(req);
	}
	/**
	 * get api request helper, created on first use
	 */
	@NonNull
	protected RequestExecutor api() {
		// One executor per ViewModel, built with this ViewModel as its ViewActionHost.
		if (apiHelper == null) {
			apiHelper = new RequestExecutor(this);
		}
		return apiHelper;
	}
}
