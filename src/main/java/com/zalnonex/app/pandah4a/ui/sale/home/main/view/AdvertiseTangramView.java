/*
 * Shows one advertisement image with 6dp rounded corners in a Tangram home card and reports its
 * exposure. Construction inflates the layout and builds one SpmParams that the view keeps for its
 * whole life. cellInited makes the cell the click handler. postBindView reads the size JSON from
 * the parent card and the content JSON from the cell, loads the image and toggles the tip view,
 * then gives tracking data to sendViewTracker.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.TangramItemSizeModel;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import com.tmall.wireless.tangram.structure.BaseCell;

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;

import app.advert.AppStartupHelper;

import app.push.ImageStyleHelper;

import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import app.util3.TextViewUtilsKt;

import app.image.request.ImageRequestBuilder;

import app.provider.ComponentLocator;

import transform.RoundedCornersTransform;

/**
 * @description: 广告图片
 */
public class AdvertiseTangramView extends ConstraintLayout implements DefaultTangramViewLifeCycle, ITangramModuleTracker {

    /**
     * Created once in initView and reused across binds; each bind changes only its location, and
     * only for cells outside the two banner cards.
     */
    private SpmParams spmParams;

    public AdvertiseTangramView(@NonNull Context context) {
        super(context);
        initView();
    }

    public AdvertiseTangramView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AdvertiseTangramView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // All three constructors come here, so the layout, the tracking params and the 6dp ripple
        // foreground are set up the same way whichever constructor runs.
        inflate(getContext(), LayoutIds.layout_home_image_radio, this);
        spmParams = createSpmParams();
        TextViewUtilsKt.setForegroundRes(this, DrawableIds.bg_ripple_radius_6);
    }

    /**
     * A null model leaves the current layout params as they are.
     */
    private void resetImageSize(TangramItemSizeModel model) {
        if (model != null) {
            setLayoutParams(new ViewGroup.LayoutParams(model.getImageWidth(), model.getImageHeight()));
        }
    }

    @Override
    public void cellInited(BaseCell cell) {
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // The size is read from the parent card, so every cell of one card gets the same width and
        // height.
        TangramItemSizeModel model = AppStartupHelper.jsonToObject(cell.parent.optStringParam("key_module_size"), TangramItemSizeModel.class);
        resetImageSize(model);
        HomeModuleBean bean = AppStartupHelper.jsonToObject(cell.optStringParam("key_object_json"), HomeModuleBean.class);
        // Without a parsed bean nothing is loaded or tracked, though the card's size has already
        // been applied above.
        if (null == bean) return;
        // One pixel radius rounds both the loaded image and its placeholder, so the two match
        // while the image loads.
        int radius = DimenUtilsKt.dpToPx(6.0F);
        ImageRequestBuilder imageBuilder = ComponentLocator.getInstance().with(getContext()).radius(radius)
                .url(ImageStyleHelper.INSTANCE.applyStyleType5(bean.getImgUrl()))
                .placeholderRequests(Glide.with(getContext()).load(AppStartupHelper.getPlaceholderRes(2))
                        .transform(new RoundedCornersTransform(radius, 0)));
        if (model != null) {
            imageBuilder.size(model.getImageWidth(), model.getImageHeight());
        }
        imageBuilder.into(findViewById(ViewIds.iv_home_ad_content));
        // The tip view is visible only when the ad type equals 2.
        ViewUtils.setViewsVisibilityByFlag(bean.getAdType() == 2, findViewById(ViewIds.tv_home_ad_tip));
        sendViewTracker(this, cell, () -> {
            // Cells in the top or mid banner cards keep whatever location the shared params
            // already hold, and other cells get their position; the map below records cell.pos in
            // every case.
            if (!"card_id_mid_banner".equals(cell.parent.id) && !"card_id_top_banner".equals(cell.parent.id)) {
                spmParams.setLocation(cell.pos);
            }
            return spmParams;
        }, map -> {
            map.put("adv_types", AppStartupHelper.getPromotionTypeName(bean.getAdType()));
            map.put("adv_id", bean.getAdId());
            map.put("content_type", bean.getType());
            map.put("resource_name", bean.getTitle());
            map.put("location", cell.pos);
            map.put("link_id", bean.getIndexModuleDetailId());
            map.put("order_ornot", String.valueOf(bean.getCanOrder()));
        });
    }

}
