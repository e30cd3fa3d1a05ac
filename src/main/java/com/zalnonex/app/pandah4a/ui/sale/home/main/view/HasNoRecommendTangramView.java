/*
 * Shows the empty-recommendation tip in a Tangram card and logs a browse_end analytics event when
 * the view is bound. Each bind sets the tip's bottom margin from a boolean cell param. Then, if
 * the cell has a service manager, it sends the number of recommendation cells in the same card.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;

import com.tmall.wireless.tangram.structure.BaseCell;

import com.tmall.wireless.tangram.core.service.ServiceManager;

import app.home.cell.AnalyticsProvider;

import app.util3.StatusBarUtil;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * @description: 无推荐商家
 */
public class HasNoRecommendTangramView extends FrameLayout implements DefaultTangramViewLifeCycle {

    private TextView tvTip;

    public HasNoRecommendTangramView(@NonNull Context context) {
        super(context);
        initView();
    }

    public HasNoRecommendTangramView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HasNoRecommendTangramView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), LayoutIds.layout_home_no_recommend_data, this);
        tvTip = findViewById(ViewIds.tv_no_recommend_data_tip);
    }

    @Override
    public void postBindView(BaseCell cell) {
        boolean needMoreSpace = cell.optBoolParam("key_no_recommend_need_more_space");
        LayoutParams layoutParams = (LayoutParams) tvTip.getLayoutParams();
        if (needMoreSpace) {
            // Pushes the tip up by the screen height less the status bar and 184dp; for example, a
            // 2340px screen with a 90px status bar at 3x density gives 2340 - 90 - 552 = 1698px.
            layoutParams.bottomMargin = ScreenUtils.getScreenHeight(getContext()) - StatusBarUtil.getStatusBarHeight(getContext()) - DimenUtilsKt.dpToPx(184.0F);
        } else {
            layoutParams.bottomMargin = DimenUtilsKt.dpToPx(35.0F);
        }

        tvTip.setLayoutParams(layoutParams);
        // With no service manager the event is skipped. Otherwise it is sent again on every bind,
        // and the stream count gives the number of sibling cells whose id is cell_id_recommend.
        ServiceManager service = cell.serviceManager;
        if (null != service) {
            service.getService(AnalyticsProvider.class)
                    .getAnalytics()
                    .sendEvent("browse_end", event ->
                            event.put("product_num",
                                    cell.parent
                                            .getCells()
                                            .stream()
                                            .filter(item -> "cell_id_recommend".equals(item.id))
                                            .count()));
        }
    }

}
