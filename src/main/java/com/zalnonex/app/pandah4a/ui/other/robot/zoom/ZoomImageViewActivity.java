/*
 * Full-screen activity that shows one image in a zoomable view and closes from a close button. The
 * image URL comes from its view params. The image is loaded at the screen's width and height. The
 * base activity provides the view-model class, layout, screen name and view code, and it routes
 * bound clicks to onViewClick.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.zoom;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.ui.other.robot.zoom.entity.ZoomImageViewParams;
import com.zalnonex.app.pandah4a.widget.ZoomImageView;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import org.jetbrains.annotations.NotNull;

import app.provider.ComponentLocator;

/**
 * The route path here must match the PATH constant, which callers can use to navigate to this
 * screen.
 */
@Route(path = "/app/ui/other/robot/zoom/ZoomImageViewActivity", extras = 3)
public class ZoomImageViewActivity extends BaseAnalyticsActivity<ZoomImageViewParams, ZoomImageViewModel> {
    public static final String PATH = "/app/ui/other/robot/zoom/ZoomImageViewActivity";

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_zoom;
    }

    @Override
    public String getScreenName() {
        return "图片放大";
    }

    @Override
    public int getViewCode() {
        return 20018;
    }


    @Override
    protected Class<ZoomImageViewModel> getViewModelClass() {
        return ZoomImageViewModel.class;
    }

    @Override
    public void initListener(@NonNull @NotNull Bundle savedInstanceState) {
        // Only the close button is bound, so it is the only view whose clicks reach onViewClick.
        getViews().bindClicks(ViewIds.iv_close);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        ZoomImageView imageView = findViewById(ViewIds.iv_zoom);
        // The plain style is used and the load is sized to the full screen so the zoom view gets a
        // screen-sized image.
        ComponentLocator.getInstance()
                .forActivity(this)
                .plainStyle()
                .override(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this))
                .load(getViewParams().getUrl())
                .into(imageView);
    }

    @Override
    public void onViewClick(View v) {
        // The click is tracked before it is handled, so every bound click is recorded, including
        // ones that do nothing.
        TrackInstrument.trackViewOnClick(getClass(), v);
        if (v.getId() == ViewIds.iv_close) {
            // The close button navigates back, which leaves this screen.
            getNavi().back();
        }
    }
}
