/*
 * Lays out hot search keywords as rounded text chips in a WarpLinearLayout, as a Tangram cell
 * view. Each bind removes the old chips, parses key_object_json into SearchHotWordBean items and
 * adds one TextView per keyword. Every chip has the same id, has the cell as click listener and
 * stores its bean and index as tags under v_tag_object and v_tag_pos.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchHotWordBean;
import com.zalnonex.app.pandah4a.widget.WarpLinearLayout;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.hyphenate.easeui.R;

import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

/**
 * 热门搜索
 */
public class HotSearchTangramView extends WarpLinearLayout implements DefaultTangramViewLifeCycle {
    /**
     * item view 的布局
     */
    private ViewGroup.LayoutParams itemViewLayoutParams;

    public HotSearchTangramView(Context context) {
        super(context);
        initView();
    }

    /**
     * Chips use 12sp grey text with 8dp padding on the left and right and none on the top or
     * bottom; their 24dp height comes from itemViewLayoutParams.
     */
    private View createTextView(SearchHotWordBean hotWordBean, BaseCell<?> tangramCell, int postion) {
        TextView view = new TextView(getContext());
        view.setTextSize(12f);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextColor(ContextCompat.getColor(getContext(), R.color.c_666666));
        view.setBackgroundResource(com.hungrypanda.waimai.R.drawable.bg_rect_f1f1f1_radius_14);
        view.setPadding(DensityUtils.dp2px(8), 0, DensityUtils.dp2px(8), 0);
        view.setText(hotWordBean.getKeywords());
        view.setOnClickListener(tangramCell);
        view.setId(com.hungrypanda.waimai.R.id.tv_home_hot_search);
        view.setTag(com.hungrypanda.waimai.R.id.v_tag_object, hotWordBean);
        view.setTag(com.hungrypanda.waimai.R.id.v_tag_pos, postion);
        return view;
    }


    private void initView() {
        seMaxLine(1);
        setGrivate(1);
        // Chips are kept 12dp apart horizontally.
        setHorizontal_Space(DensityUtils.dp2px(12));
        // Shared by all chips: width wraps the text, height is 24dp.
        itemViewLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(24));
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Clearing first means an empty or failed parse leaves no chips, and keywords from an
        // earlier bind are not shown.
        removeAllViews();
        List<SearchHotWordBean> hotSearchList = JSON.parseArray(cell.optStringParam("key_object_json"), SearchHotWordBean.class);
        if (CollectionUtils.isNotEmpty(hotSearchList)) {
            for (int i = 0; i < hotSearchList.size(); i++) {
                // The loop index becomes the chip's v_tag_pos tag, e.g. the third keyword is
                // tagged 2.
                addView(createTextView(hotSearchList.get(i), cell, i), itemViewLayoutParams);
            }
        }
    }

    public HotSearchTangramView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
}
