/*
 * Sends a loading action to the view on subscribe and a hide action once a result or error
 * arrives, from onFirstCall or onLastCall depending on the flag. isHideLoadingOnStart gates both
 * actions, so a subclass returning true gets neither. It must return the same value every time, or
 * an indicator that was shown is never hidden.
 */
package com.zalnonex.app.pandah4a.base.net.observer;

import com.zalnonex.app.pandah4a.base.net.action.LoadingAction;
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel;

/**
 * @Description: 自动显示加载的观察者
 * 接口开始请求时显示加载，接口返回时隐藏加载
 * * <li>{@link #AutoLoadingObserver(IApiViewModel)} 在接口开始请求时显示加载，处理完返回结果后隐藏加载</li>
 * * <li>{@link #AutoLoadingObserver(IApiViewModel, boolean)} 可以设置在处理返回结果之前还是之后隐藏加载</li>
 */
public abstract class AutoLoadingObserver<T extends IServerResult> extends NetObserver<T> {

	/**
	 * False unless set, so the hide is sent from onLastCall after the result callbacks have run.
	 */
	private boolean isHideLoadingOnFirstCall;

	public AutoLoadingObserver(IApiViewModel apiViewModel) {
		super(apiViewModel);
	}

	/**
	 * @param isHideLoadingOnFirstCall true  请求回来后，在处理返回结果之前隐藏加载
	 *                                 false 请求回来后，在处理完返回结果之后隐藏加载
	 */
	public AutoLoadingObserver(IApiViewModel apiViewModel, boolean isHideLoadingOnFirstCall) {
		super(apiViewModel);

		this.isHideLoadingOnFirstCall = isHideLoadingOnFirstCall;
	}

	/**
	 * @param isShowFailureMsg         是否显示逻辑错误提示
	 * @param isHideLoadingOnFirstCall true  请求回来后，在处理返回结果之前隐藏加载
	 *                                 false 请求回来后，在处理完返回结果之后隐藏加载
	 */
	public AutoLoadingObserver(IApiViewModel apiViewModel, boolean isShowFailureMsg, boolean isHideLoadingOnFirstCall) {
		super(apiViewModel, isShowFailureMsg);

		this.isHideLoadingOnFirstCall = isHideLoadingOnFirstCall;
	}

	@Override
	protected final void onStart() {
		// DefaultObserver calls onStart from onSubscribe, so this runs before the request goes
		// out. The start action can be changed only through createLoadingOnStartAction.
		if (!isHideLoadingOnStart()) {
			callView(this.createLoadingOnStartAction());
		}
	}

	/**
	 * 默认创建一个接口开始时显示加载的操作
	 */
	protected LoadingAction createLoadingOnStartAction() {
		return new LoadingAction(true);
	}

	@Override
	protected void onFirstCall(boolean isErrorCall, T t, Throwable throwable) {
		// Exactly one of onFirstCall and onLastCall sends the hide. A subclass that overrides
		// either one must call super, or the indicator stays shown.
		if (!isHideLoadingOnStart() && isHideLoadingOnFirstCall) {
			callView(new LoadingAction(false));
		}
	}

	@Override
	protected void onLastCall(boolean isErrorCall, T t, Throwable throwable) {
		if (!isHideLoadingOnStart() && !isHideLoadingOnFirstCall) {
			callView(new LoadingAction(false));
		}
	}

	protected boolean isHideLoadingOnStart() {
		return false;
	}
}
