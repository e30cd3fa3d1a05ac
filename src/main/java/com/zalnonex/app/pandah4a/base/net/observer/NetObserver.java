/*
 * Base RxJava observer that turns each API result into a fixed sequence of hooks. The order is
 * onFirstCall, then onSuccess, or a failure prompt plus onFailure, or onErrors for a thrown error,
 * and finally onLastCall. onNext and onError are final, so the bracketing calls always happen.
 * View actions go through callView to the owning view model.
 */
package com.zalnonex.app.pandah4a.base.net.observer;

import com.zalnonex.app.pandah4a.base.net.action.IViewAction;
import com.zalnonex.app.pandah4a.base.net.action.MessageAction;
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel;
import com.ixrotix.panda.android.lib.tool.ToolText;

import io.reactivex.observers.DefaultObserver;

/**
 * @Description: 所有接口返回的观察者都应该继承自该类
 */
public abstract class NetObserver<T extends IServerResult> extends DefaultObserver<T> {

	/**
	 * retrofit的接口生成api对象，对应的ViewModel对象
	 */
	private IApiViewModel apiViewModel;

	/**
	 * 是否显示逻辑错误提示
	 */
	private boolean isShowFailureMsg;

	/**
	 * 创建一个自动显示逻辑调用失败的观察者
	 *
	 * @param apiViewModel 接口发出的宿主ViewModel
	 */
	public NetObserver(IApiViewModel apiViewModel) {
		this(apiViewModel, true);
	}

	/**
	 * 创建一个观察者
	 *
	 * @param apiViewModel    接口发出的宿主ViewModel
	 * @param isShowFailureMsg true  在逻辑错误时会自动显示错误提示
	 *                          false 不帮助显示提示，需要自行处理
	 */
	public NetObserver(IApiViewModel apiViewModel, boolean isShowFailureMsg) {
		this.apiViewModel = apiViewModel;
		this.isShowFailureMsg = isShowFailureMsg;
	}

	@Override
	public final void onNext(T t) {
		onFirstCall(false, t, null);

		// RxJava never delivers a null item, so t is non-null here. isLogicOk alone decides the
		// route, so a delivered result with a logic error goes to onFailure, not onErrors.
		if (t.isLogicOk()) {
			onSuccess(t);
		} else {
			showFailureMsg(t);
			onFailure(t);
		}

		onLastCall(false, t, null);
	}


	@Override
	public final void onError(Throwable e) {
		// Errors arrive with a null result, and no failure prompt is shown for them.
		onFirstCall(true, null, e);

		onErrors(e);

		onLastCall(true, null, e);
	}

	@Override
	public void onComplete() {
		// do Nothing
	}

	/**
	 * 接口返回后，在处理结果之前调用
	 *
	 * @param isErrorCall 是否为接口异常
	 * @param t           请求成功返回的结果，失败时为null
	 * @param e           请求失败错误，成功时为null
	 */
	protected void onFirstCall(boolean isErrorCall, T t, Throwable e) {
		// Empty For Child
	}

	/**
	 * 逻辑调用成功
	 */
	protected void onSuccess(T t) {
		// Empty For Child
	}

	/**
	 * 逻辑调用失败
	 * 在此之前会按设置显示逻辑错误提示
	 */
	protected void onFailure(T t) {
		// Empty For Child
	}

	/**
	 * 接口错误或异常时
	 */
	protected void onErrors(Throwable e) {
		// Empty For Child
	}

	/**
	 * 不管是逻辑调用成功还是失败，在处理结果之后调用
	 *
	 * @param isErrorCall 是否为接口异常
	 * @param t           请求成功返回的结果，失败时为null
	 * @param e           请求失败错误，成功时为null
	 */
	protected void onLastCall(boolean isErrorCall, T t, Throwable e) {
		// Empty For Child
	}

	/**
	 * 逻辑错误时显示的信息提示
	 */
	protected void showFailureMsg(T t) {
		// The prompt uses getErrorMsg when it is non-empty, otherwise getReasonMsg, otherwise
		// nothing. isShowFailureMsg(t) lets a subclass decide for each result.
		if (this.isShowFailureMsg(t)) {
			if (ToolText.isNotEmpty(t.getErrorMsg())) {
				callView(new MessageAction(t.getErrorMsg()));
			} else if (ToolText.isNotEmpty(t.getReasonMsg())) {
				callView(new MessageAction(t.getReasonMsg()));
			}
		}
	}

	/**
	 * 是否显示逻辑错误信息提示
	 * 默认按构造时的设置，子类可以重写按需定义
	 */
	protected boolean isShowFailureMsg(T t) {
		return isShowFailureMsg;
	}

	/**
	 * 通知View对接口返回的结果进行操作
	 *
	 * @param action 派发的View操作
	 */
	protected void callView(IViewAction action) {
		IApiViewModel.callViewAction(apiViewModel, action);
	}

}
