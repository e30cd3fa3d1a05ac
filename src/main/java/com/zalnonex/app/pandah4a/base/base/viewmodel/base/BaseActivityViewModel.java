/*
 * Keeps view launch params in the SavedStateHandle under key_view_launch_params, so they are
 * restored with the saved state, and caches the LiveData for them, fetching it again after each
 * setViewParams.
 */
package com.zalnonex.app.pandah4a.base.base.viewmodel.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class BaseActivityViewModel<TParams extends BaseViewParams> extends BaseViewModel<TParams> {

	private final SavedStateHandle savedStateHandle;
	/**
	 * set when new params were saved, so the live data is fetched again from the state handle
	 */
	private boolean paramsChanged;


	public BaseActivityViewModel(SavedStateHandle savedStateHandle) {
		this.savedStateHandle = savedStateHandle;
	}

	@Override
	@NonNull
	public final LiveData<TParams> getViewParamsLiveData() {
		// The cached LiveData is reused unless setViewParams ran since the last fetch; the flag is
		// cleared before fetching again.
		if (viewParamsLiveData != null && !paramsChanged) {
			return viewParamsLiveData;
		}
		paramsChanged = false;
		viewParamsLiveData = savedStateHandle.getLiveData("key_view_launch_params");
		return viewParamsLiveData;
	}

	@Override
	public void setViewParams(TParams viewParams) {
		paramsChanged = true;

		savedStateHandle.set("key_view_launch_params", viewParams);
	}

	@Override
	public TParams getViewParams() {
		// Reads through the LiveData, so the value comes from the state handle rather than the
		// field that BaseViewModel keeps.
		return getViewParamsLiveData().getValue();
	}

}
