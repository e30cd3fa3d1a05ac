/*
 * Shows an advertisement image with square corners, center-cropped to fill its bounds, and reports
 * its exposure. cellInited makes the cell the click handler. postBindView first applies the card's
 * item size and a fresh SpmParams, then parses the cell's content JSON. It loads the image with a
 * placeholder and passes the position, an activity extra and the content fields to
 * sendViewTracker.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.TangramItemSizeModel;

import com.tmall.wireless.tangram.structure.BaseCell;

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;

import app.advert.AppStartupHelper;

import app.push.ImageStyleHelper;

import app.home.helper.HomeHelper;

import app.provider.ComponentLocator;

/**
 * @description: 图片广告（非圆角）
 */
public class Image4NoRadioTangramView extends AppCompatImageView implements DefaultTangramViewLifeCycle, ITangramModuleTracker {

    /**
     * Replaced on every bind in resetImageSize, so a location or extra set for an earlier cell
     * never carries over to the next one.
     */
    private SpmParams spmParams;

    public Image4NoRadioTangramView(@NonNull Context context) {
        super(context);
        initView();
    }

    public Image4NoRadioTangramView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public Image4NoRadioTangramView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * This method also resets spmParams, so it has to run before the tracker supplier in
     * postBindView reads that field.
     */
    private void resetImageSize(BaseCell cell) {
        TangramItemSizeModel model = AppStartupHelper.jsonToObject(cell.parent.optStringParam("key_module_size"), TangramItemSizeModel.class);
        if (model != null) {
            setLayoutParams(new ViewGroup.LayoutParams(model.getImageWidth(), model.getImageHeight()));
        }
        spmParams = new SpmParams("首页");
    }

    @Override
    public void cellInited(BaseCell cell) {
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(BaseCell cell) {
        resetImageSize(cell);
        HomeModuleBean bean = AppStartupHelper.jsonToObject(cell.optStringParam("key_object_json"), HomeModuleBean.class);
        // A missing bean stops after the resize, with no image request and no exposure event.
        if (null == bean) {
            return;
        }
        ComponentLocator.getInstance().with(getContext())
                .url(ImageStyleHelper.INSTANCE.applyStyleType2(bean.getImgUrl()))
                .placeholder(AppStartupHelper.getPlaceholderRes(2))
                .into(this);
        // The supplier sets the cell position plus an extra value built from the activity type and
        // id, with null as the third argument.
        sendViewTracker(this, cell, () -> spmParams.setLocation(cell.pos)
                        .setExtra(HomeHelper.INSTANCE.buildTrackingValue(bean.getActivityType(), bean.getActivityId(), null)),
                map -> {
                    map.put("location", cell.pos);
                    map.put("resource_name", bean.getTitle());
                    map.put("content_type", bean.getType());
                    map.put("link_id", bean.getIndexModuleDetailId());
                    map.put("order_ornot", String.valueOf(bean.getCanOrder()));
                });
    }

}
