/*
 * Shows a centred notice dialog whose title, content and bottom-button text all come from its view
 * params. The params also decide whether the dialog can be cancelled and whether tapping the
 * bottom text first sends the user to the home tab. Tapping the bottom text always closes the
 * dialog. The window width is the screen width minus 120dp, and the height wraps the content.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.distance;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.distance.entity.LongDistanceNoticeViewParams;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.advert.AppStartupHelper;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

@Route(path = LongDistanceNoticeDialogFragment.PATH)
public class LongDistanceNoticeDialogFragment extends BaseMvvmDialogFragment<LongDistanceNoticeViewParams, LongDistanceNoticeViewModel> {
    public static final String PATH = "/app/ui/sale/store/detail/dialog/distance/LongDistanceNoticeDialogFragment";

    @Override
    public int getContentViewResId() {
        return LayoutIds.fragment_dialog_long_distance_notice;
    }


    @Override
    protected Class<LongDistanceNoticeViewModel> getViewModelClass() {
        return LongDistanceNoticeViewModel.class;
    }

	@Override
	public void initVariable(@NonNull Bundle state) {
		// Cancelability is applied from the params, so back-press and outside-touch dismissal
		// depend on what the caller set.
		setCancelable(getViewParams().isCancelable());
	}

	@Override
    public void initListener(@NonNull Bundle state) {
        // Only the bottom text gets a click listener, so onViewClick reacts to nothing else.
        getViews().setOnClickListener(ViewIds.tv_bottom);
    }

    @Override
    public void initView(@NonNull Bundle state) {
        getViews().setText(ViewIds.tv_title, getViewParams().getTitle());
        getViews().setText(ViewIds.tv_content, getViewParams().getContent());
        getViews().setText(ViewIds.tv_bottom, getViewParams().getBottomText());
    }

    @Override
    public void onViewClick(View v) {
        TrackInstrument.trackViewOnClick(getClass(), v);
        if (v.getId() == ViewIds.tv_bottom) {
            // The home-tab jump happens only when the params ask for it, and it runs while the
            // dialog is still showing, before dismiss().
            if (getViewParams().isGoHome()) {
                AppStartupHelper.goHomeTabFirst(this);
            }
            dismiss();
        }
    }

    @Override
    protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams params) {
        params.gravity = Gravity.CENTER;
        // Example: a 1080px-wide screen at 3x density loses 360px (120dp), which gives a
        // 720px-wide dialog.
        params.width = ScreenUtils.getScreenWidth(getContext()) - DimenUtilsKt.dpToPx(120.0F);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getViewCode() {
        return 20007;
    }
}
