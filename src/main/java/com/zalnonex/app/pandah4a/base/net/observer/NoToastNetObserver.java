/*
 * Passes a null view model to NetObserver, so every callView hands null to
 * IApiViewModel.callViewAction.
 */
package com.zalnonex.app.pandah4a.base.net.observer;

/**
 * 不绑定ViewModel的观察者，不会向View派发提示
 */
public abstract class NoToastNetObserver<T extends IServerResult> extends NetObserver<T> {

	public NoToastNetObserver() {
		super(null);
	}

}
