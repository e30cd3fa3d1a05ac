/*
 * Shows a centered dialog with a fixed layout that cannot be cancelled, whose only registered
 * action is an OK button that dismisses it. The base class drives the overridden hooks:
 * initVariable and initListener set behaviour, setDialogLayoutParams sizes the window, and
 * onViewClick receives clicks from views registered in initListener.
 */
package com.zalnonex.app.pandah4a.ui.dialog.point.apply;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/ui/dialog/point/apply/PointApplyDialogFragment")
public class PointApplyDialogFragment extends BaseMvvmDialogFragment<BaseViewParams, FragmentViewModel> {

	@Override
	protected Class<FragmentViewModel> getViewModelClass() {
		return FragmentViewModel.class;
	}

	@Override
	public int getContentViewResId() {
		return R.layout.fragment_dialog_point_apply;
	}

	@Override
	public void initVariable(@NonNull Bundle savedInstanceState) {
		// Back presses and outside touches no longer close the dialog, so btn_ok is the way out.
		setCancelable(false);
	}

	@Override
	public void initListener(@NonNull Bundle savedInstanceState) {
		// Registering btn_ok is what routes its clicks to onViewClick.
		getViews().setOnClickListener(R.id.btn_ok);
	}

	@Override
	protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams params) {
		params.gravity = Gravity.CENTER;
		// Width is the screen width minus 100 dp, about 50 dp on each side once centered; a 1080
		// px screen at 3x density gives 1080 − 300 = 780 px.
		params.width = ScreenUtils.getScreenWidth(getContext()) - DimenUtils.dip2px(getActivity(), 100F);
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
	}

	@Override
	public void onViewClick(View v) {
		if (v.getId() == R.id.btn_ok) {
			dismiss();
		}
	}
}
