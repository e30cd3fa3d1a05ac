/*
 * Adapter for the points product list, which binds products either one per row in linear mode or
 * two per row in grid mode. getItemViewType and getBodyItemResId both read isLinear, so the view
 * type and the inflated layout always agree. getLineCount gives the number of products per row,
 * and bindLineBody fills one row from that row's list of products through bindBottomItem. Tapping
 * a product card calls onClickIntegerPro and tapping its button calls onClickIntegerExchanged on
 * the registered listener. setLinear switches the mode and rebinds everything.
 */
package com.zalnonex.app.pandah4a.ui.find.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.adapter.BaseHasTopGridListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.FrescoUtils;
import com.zalnonex.app.pandah4a.common.utils.TextViewUtils;
import com.zalnonex.app.pandah4a.model.integral.IntegralPro;

import java.util.List;

public class IntegralProListRvAdapter extends BaseHasTopGridListRvAdapter<Integer, IntegralPro> {

    /**
     * Each mode has its own view type, so RecyclerView does not reuse a holder inflated with one
     * mode's layout after the mode changes.
     */
    private final int VIEW_TYPE_BODY_LINEAR = 11;
    private final int VIEW_TYPE_BODY_GRID = 12;

    private int mLineCountLinear = 1;//一行数量
    private int mLineCountGrid = 2;//一行数量
    /**
     * Starts in grid mode, two products per row.
     */
    private boolean isLinear = false;    //true是线性的，false为网格的
    private OnItemClickListener onItemClickListener;


    public IntegralProListRvAdapter(List<IntegralPro> list) {
        super(list);
    }

    @Override
    public int getTopItemResId() {
        return 0;
    }

    @Override
    public int getBodyItemResId() {
        return isLinear ? R.layout.adapter_integral_list_linear : R.layout.item_home_find_bottom;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions before getTopCount() get type 0; every other position gets the body type for
        // the current mode.
        if (position < getTopCount()) {
            return 0;
        }
        return isLinear ? VIEW_TYPE_BODY_LINEAR : VIEW_TYPE_BODY_GRID;
    }

    @Override
    public void bindViewHolder(AutoViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                Integer top = getTopData();
                if (null != top) {
                    bindTopData(holder, position, top);
                }
                break;
            default:
                // Turns the adapter position into an index among body items; for example, with a
                // top count of 1, position 3 becomes body index 2.
                int lineIndex = position - getTopCount();
                IntegralPro bodyItem = getDataItem(lineIndex);
                if (null != bodyItem) {
                    bindBodyData(holder, lineIndex, bodyItem);
                }
                break;
        }
    }

    @Override
    public AutoViewHolder createAutoViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 0:
                view = inflater(parent, getTopItemResId());
                break;
            default:
                // Body holders are inflated with the layout of the current mode, which matches the
                // view type returned for that same mode.
                view = inflater(parent, getBodyItemResId());
                break;
        }
        return new AutoViewHolder(view);
    }

    @Override
    public void bindTopData(AutoViewHolder holder, int position, Integer data) {

    }

    @Override
    public void bindLineBody(AutoViewHolder holder, int position, int linePosition, List<IntegralPro> lineItems) {
        if (isLinear) {
            // In linear mode a row holds one product, so only the first item is bound, and an
            // empty row is skipped.
            if (lineItems == null || lineItems.size() == 0) {
                return;
            }
            IntegralPro data = lineItems.get(0);
            bindBottomItem(holder.itemView, data, position);
        } else {
            View bottomLayout1 = holder.get(R.id.hf_include_left);
            View bottomLayout2 = holder.get(R.id.hf_include_right);
            IntegralPro leftData;
            IntegralPro rightData = null;
            // When a row holds a single product, as the last row of an odd number of items can,
            // the right slot gets null and bindBottomItem hides it.
            if (lineItems.size() == 1) {
                leftData = lineItems.get(0);
            } else {
                leftData = lineItems.get(0);
                rightData = lineItems.get(1);
            }

            bindBottomItem(bottomLayout1, leftData, position);
            bindBottomItem(bottomLayout2, rightData, position);
        }
    }

    @Override
    public int getLineCount() {
        return isLinear ? mLineCountLinear : mLineCountGrid;
    }

    private void bindBottomItem(View itemView, IntegralPro data, int position) {
        // A row layout that lacks one of the slot views is skipped rather than failing on
        // findViewById.
        if (itemView == null) {
            return;
        }
        if (data == null) {
            // INVISIBLE instead of GONE keeps the empty slot's space, so a lone left card keeps
            // its place in the row.
            itemView.setVisibility(View.INVISIBLE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        SimpleDraweeView sdv = itemView.findViewById(R.id.item_sdv_logo);
        TextView name = itemView.findViewById(R.id.item_tv_name);
        TextView integral = itemView.findViewById(R.id.item_tv_integral);
        View button = itemView.findViewById(R.id.item_btn);
        // Builds "<points> <unit label>" and styles the numeric part with the given color through
        // TextViewUtils.
        SpannableStringBuilder ss =TextViewUtils.getSpannable(data.getIntegral() + " " + getString(R.string.split_integral1), "" + data.getIntegral(), 0xFFFD3F55);
        FrescoUtils.sdvInside(sdv, data.getProductImg());
        name.setText(data.getProductName());
        integral.setText(ss);
        // Listeners are set again on every bind because holders are recycled, so each click uses
        // the product of the latest bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks made before setOnItemClickListener has been called are ignored.
                if (null != onItemClickListener) {
                    onItemClickListener.onClickIntegerPro(data);
                }
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemClickListener) {
                    onItemClickListener.onClickIntegerExchanged(data);
                }
            }
        });
    }

    public boolean isLinear() {
        return isLinear;
    }

    public void setLinear(boolean linear) {
        isLinear = linear;
        // A full data-set change is needed, because the view types, the layouts and the number of
        // items per row all change with the mode.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{


        /**
         * 点击了商品
         * @param integralPro 商品信息
         */
        void onClickIntegerPro(IntegralPro integralPro);

        /**
         * 点击了兑换按钮
         * @param integralPro 商品信息
         */
        void onClickIntegerExchanged(IntegralPro integralPro);
    }

}
