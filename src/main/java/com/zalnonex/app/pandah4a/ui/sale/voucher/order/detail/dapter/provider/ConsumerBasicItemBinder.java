/*
 * Binds the main voucher order row: name, validity tip, refund label, price, rule tip, icon and a
 * QR-code area. The QR-code area is inflated once from a ViewStub and then filled with the entity
 * list. When that area is a GroupCouponQrCodeLayout, tapping an entity that has a target id opens
 * the refund detail screen for that order and entity.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.dapter.provider;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.tool.ToolGlide;
import com.zalnonex.app.pandah4a.ui.order.refund.detail.entity.RefundDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreDetails;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherEntityBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.model.VoucherOrderDetailBasicBinderModel;
import com.zalnonex.app.pandah4a.widget.voucher.ICouponQRCodeLayout;
import com.zalnonex.app.pandah4a.widget.voucher.group.GroupCouponQRAdapter;
import com.zalnonex.app.pandah4a.widget.voucher.group.GroupCouponQrCodeLayout;
import com.ixrotix.panda.android.lib.tool.ToolSize;
import com.ixrotix.panda.android.lib.tool.ToolText;

public class ConsumerBasicItemBinder extends QuickItemBinder<VoucherOrderDetailBasicBinderModel> {
    @Override
    public int getLayoutId() {
        return R.layout.item_voucher_order_detail_basice_info;
    }

    /**
     * The row at adapter position 0 gets an 8dp top margin and every other row gets 0, so a
     * recycled holder never keeps a stale margin.
     */
    @Override
    public void convert(BaseViewHolder holder, VoucherOrderDetailBasicBinderModel data) {
        (((ViewGroup.MarginLayoutParams)holder.itemView.getLayoutParams()))
                .topMargin = holder.getAbsoluteAdapterPosition() == 0 ? ToolSize.dp2px(8) : 0;
        holder.setText(R.id.tv_item_voucher_order_detail_info_name, data.getVoucherName());
        holder.setText(R.id.tv_item_voucher_order_detail_info_time_tip, data.getTimeTip());
        // The refund label shows for any isReturnOrder value except 0.
        holder.setGone(R.id.tv_item_voucher_order_detail_info_refund, data.getIsReturnOrder() == 0);
        // Currency and price are joined with no separator, so "£" and "9.9" give "£9.9".
        String price = data.getCurrency() + data.getSalePrice();
        holder.setText(R.id.tv_item_voucher_order_detail_info_price, price);
        this.processRuleTipView(holder, data);
        this.processVoucherEntityView(holder, data);
        ImageView imageView = holder.getView(R.id.iv_item_voucher_order_detail_info_icon);
        showIconImage(imageView, data.getImgUrl());
        holder.setVisible(R.id.tv_item_voucher_order_detail_info_service_tip, true);
    }

    private void processVoucherEntityView(BaseViewHolder holder, VoucherOrderDetailBasicBinderModel data) {

        // After inflation the stub leaves the hierarchy, so on a rebound holder findView returns
        // null and this block is skipped.
        ViewStub stub = holder.findView(R.id.vs_voucher);
        // Inflation happens only when the stub has no layout resource yet, which avoids inflating
        // it a second time.
        if (stub != null && 0 == stub.getLayoutResource()) {
            stub.setLayoutResource(R.layout.layout_voucher_order_detail_group_qr_code);
            stub.inflate();
        }

        // The inflated QR-code view is looked up by id on every bind, so the first bind and later
        // binds both reach it.
        ICouponQRCodeLayout couponQrCodeLayout = holder.findView(R.id.cql_voucher);
        couponQrCodeLayout.setVoucherData(data.getOrderStatus(), data.getEntityList(), data.getEntityNum(), data.getVoucherSnUrl());
        this.setCouponQrCodeAdapterListener(couponQrCodeLayout, data);
    }

    private void setCouponQrCodeAdapterListener(ICouponQRCodeLayout couponQrCodeLayout, VoucherOrderDetailBasicBinderModel data) {
        // Only the group layout gets a click listener; other ICouponQRCodeLayout types get none.
        if (couponQrCodeLayout instanceof GroupCouponQrCodeLayout) {
            GroupCouponQRAdapter codeAdapter = ((GroupCouponQrCodeLayout) couponQrCodeLayout).getGroupCouponListAdapter();
            // The listener is set again on every bind, so it always uses the current row's order
            // number.
            codeAdapter.setOnItemClickListener((adapter, view, position) -> {
                VoucherEntityBean entityBean = codeAdapter.getItem(position);
                // An entity with no target id does nothing when tapped.
                if (ToolText.isNullOrEmpty2(entityBean.getTargetId())) {
                    return;
                }
                Context context = this.getContext();
                // Navigation needs a context that implements IBaseView; with any other context the
                // tap is ignored.
                if (context instanceof IBaseView) {
                    RefundDetailViewParams params = new RefundDetailViewParams();
                    params.setOrderSn(data.getVoucherOrderSn());
                    params.setBusinessId(entityBean.getTargetId());
                    params.setRefundOrderType(2);
                    ((IBaseView) context).getNavi().go("/app/ui/order/refund/detail/RefundDetailActivity", params);
                }
            });
        }
    }

    private void showIconImage(ImageView ivIcon, String url) {
        ToolGlide.loadRoundImageWithThumbnail(this.getContext(), ivIcon, url, R.drawable.ic_group_default_coupon, 6);
    }

    private void processRuleTipView(BaseViewHolder holder, VoucherOrderDetailBasicBinderModel data) {
        // The tip text comes from three flags: overdue return, any-time return and reservation.
        String ruleTip = BusinessStoreDetails.getVoucherRuleTip(getContext(), data.getIsOverdueReturn(), data.getIsAnyTimeReturn(), data.getIsReservation());
        boolean isEmpty = ToolText.isEmptyOrNull(ruleTip);
        // A null or empty tip hides the tip view and skips setting its text.
        holder.setGone(R.id.tv_item_voucher_order_detail_info_service_tip, isEmpty);
        if (!isEmpty) {
            holder.setText(R.id.tv_item_voucher_order_detail_info_service_tip, ruleTip);
        }
    }
}
