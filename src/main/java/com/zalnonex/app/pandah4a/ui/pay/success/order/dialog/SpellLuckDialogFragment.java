/*
 * Centered dialog, reached through its route path, that shows an image from the view params'
 * background URL with rounded corners. It reports an exposure event when its view is set up. Taps
 * on the close icon or on the image dismiss it with different result codes, so the caller can tell
 * which one the user chose.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity.SpellLuckViewParams;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.advert.AppStartupHelper;

import kotlin.Unit;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import org.jetbrains.annotations.NotNull;

import app.provider.ComponentLocator;

import exposure.ExposureTracker;

@Route(path = SpellLuckDialogFragment.PATH)
public class SpellLuckDialogFragment extends BaseAnalyticsDialogFragment<SpellLuckViewParams, SpellLuckViewModel> {

    public static final String PATH = "/app/ui/pay/success/order/dialog/SpellLuckDialogFragment";

    @Override
    public int getContentViewResId() {
        return LayoutIds.dialog_fragment_spell_luck;
    }

    @Override
    protected Class<SpellLuckViewModel> getViewModelClass() {
        return SpellLuckViewModel.class;
    }

    @Override
    public void initListener(@NonNull @NotNull Bundle savedInstanceState) {
        // Only these two ids are wired to onViewClick, and onViewClick handles exactly these two.
        getViews().setClickListener(
                ViewIds.iv_close,
                ViewIds.iv_share_content
        );
    }

    @Override
    public void initView(@NonNull @NotNull Bundle savedInstanceState) {
        // Loads the background URL into the share image, applying a center crop and then corners
        // rounded with radius 12.
        ComponentLocator.getInstance()
                .forContext(getActivityCtx())
                .load(getViewParams().getBgUrl())
                .centerCrop()
                .transform(new CenterCrop(), new RoundedCorners(12))
                .into((ImageView) getViews().getView(ViewIds.iv_share_content));

        // Tags the exposure with this dialog's module name and the location parameters. The lambda
        // returns Unit.INSTANCE because it implements a Kotlin function type.
        ExposureTracker.track(
                fragmentView,
                map -> {
                    map.put("module_name", "拼手气弹窗");
                    AppStartupHelper.putLocationIntoParams(map);
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Returning true turns on the base class's exposure handling for this dialog.
     */
    @Override
    protected boolean isSupportExposure() {
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(View v) {
        // The click is recorded for tracking before it is handled.
        TrackInstrument.trackViewOnClick(this.getClass(), v);
        int vId = v.getId();
        if (vId == ViewIds.iv_close) {
            // The close icon returns 2053 and the image returns 2052, and the caller acts on
            // whichever code it gets.
            dismissForResult(2053);
        } else if (vId == ViewIds.iv_share_content) {
            dismissForResult(2052);
        }
    }

    @Override
    protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams params) {
        // The base layout params are applied first, so only the gravity is changed and the dialog
        // sits in the center of the window.
        super.setDialogLayoutParams(params);
        params.gravity = Gravity.CENTER;
    }
}
