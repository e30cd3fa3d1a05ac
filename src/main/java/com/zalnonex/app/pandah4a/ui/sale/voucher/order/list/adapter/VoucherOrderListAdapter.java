/*
 * Binds each voucher order row: status text and colour, voucher and shop names, quantity, the
 * cancel and pay buttons, and the goods image, label and price. convert calls its helpers in a
 * fixed order, and because updateActionButtons runs after updatePayVisibility, it decides the pay
 * button's final state. Status 1 alone shows both buttons and gets its own colour. orderType 2
 * switches the row to the take-out label, a bundled image and a visible original price, while
 * other types show the eat-in label and the order's rounded goods image.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import transform.RoundedCornersTransform;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity.VoucherOrderItemBean;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;

public class VoucherOrderListAdapter extends BaseQuickAdapter<VoucherOrderItemBean, BaseViewHolder> {

    /**
     * Prefix for the displayed original price; it must be set before rows bind, otherwise string
     * concatenation prints the text null before the amount.
     */
    protected String currencySymbol;

    public VoucherOrderListAdapter() {
        super(R.layout.item_recycler_voucher_order);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VoucherOrderItemBean voucherOrderItemBean) {
        // Quantity is shown as x followed by the count, e.g. 3 becomes x 3.
        holder.setText(R.id.tv_voucher_order_status, voucherOrderItemBean.getOrderStatusName())
                .setTextColor(R.id.tv_voucher_order_status, getStatusColor(voucherOrderItemBean.getOrderStatus()))
                .setText(R.id.tv_voucher_name, voucherOrderItemBean.getVoucherName())
                .setText(R.id.tv_voucher_shop_name, voucherOrderItemBean.getVoucherShopName())
                .setText(R.id.tv_voucher_count, "x " + voucherOrderItemBean.getVoucherNum());

        updatePayVisibility(holder, voucherOrderItemBean.getOrderStatus());
        updateActionButtons(holder, voucherOrderItemBean);
        bindGoodsInfo(holder, voucherOrderItemBean);
    }

    /**
     * 根据订单状态设置支付按钮显示
     */
    private void updatePayVisibility(@NonNull BaseViewHolder holder, int status) {
        ViewUtils.setVisible(status == 1, holder.getView(R.id.tv_voucher_order_pay));
    }

    /**
     * 根据订单状态更新取消/支付按钮显示
     */
    private void updateActionButtons(@NonNull BaseViewHolder holder, VoucherOrderItemBean item) {
        // Any status but 1 removes both buttons from the layout with GONE; status 1 makes both
        // visible again, which matters because rows are recycled.
        if (item.getOrderStatus() != 1) {
            holder.setGone(R.id.tv_voucher_order_cancel, true);
            holder.setGone(R.id.tv_voucher_order_pay, true);
        } else {
            holder.setVisible(R.id.tv_voucher_order_cancel, true);
            holder.setVisible(R.id.tv_voucher_order_pay, true);
        }
    }

    /**
     * 绑定商品/图片/标签/价格等信息
     */
    private void bindGoodsInfo(@NonNull BaseViewHolder holder, VoucherOrderItemBean item) {
        int orderType = item.getOrderType();
        boolean isTakeAway = orderType == 2;

        holder.setText(R.id.tv_voucher_type, isTakeAway
                ? R.string.take_out_food : R.string.shop_tv_eat_in)
                .getView(R.id.tv_voucher_type).setSelected(!isTakeAway);

        // The flag and price are hidden with setVisible(false), which keeps their space, yet the
        // price text is set for every row so a recycled row never keeps another order's amount.
        holder.setVisible(R.id.tv_voucher_flag_name, isTakeAway)
                .setVisible(R.id.tv_voucher_price, isTakeAway)
                .setText(R.id.tv_voucher_price, currencySymbol + item.getCouponPackageOriginalPrice());

        if (isTakeAway) {
            // Take-out rows use a bundled image instead of the order's goods image.
            ImageLoader.getIns().with(holder.itemView).load(R.drawable.ic_voucher_image_80_80)
                    .into((ImageView) holder.getView(R.id.iv_goods_img));
        } else {
            // Eat-in rows load the order's image with corners rounded to 6dp, converted to pixels
            // for the current density, and show the default product picture until it arrives.
            ImageLoader.getIns().with(holder.itemView).placeholder(R.mipmap.market_product_default)
                    .transform(new RoundedCornersTransform(DimenUtils.dp2px(getContext(), 6.0F), 0))
                    .load(item.getGoodsImage())
                    .into((ImageView) holder.getView(R.id.iv_goods_img));
        }
    }

    private int getStatusColor(int status) {
        // Status 1 maps to c_fb4450, 3 to c_2d2e30, and every other value, including 0 or unknown
        // codes, to c_9a9d9f; the resource is resolved against the adapter's context.
        int colorRes = (status == 1)
                ? R.color.c_fb4450
                : (status == 3 ? R.color.c_2d2e30 : R.color.c_9a9d9f);
        return ContextCompat.getColor(getContext(), colorRes);
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }
}
