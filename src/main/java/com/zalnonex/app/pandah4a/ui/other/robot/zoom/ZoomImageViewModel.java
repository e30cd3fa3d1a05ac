/*
 * View model for the full-size image screen; it only passes the saved state handle to its base
 * class.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.zoom;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.other.robot.zoom.entity.ZoomImageViewParams;

/**
 * description 查看原图
 *
 */
public class ZoomImageViewModel extends BaseActivityViewModel<ZoomImageViewParams> {

	/**
	 * The handle is where the base class reads `ZoomImageViewParams`.
	 */
	public ZoomImageViewModel(@NonNull SavedStateHandle handle) {
		super(handle);
	}
}
