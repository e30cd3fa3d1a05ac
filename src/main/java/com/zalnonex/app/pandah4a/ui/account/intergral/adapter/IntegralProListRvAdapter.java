/*
 * Shows points-mall products in a RecyclerView, either as a one-column list or as a two-column
 * grid, and switches between them at runtime through setLinear. Positions before getTopCount() get
 * view type 0 and go to bindTopData, which binds nothing. Later positions are body rows. In grid
 * mode each row fills a left and a right cell with up to two products, and in list mode only a
 * row's first product is used. Every product cell shows an image, a name and highlighted points,
 * and passes taps to the registered OnProClickListener.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnonex.app.pandah4a.common.utils.SpannableTextUtil;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopGridListRvAdapter;
import com.zalnonex.app.pandah4a.ui.account.intergral.entity.IntegralPro;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class IntegralProListRvAdapter extends BaseHasTopGridListRvAdapter<Integer, IntegralPro> {

    /**
     * Used only to look up the points suffix string in bindItem.
     */
    private Context context;
    /**
     * Chooses the body layout, view type and span count; it starts false, so the adapter begins in
     * grid mode.
     */
    private boolean linear;
    private int linearSpanCount = 1;
    private int gridSpanCount = 2;

    /**
     * Read at click time, so a listener set after cells are bound still gets their taps; while
     * null, taps are only tracked.
     */
    private OnProClickListener listener;

    public IntegralProListRvAdapter(Context context, List<IntegralPro> proList) {
        super(proList);
        this.context = context;
        this.linear = false;
    }

    public boolean isLinear() {
        return linear;
    }

    /**
     * Rebinds every position because the body layout, view type and span count all derive from
     * this flag.
     */
    public void setLinear(boolean linear) {
        this.linear = linear;
        notifyDataSetChanged();
    }

    public void setClickListener(OnProClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindViewHolder(AutoViewHolder holder, int position) {
        // Body positions are shifted by the top count, e.g. with one top item, position 3 maps to
        // body index 2.
        if (getItemViewType(position) != 0) {
            int pos = position - getTopCount();
            IntegralPro item = getBodyItem(pos);
            if (item != null) {
                convertBody(holder, pos, item);
            }
        } else {
            Integer integer = getTopData();
            if (integer != null) {
                bindTopData(holder, position, integer);
            }
        }
    }

    @Override
    public void bindTopData(AutoViewHolder holder, int position, Integer integer) {

    }

    @Override
    public AutoViewHolder createAutoViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType != 0) {
            view = inflateView(parent, getBodyLayoutId());
        } else {
            view = inflateView(parent, getTopLayoutId());

        }

        return new AutoViewHolder(view);
    }

    @Override
    public int getTopLayoutId() {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getTopCount()) {
            return 0;
        }

        // Separate body types for the two modes keep RecyclerView from reusing a holder inflated
        // with one layout for the other mode after setLinear.
        return linear ? 11 : 12;
    }

    @Override
    public int getBodyLayoutId() {
        return linear ? R.layout.adapter_integral_list_linear : R.layout.item_home_find_bottom;
    }

    @Override
    public void convertGridRow(AutoViewHolder holder, int startChildPos, int innerAdapterVisibleCount, List<IntegralPro> proList) {
        IntegralPro item = null;
        // List mode uses one product per row, and a null or empty row is skipped.
        if (linear) {
            if (proList == null || proList.size() == 0) {
                return;
            }

            item = proList.get(0);

            bindItem(holder.itemView, item, startChildPos);
        } else {
            // Grid rows expect the two included cells of the grid layout; a one-product row leaves
            // item2 null.
            View left = holder.findView(R.id.hf_include_left);
            View right = holder.findView(R.id.hf_include_right);

            int size = proList.size();
            // a missing second item hides the right cell
            IntegralPro item2 = null;
            if (size == 1) {
                item = proList.get(0);
            } else {
                item = proList.get(0);
                item2 = proList.get(1);
            }


            bindItem(left, item, startChildPos);
            bindItem(right, item2, startChildPos);
        }
    }

    private void bindItem(View view, IntegralPro item, int startChildPos) {
        if (view == null) {
            return;
        }
        // INVISIBLE rather than GONE keeps the empty cell's space in the row.
        if (item == null) {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        view.setVisibility(View.VISIBLE);

        ImageView ivLogo = view.findViewById(R.id.item_sdv_logo);
        TextView tvName = view.findViewById(R.id.item_tv_name);
        TextView tvIntegral = view.findViewById(R.id.item_tv_integral);
        View btnExchange = view.findViewById(R.id.item_btn);

        // For integral 500 the text is "500", a space and the resource suffix, and "500" is passed
        // as the part to colour with opaque ARGB 0xFFFD3F55.
        String tItemIntegral = item.getIntegral() + " " + getStringFromRes(context, R.string.split_integral1);
        String inteValStr = String.valueOf(item.getIntegral());
        SpannableStringBuilder spanItemIntegral = SpannableTextUtil.highlight(tItemIntegral, inteValStr, 0xFFFD3F55);

        ImageLoader.getIns().with(view)
                .load(item.getProductImg())
                .into(ivLogo);

        tvName.setText(item.getProductName());
        tvIntegral.setText(spanItemIntegral);
        // Listeners are set again on every bind, so a recycled cell reports its current item; the
        // analytics call runs after the callback.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onProClick(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        btnExchange.setOnClickListener(v -> {
            if (listener != null) {
                listener.onExchangeClick(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getSpanCount() {
        // One column in list mode and two in grid mode, matching one or two products per row in
        // convertGridRow.
        return linear ? linearSpanCount : gridSpanCount;
    }

    /**
     * onProClick comes from a tap anywhere on a cell, and onExchangeClick from the cell's item_btn
     * view.
     */
    public interface OnProClickListener {
        /**
         * 点击商品
         *
         * @param integralPro 积分商品实体类
         */
        void onProClick(IntegralPro integralPro);

        /**
         * 点击兑换
         *
         * @param integralPro 积分商品实体类
         */
        void onExchangeClick(IntegralPro integralPro);
    }
}
