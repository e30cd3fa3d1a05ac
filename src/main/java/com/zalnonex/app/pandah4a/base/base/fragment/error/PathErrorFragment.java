/*
 * Shows a not-found screen for a route path. initView reads the path from the bundle under
 * KEY_ACTIVITY_INTERCEPTOR_VIEW_PATH and writes it into the error text view of the layout returned
 * by getContentViewResId.
 */
package com.zalnonex.app.pandah4a.base.base.fragment.error;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment;
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Route extras 3 is the pass-through type in ActivityExtraInterceptor, so opening this screen
 * skips its network and login checks.
 */
@Route(path = PathErrorFragment.PATH, extras = 3)
public class PathErrorFragment extends BaseAnalyticsFragment<BaseViewParams, FragmentViewModel> {
	public static final String PATH = "/m_base/base/base/fragment/error/PathErrorFragment";

	@Override
	public int getContentViewResId() {
		return LayoutIds.m_base_activity_path_error;
	}

	@Override
	public int getViewCode() {
		return 10003;
	}

	@Override
	public void initView(@NonNull Bundle savedInstanceState) {
		TextView tvErrorMsg = (TextView) getViews().findView(ViewIds.m_base_tv_error_msg);
		String path = savedInstanceState.getString("KEY_ACTIVITY_INTERCEPTOR_VIEW_PATH");

		// The null check covers a layout without the text view; a missing path key shows as "Page
		// not found: null" through string concatenation.
		if (tvErrorMsg != null) {
			tvErrorMsg.setText("Page not found: " + path);
		}
	}

	@Override
	public String getScreenName() {
		return "Fragment路径错误";
	}

	@Override
	protected Class<FragmentViewModel> getViewModelClass() {
		return FragmentViewModel.class;
	}
}
