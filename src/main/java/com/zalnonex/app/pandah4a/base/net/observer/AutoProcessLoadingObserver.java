/*
 * Works like AutoLoadingObserver but uses a process-loading dialog that is always shown on
 * subscribe, with no opt-out. The flag picks whether onFirstCall or onLastCall hides the dialog.
 */
package com.zalnonex.app.pandah4a.base.net.observer;

import com.zalnonex.app.pandah4a.base.net.action.ProcessLoadingAction;
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel;

/**
 * @Description: 自动显示等待框的观察者
 * 接口开始请求时显示等待框，接口返回时隐藏等待框
 * * <li>{@link #AutoProcessLoadingObserver(IApiViewModel)} 处理完返回结果后隐藏等待框</li>
 * * <li>{@link #AutoProcessLoadingObserver(IApiViewModel, boolean)} 可以设置在处理返回结果之前还是之后隐藏等待框</li>
 */
public abstract class AutoProcessLoadingObserver<T extends IServerResult> extends NetObserver<T> {

	private boolean isHideLoadingOnFirstCall;


	/**
	 * Uses the default flag, false, so the dialog hides after the result callbacks, and failure
	 * prompts stay on.
	 */
	public AutoProcessLoadingObserver(IApiViewModel apiViewModel) {
		super(apiViewModel);
	}


	/**
	 * 创建一个有等待框的观察者
	 */
	public AutoProcessLoadingObserver(IApiViewModel apiViewModel, boolean isHideLoadingOnFirstCall) {
		super(apiViewModel);

		this.isHideLoadingOnFirstCall = isHideLoadingOnFirstCall;
	}


	@Override
	protected final void onStart() {
		callView(new ProcessLoadingAction(true));
	}

	@Override
	protected void onFirstCall(boolean isErrorCall, T t, Throwable throwable) {
		// Subclasses overriding these hooks must call super, or the dialog is never hidden.
		if (isHideLoadingOnFirstCall) {
			callView(new ProcessLoadingAction(false));
		}
	}

	@Override
	protected void onLastCall(boolean isErrorCall, T t, Throwable throwable) {
		if (!isHideLoadingOnFirstCall) {
			callView(new ProcessLoadingAction(false));
		}
	}

}
