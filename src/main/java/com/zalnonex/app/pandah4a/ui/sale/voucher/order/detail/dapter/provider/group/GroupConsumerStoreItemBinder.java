/*
 * Binds the shop card of a group-buy voucher order detail page from the VoucherShopInfoBean held
 * by a VoucherShopBinderModel. convert writes distance, name, business status, per-capita price
 * and score text, then drives the star bar from the same score and loads the shop image. The
 * currency comes from the model and every other value comes from the shop bean, so both must be
 * set before binding.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.dapter.provider.group;

import android.widget.ImageView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.tool.ToolGlide;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherShopInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherShopBinderModel;
import com.zalnonex.app.pandah4a.widget.StarBarView;
import com.ixrotix.panda.android.lib.tool.ToolNumber;

public class GroupConsumerStoreItemBinder extends QuickItemBinder<VoucherShopBinderModel> {

    @Override
    public int getLayoutId() {
        return R.layout.item_group_voucher_order_detail_store;
    }

    @Override
    public void convert(BaseViewHolder holder, VoucherShopBinderModel model) {
        VoucherShopInfoBean shopInfoBean = model.getShopInfoBean();
        holder.setText(R.id.tv_distance, shopInfoBean.getDistanceStr());
        holder.setText(R.id.tv_store_name, shopInfoBean.getShopName());
        holder.setText(R.id.tv_store_status, shopInfoBean.getBusinessStatusStr());
        // The per-capita text is always built, even for 0; the visibility call below decides
        // whether it shows.
        holder.setText(R.id.tv_one_price, getContext().getString(R.string.group_store_pre_capita, BusinessPrice.parseMoneyWithCurrency(model.getCurrency(), shopInfoBean.getPerCapitaConsumption())));
        // The score string is parsed to a float and shown with one decimal, for example "4.56"
        // becomes "4.6"; the star bar below uses the same parsed value.
        holder.setText(R.id.tv_score, String.format("%.1f", ToolNumber.toFloat(shopInfoBean.getScore())));
        holder.setVisible(R.id.tv_one_price, shopInfoBean.getPerCapitaConsumption() > 0);

        StarBarView starBarView = holder.getView(R.id.star_goods);
        starBarView.setStarRating(ToolNumber.toFloat(shopInfoBean.getScore()));

        ToolGlide.loadRoundImageWithThumbnail(getContext(), (ImageView) holder.getView(R.id.iv_shop_icon), shopInfoBean.getShopImg(), BusinessCommon.getGroupBuyDefaultShape(1), 6);
    }


}
