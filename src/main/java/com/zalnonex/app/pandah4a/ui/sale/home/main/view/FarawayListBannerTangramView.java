/*
 * Shows a banner image for a Tangram cell and reports its exposure. The image height is fixed once
 * from the screen width when the view is built. Each bind loads the cell's banner URL and makes
 * the cell the click handler of the image. It then sends an exposure event whose SPM combines the
 * module index with the cell position.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import com.tmall.wireless.tangram.structure.BaseCell;

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;
import spm.SpmUtils;

import app.advert.AppStartupHelper;

import kotlin.Unit;

import app.push.ImageStyleHelper;

import app.util3.ImageLoadingKt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import exposure.ExposureTracker;

/**
 * @description: 远离区
 */

public class FarawayListBannerTangramView extends FrameLayout implements DefaultTangramViewLifeCycle, ITangramModuleTracker {

    /**
     * Image inside the inflated layout; initView sets its height and binding never changes it.
     */
    private ImageView ivContent;

    public FarawayListBannerTangramView(@NonNull Context context) {
        super(context);
        initView();
    }

    public FarawayListBannerTangramView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FarawayListBannerTangramView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), LayoutIds.layout_home_faraway_list_banner, this);
        ivContent = findViewById(ViewIds.iv_home_faraway_banner);
        LayoutParams layoutParams = (LayoutParams) ivContent.getLayoutParams();
        // The height is the screen width minus the 12dp padding on both sides, divided by 7.32;
        // for example, a 1080px screen at 3x density gives (1080 - 72) / 7.32 ≈ 137.7, which the
        // cast truncates to 137px.
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth(getContext()) - DimenUtilsKt.dpToPx(12.0F) * 2) / 7.32);
        setPadding(DimenUtilsKt.dpToPx(12.0F), 0, DimenUtilsKt.dpToPx(12.0F), 0);
        ivContent.setLayoutParams(layoutParams);
    }

    private void sendViewTracker(BaseCell<?> cell) {
        // The module index is read before the lambda is built, so the exposure payload uses the
        // value taken at bind time even if the lambda runs later.
        int moduleIndex = getModuleIndex(cell);
        ExposureTracker.track(this, map -> {
            map.put("module_name", "推荐模块");
            map.put("item_spm", SpmUtils.buildSpm(new SpmParams("首页")
                    .setModule(AppStartupHelper.combineTypeAndValue(moduleIndex, "推荐模块"))
                    .setLocation("远距离专区_" + cell.pos)));
            AppStartupHelper.putLocationIntoParams(map);
            // The map filler is a Kotlin function type, so the Java lambda must return Unit
            // explicitly.
            return Unit.INSTANCE;
        });
    }

    @Override
    public void postBindView(BaseCell cell) {
        String banner = cell.optStringParam("key_banner_url");
        // An empty URL skips loading and clears the old image of a reused view. Click and exposure
        // tracking are still wired below.
        if (StringUtilsKt.isNotEmpty(banner)) {
            ImageLoadingKt.loadPlaceholder(getContext(), ivContent, ImageStyleHelper.INSTANCE.applyStyleType2(banner), AppStartupHelper.getPlaceholderRes(2), 12);
        } else {
            ivContent.setImageDrawable(null);
        }
        ivContent.setOnClickListener(cell);
        sendViewTracker(cell);
    }

}
