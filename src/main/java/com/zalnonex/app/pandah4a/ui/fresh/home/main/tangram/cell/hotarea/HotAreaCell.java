/*
 * Renders one hot-area entry of the home page as an image with a title and reports its exposure.
 * The binding is inflated once in the constructor, and cellInited makes the cell the click
 * listener. postBindView fills the image and text from the cell's pic and mainTitle params and
 * parses adBuriedPoint into the ad tracking bean. It then binds SPM parameters built from the cell
 * position before tracking the exposure with them.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.hotarea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnonex.app.pandah4a.databinding.LayoutFreshHomeHotAreaBinding;
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdTrackEventBean;
import com.ixrotix.panda.android.lib.tool.JsonUtils;

import com.tmall.wireless.tangram.structure.BaseCell;

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;
import spm.SpmUtils;

import app.tangram.TangramCellHelper;

import cell.CellLifecycleListener;

import app.resources3.DrawableIds;

import app.provider.ComponentLocator;

import app.home.TrackingKt;

public class HotAreaCell extends ConstraintLayout implements CellLifecycleListener {

    private LayoutFreshHomeHotAreaBinding binding;

    public HotAreaCell(Context context) {
        this(context, null);
    }

    public HotAreaCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotAreaCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true attaches the inflated layout directly under this ConstraintLayout.
        binding = LayoutFreshHomeHotAreaBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void cellInited(BaseCell cell) {
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // The same shortcut placeholder serves both while loading and on error.
        ComponentLocator.getInstance().with(getContext())
                .load(cell.optStringParam("pic"))
                .placeholder(DrawableIds.ic_placeholder_shortcut)
                .error(DrawableIds.ic_placeholder_shortcut)
                .build()
                .into(binding.hotAreaImage);

        binding.hotAreaText.setText(cell.optStringParam("mainTitle"));
        AdTrackEventBean adEvent = JsonUtils.fromJson(
                cell.optStringParam("adBuriedPoint"), AdTrackEventBean.class);
        // The label depends on the parent card's type: vajra_one selects the first label, and any
        // other type selects the second.
        String areaName = "vajra_one".equals(cell.parent.stringType)
                ? "金刚区一行"
                : "金刚区二行";
        SpmParams spmParams = new SpmParams("PF首页")
                .moduleName(TangramCellHelper.cellPosition(cell))
                .position(cell.position);
        SpmUtils.bindViews(spmParams, this);
        TrackingKt.trackAdvertExposure(this, cell.position, areaName, adEvent, spmParams);
    }
}
