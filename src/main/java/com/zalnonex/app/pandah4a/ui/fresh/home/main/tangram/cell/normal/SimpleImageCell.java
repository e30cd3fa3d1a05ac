/*
 * Shows one picture from a Tangram cell's "pic" field and tags the view for tracking. On bind, the
 * parent card's type picks the image path: banner-style parents get a rounded image with a
 * placeholder, and all others get a plain one. The same type also picks the module name and how
 * the item SPM string is built. That SPM is bound to the view and sent through exposure tracking
 * keyed by the cell id, together with the module name and an optional advert id parsed from the
 * "adBuriedPoint" JSON. Clicks go to the cell itself, set once in cellInited.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.normal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.fresh.util.GlideImages;

import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdTrackEventBean;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.JsonUtils;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

import app.provider.ComponentLocator;

import app.tangram.TangramCellHelper;

import com.tmall.wireless.tangram.structure.BaseCell;

import cardmodel.ContainerCard;

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;
import spm.SpmUtils;

import kotlin.Unit;

import cell.CellLifecycleListener;

import app.image.ImageLoader;

import exposure.ExposureTracker;

import transform.RoundedCornersTransform;

/**
 * Cell组件：单图 single pic
 */

public class SimpleImageCell extends AppCompatImageView implements CellLifecycleListener {

    public SimpleImageCell(Context context) {
        this(context, null);
    }

    public SimpleImageCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here; CENTER_CROP fills the view bounds and crops whatever overflows.
     */
    public SimpleImageCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void cellInited(@NonNull BaseCell cell) {
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(@NonNull BaseCell cell) {
        String pic = cell.getString("pic");

        // Both banner parent types take the rounded 10dp path, but a "container-banner" parent
        // still falls to the last tracking branch below.
        if ("banner".equals(cell.parent.stringType) ||
                "container-banner".equals(cell.parent.stringType)) {
            ComponentLocator.getInstance()
                    .forContext(getContext())
                    .load(pic)
                    .placeholder(GlideImages.loadFallbackImage(getContext(), 10))
                    .transform(new RoundedCornersTransform(DimenUtilsKt.dpToPx(10.0F)))
                    .into(this);
        } else {
            ImageLoader.loadImage(SimpleImageCell.this, pic);
        }

        // Both start empty, so a parent that is not a non-empty ContainerCard ends with an empty
        // item SPM and that empty value is still bound and tracked.
        String moduleName = "";
        String itemSpm = "";

        AdTrackEventBean adTrackEventBean = JsonUtils.fromJson(cell.getString("adBuriedPoint"),
                AdTrackEventBean.class);

        int position = TangramCellHelper.cellPosition(cell);
        SpmParams spmParams = new SpmParams("PF首页").setPosition(position);

        if ("banner".equals(cell.parent.stringType)) {
            moduleName = "轮播图广告";
            spmParams.setCellId(cell.id);
            itemSpm = SpmUtils.buildSpm(spmParams);
        }
        // 中通广告位
        else if ("girdle".equals(cell.parent.stringType)) {
            moduleName = "中通广告";
            spmParams.setCellId(cell.id);
            itemSpm = SpmUtils.buildSpm(spmParams);
        }
        // 磁片区二行
        else {
            moduleName = "磁片区二行";
            Card card = cell.parent;
            if (card instanceof ContainerCard && CollectionUtils.isNotEmpty(card.getCells())) {
                spmParams.setCellId(card.getCells().get(0).id);
                // Builds the SPM from the container's first cell id, then appends this cell's id;
                // with first id "a" and this id "b" the result is the built SPM plus ".Rb".
                itemSpm = SpmUtils.buildSpm(spmParams) + ".R" + cell.id;
            }
        }

        SpmUtils.bindSpm(itemSpm, this);

        // These are effectively final copies so the exposure lambda can capture them.
        String finalModuleName = moduleName;
        String finalItemSpm = itemSpm;
        ExposureTracker.trackExposure(SimpleImageCell.this, cell.id, map -> {
            map.put("module_name", finalModuleName);
            // adverts_id is only added when the ad JSON parsed to an object.
            if (adTrackEventBean != null) {
                map.put("adverts_id", adTrackEventBean.getAdvertsId());
            }
            map.put("item_spm", finalItemSpm);
            return Unit.INSTANCE;
        });
    }
}
