/*
 * Shows one image full-screen in a zoomable view. The route path lets the router open the screen,
 * and the base activity supplies the params whose URL is loaded into the zoom view. The close
 * button is the only bound click, and it finishes the screen.
 */
package com.zalnonex.app.pandah4a.ui.other.robot;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import app.image.ImageLoader;
import com.zalnonex.app.pandah4a.ui.other.robot.zoom.entity.ZoomImageViewParams;
import com.zalnonex.app.pandah4a.widget.ZoomImageView;
import com.hungrypanda.waimai.R;

@Route(
        extras = 1,
        path = "/app/ui/other/robot/ZoomImageViewActivity"
)
public class ZoomImageViewActivity extends BaseActivity<ZoomImageViewParams, ZoomImageViewModel> {

    @Override
    protected Class<ZoomImageViewModel> getViewModelClass() {
        return ZoomImageViewModel.class;
    }

    @Override
    public int getViewCode() {
        return 20030;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Registering iv_close here is what routes its taps to onViewClick; without this call the
        // close button does nothing.
        getViews().bindClicks(R.id.iv_close);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        ZoomImageView ivZoom = findViewById(R.id.iv_zoom);
        // The URL comes from the params handed to the activity and is drawn straight into the zoom
        // view, so the layout must contain iv_zoom.
        ImageLoader.load(this, getViewParams().getUrl(), ivZoom);
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.iv_close) {
            getNavi().finish();
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_zoom;
    }
}
