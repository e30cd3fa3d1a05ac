/*
 * Shows a centered notice dialog whose title, body and bottom-button text come from
 * LongDistanceNoticeViewParams, read through getViewParams(). The same params decide whether the
 * dialog can be cancelled and whether a tap on the bottom button first opens the home tab before
 * dismissing. The bottom button is the only view registered for clicks, so onViewClick acts on it
 * alone.
 */
package com.zalnonex.app.pandah4a.widget.dialog.longdistance;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import app.advert.AppStartupHelper;
import com.zalnonex.app.pandah4a.widget.dialog.longdistance.entity.LongDistanceNoticeViewParams;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/widget/dialog/longdistance/LongDistanceNoticeDialogFragment")
public class LongDistanceNoticeDialogFragment extends BaseMvvmDialogFragment<LongDistanceNoticeViewParams, LongDistanceNoticeViewModel> {

	@Override
	protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams attr) {
		attr.gravity = Gravity.CENTER;
		// Width is the screen width minus 120dp, leaving about 60dp on each side; on a 1080px-wide
		// screen at density 3 this gives 1080 - 360 = 720px.
		attr.width = ScreenUtils.getScreenWidth(getContext()) - DimenUtils.dp2px(getActivity(), 120.0F);
		attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
	}

	@Override
	protected Class<LongDistanceNoticeViewModel> getViewModelClass() {
		return LongDistanceNoticeViewModel.class;
	}

	@Override
	public void initListener(@NonNull Bundle savedInstanceState) {
		// Registering tv_bottom here is what routes its taps to onViewClick.
		getViews().setOnClickListener(R.id.tv_bottom);
	}

	@Override
	public void initVariable(@NonNull Bundle savedInstanceState) {
		setCancelable(getViewParams().isCancelable());
	}

	@Override
	public void initView(@NonNull Bundle savedInstanceState) {
		getViews().setText(R.id.tv_title, getViewParams().getTitle());

		getViews().setText(R.id.tv_content, getViewParams().getContent());

		getViews().setText(R.id.tv_bottom, getViewParams().getBottomText());
	}

	@Override
	public void onViewClick(View v) {
		if (v.getId() == R.id.tv_bottom) {
			// When isGoHome is false the button only dismisses; when true, navigation starts
			// before dismiss() runs.
			if (getViewParams().isGoHome()) {
				AppStartupHelper.goHomeTabFirst(this);
			}

			dismiss();
		}
	}

	@Override
	public int getContentViewResId() {
		return R.layout.fragment_dialog_long_distance_notice;
	}
}
