/*
 * Binds the order history list. Each row shows shop logo, name, status, time, item count, price
 * and product name, and has an operation-button area that OrderListOperationUtils fills. Taps on
 * details, delete and the operation buttons all go to one OnClickListener set by the owner.
 * remainTime() notifies, with a payload, only the rows whose isRemainTime() is true.
 * bindBodyDataLocalRefresh only rewrites the remaining time on the existing operation buttons and
 * leaves the rest of the row as it is.
 */
package com.zalnonex.app.pandah4a.ui.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.FilterDataUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.zalnonex.app.pandah4a.common.utils.StringUtils;
import com.zalnonex.app.pandah4a.model.order.OrderList;
import com.zalnonex.app.pandah4a.ui.order.listener.OnOrderOperationListener;
import com.zalnonex.app.pandah4a.ui.order.utils.OrderListOperationUtils;
import com.zalnonex.app.pandah4a.widget.SwipeMenuLayout;

import java.util.List;

/**
 * @description: 订单列表adapter
 */
public class OrderListRvAdapter extends BaseListRvAdapter<OrderList> {

    public OrderListRvAdapter(List<OrderList> data) {
        super(data);
    }

    @Override
    public int getItemResId() {
        return R.layout.item_order_list;
    }

    @Override
    public void bindBodyData(final AutoViewHolder holder, int position, final OrderList data) {
        // 加载 数据
        String orderTime = NumberUtils.getTimeStrYMDHMS(data.getCreateTime(), data.getCreateTimeStr());
        String orderCount = StringUtils.stringFormat(R.string.split_count, data.getTotalBuyCount());
        String orderName = data.getOrderProductName();
        String orderPrice = FilterDataUtils.filterMoneyHasLabel(data.getFixedPriceStr());

        holder.sdvBig(R.id.order_sdv_logo, data.getShopLogo());
        holder.text(R.id.order_tv_name, data.getShopName());
        holder.text(R.id.order_tv_state, data.getOrderStatusValue());
        holder.text(R.id.order_tv_time, orderTime);
        holder.text(R.id.order_tv_count, orderCount);
        holder.text(R.id.order_tv_price, orderPrice);
        holder.text(R.id.order_tv_pro_name, orderName);
        // The product-name line is hidden when the name is null or empty.
        holder.visibility(R.id.order_tv_pro_name, !TextUtils.isEmpty(orderName));

        ((SwipeMenuLayout) holder.itemView).setSwipeEnable(isSwipeEnable(data.getUserCanDelete()));

        ImageView mImgShopStatus = (ImageView) holder.get(R.id.img_shop_status);
        int labType = data.getShopLabel();
        // Label 0 hides the status icon, while labels 1, 2 and 3 pick the brand, hot and busy
        // images; larger values leave the icon visible and set no image here.
        mImgShopStatus.setVisibility(labType == 0 ? View.GONE : View.VISIBLE);
        switch (labType) {
            case 1:
                mImgShopStatus.setImageResource(R.mipmap.brand_ic);
                break;
            case 2:
                mImgShopStatus.setImageResource(R.mipmap.hot_ic);
                break;
            case 3:
                mImgShopStatus.setImageResource(R.mipmap.busy_ic);
                break;
            default:
                break;
        }
        bindBtn(holder, data, position);
    }

    /**
     * Maps the order's delete flag onto the row's swipe: only 1 enables it, and 0 or any other
     * value disables it.
     */
    private boolean isSwipeEnable(int visibility) {
        switch (visibility) {
            case 0:
                return false;
            case 1:
                return true;
            default:
                break;
        }
        return false;
    }

    private void bindBtn(AutoViewHolder holder, final OrderList order, final int position) {
        // Builds the buttons from the order's operation list and passes the remaining time, the
        // same value that bindRemainTime later updates in place.
        OrderListOperationUtils.bindOrderListOperation((ViewGroup) holder.get(R.id.item_layout_operation), order,
                order.getOpList(), onClickListener, order.isEvaluate(), order.getRemainTime());
        holder.get(R.id.item_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.orderDetails(order);
                }
            }
        });

        holder.get(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // The position passed on is the one captured when the row was bound.
                    onClickListener.orderDelete(order, position);
                }
            }
        });
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Extends the shared order-operation listener, so one object receives both operation-button
     * taps and the details and delete callbacks below.
     */
    public interface OnClickListener extends OnOrderOperationListener<OrderList> {

        /**
         * 查看订单详情
         *
         * @param data data
         */
        void orderDetails(OrderList data);

        /**
         * 删除订单
         *
         * @param data     data
         * @param position 删除的 正常 位置
         */
        void orderDelete(OrderList data, int position);
    }

    @Override
    public void bindBodyDataLocalRefresh(AutoViewHolder holder, int position, OrderList data) {
        ViewGroup mOrderStateBtnLayout = (ViewGroup) holder.get(R.id.item_layout_operation);
        // Rows without the operation area are skipped.
        if (mOrderStateBtnLayout != null) {
            final int childCount = mOrderStateBtnLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // Each existing child gets the new remaining time; the buttons are not rebuilt.
                OrderListOperationUtils.bindRemainTime(mOrderStateBtnLayout.getChildAt(i), data.getRemainTime());
            }
        }
    }

    public void removeData(OrderList position) {
    }

    public void remainTime() {
        List<OrderList> list = super.getData();
        if (list != null) {
            for (int i = 0, length = list.size(); i < length; i++) {
                OrderList data = list.get(i);
                // Only rows flagged as counting down are notified, and the payload marks the
                // change as partial so RecyclerView can rebind them without a full refresh.
                if (data.isRemainTime()) {
                    notifyItemChanged(i, "\u652f\u4ed8\u5012\u8ba1\u65f6");
                }
            }
        }
    }
}
