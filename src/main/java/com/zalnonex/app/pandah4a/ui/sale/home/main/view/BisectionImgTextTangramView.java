/*
 * Shows a home-page module as an image with an optional title and content text, as a Tangram cell
 * view. Each bind first resizes the image from the cell's key_module_size JSON, then parses
 * key_object_json into a HomeModuleBean to load the image, show or hide the two text views and
 * send an exposure event. Clicks anywhere on the view go to the cell, which cellInited sets as
 * listener. spmParams is created once in initViews and reused on every bind.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view;

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.advert.AppStartupHelper;
import app.push.ImageStyleHelper;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.TangramItemSizeModel;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;

import com.tmall.wireless.tangram.structure.BaseCell;

import app.util3.ImageLoadingKt;

/**
 * banner + 文字
 */
public class BisectionImgTextTangramView extends ConstraintLayout implements DefaultTangramViewLifeCycle, ITangramModuleTracker {

    private ImageView ivContent;
    private SpmParams spmParams;

    public BisectionImgTextTangramView(@NonNull Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        ViewGroup.inflate(getContext(), R.layout.layout_home_bisection_img_text, this);
        ivContent = findViewById(R.id.iv_home_bisection_img_text);
        spmParams = createSpmParams();
        setBackgroundResource(R.drawable.bg_ripple_radius_10);
    }

    /**
     * Copies the width and height from the parsed size model onto the image; if no size model
     * parses, the image keeps its current size. The cast requires the image to be a direct child
     * of this ConstraintLayout.
     */
    private void resetImageSize(BaseCell<?> tangramCell) {
        TangramItemSizeModel tangramItemSizeModel = AppStartupHelper.jsonToObject(tangramCell.optStringParam("key_module_size"), TangramItemSizeModel.class);
        if (tangramItemSizeModel != null) {
            LayoutParams layoutParams = (LayoutParams) ivContent.getLayoutParams();
            layoutParams.width = tangramItemSizeModel.getImageWidth();
            layoutParams.height = tangramItemSizeModel.getImageHeight();
            ivContent.setLayoutParams(layoutParams);
        }
    }


    @Override
    public void cellInited(BaseCell cell) {
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Resizing runs before the bean check, so the new size applies even when the content JSON
        // yields null.
        resetImageSize(cell);
        HomeModuleBean homeModuleBean = AppStartupHelper.jsonToObject(cell.optStringParam("key_object_json"), HomeModuleBean.class);
        // On a null bean nothing else changes, so the image and texts from an earlier bind stay
        // visible and no event is sent.
        if (homeModuleBean != null) {
            ImageLoadingKt.loadPlaceholder(getContext(), ivContent, ImageStyleHelper.INSTANCE.applyStyleType2(homeModuleBean.getImgUrl())
                    , AppStartupHelper.getPlaceholderRes(2), 2);
            // One local variable serves both text views: the content view here, then the title
            // view below.
            TextView tvTitle = findViewById(R.id.tv_home_bisection_img_text_content);
            // Empty content hides the view, so no blank text block takes up space.
            if (StringUtils.isNotEmpty(homeModuleBean.getContent())) {
                ViewUtils.show(tvTitle);
                tvTitle.setText(homeModuleBean.getContent());
            } else {
                ViewUtils.hide(tvTitle);
            }
            tvTitle = findViewById(R.id.tv_home_bisection_img_text_title);
            // Same rule for the title: shown with its text when non-empty, hidden otherwise.
            if (StringUtils.isNotEmpty(homeModuleBean.getTitle())) {
                ViewUtils.show(tvTitle);
                tvTitle.setText(homeModuleBean.getTitle());
            } else {
                ViewUtils.hide(tvTitle);
            }
            // Only the position goes into the shared spmParams here; the title is sent in the
            // event map as resource_name, together with content type and link id.
            sendViewTracker(this, cell, () -> spmParams.withLocation(cell.pos), trackValue -> {
                trackValue.put("location", cell.pos);
                trackValue.put("resource_name", homeModuleBean.getTitle());
                trackValue.put("content_type", homeModuleBean.getType());
                trackValue.put("link_id", homeModuleBean.getIndexModuleDetailId());
            });
        }
    }

    public BisectionImgTextTangramView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BisectionImgTextTangramView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
