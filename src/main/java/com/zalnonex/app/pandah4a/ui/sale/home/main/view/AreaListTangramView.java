/*
 * Renders one home-page area entry, an icon and a title, as a Tangram cell view. Each constructor
 * inflates the layout, finds the two views and creates one SpmParams object that is reused on
 * every bind. The Tangram lifecycle then calls cellInited, which sends clicks to the cell, and
 * postBindView, which parses the cell's key_object_json into a HomeModuleBean, fills the views and
 * reports an exposure event.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view;

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.advert.AppStartupHelper;
import app.push.ImageStyleHelper;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean;
import com.hungrypanda.waimai.R;

import com.tmall.wireless.tangram.structure.BaseCell;

import app.image.ImageLoader;

/**
 * 区域列表 view
 */
public class AreaListTangramView extends LinearLayout implements DefaultTangramViewLifeCycle, ITangramModuleTracker {
    private ImageView ivIcon;
    private TextView tvName;
    private SpmParams spmParams;
    public AreaListTangramView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.layout_home_area_list, this);
        ivIcon = findViewById(R.id.iv_home_area_list_icon);
        tvName = findViewById(R.id.tv_home_area_list_name);
        // Created once per view; each bind overwrites its location and title before the tracker
        // reads it.
        spmParams = new SpmParams("\u9996\u9875");
    }

    @Override
    public void cellInited(BaseCell cell) {
        // The cell itself is the click listener, so click handling is done by the Tangram cell and
        // not by this view.
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(BaseCell cell) {
        HomeModuleBean homeModuleBean = AppStartupHelper.jsonToObject(cell.optStringParam("key_object_json"), HomeModuleBean.class);
        // When the parse yields null, the view keeps whatever it showed before and no exposure
        // event is sent.
        if (homeModuleBean == null) {
            return;
        }
        // The URL is rewritten by applyStyleType2 before loading, and the image is drawn with
        // rounded corners.
        ImageLoader.getInstance().with(getContext())
                .load(ImageStyleHelper.INSTANCE.applyStyleType2(homeModuleBean.getImgUrl()))
                .transform(AppStartupHelper.roundedCorners(1))
                .into(ivIcon);
        tvName.setText(homeModuleBean.getTitle());

        // The supplier writes this cell's position and title into the shared spmParams, and the
        // second lambda adds location, content type and link id to the event map, both using
        // values captured from this bind.
        sendViewTracker(this, cell,
                () -> spmParams.withLocation(cell.pos).withTitle(homeModuleBean.getTitle()),
                trackValue -> {
                    trackValue.put("location", cell.pos);
                    trackValue.put("content_type", homeModuleBean.getType());
                    trackValue.put("link_id", homeModuleBean.getIndexModuleDetailId());
                });
    }



    public AreaListTangramView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AreaListTangramView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
