/*
 * Binds a list made of one header row, filled from a HotSale, and body rows, each a
 * SpecialProduct, through the top and body layout and bind hooks of BaseHasTopListRvAdapter. The
 * header shows the special's picture. Each body row shows the product image, name, sell count,
 * praise score, store name, price and a label icon. Taps on the header, on a row or on its buy
 * button go to the single onItemClickListener field, which is read at tap time, so a listener set
 * after binding still receives the clicks.
 */
package com.zalnonex.app.pandah4a.ui.special.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.FrescoUtils;
import com.zalnonex.app.pandah4a.common.utils.StringUtils;
import com.zalnonex.app.pandah4a.common.utils.TextViewUtils;
import com.zalnonex.app.pandah4a.model.homepager.Ad;
import com.zalnonex.app.pandah4a.model.special.HotSale;
import com.zalnonex.app.pandah4a.model.special.SpecialProduct;
import com.zalnonex.app.pandah4a.model.store.shop.Product;

import java.util.List;

public class SpecialListRvAdapter extends BaseHasTopListRvAdapter<HotSale, SpecialProduct> {
    /**
     * Receiver of all taps; it may stay null, and then every click handler does nothing.
     */
    private OnItemClickListener onItemClickListener;


    public SpecialListRvAdapter(HotSale topData, List<SpecialProduct> bodyData) {
        super(topData, bodyData);
    }

    @Override
    public int getTopItemResId() {
        return R.layout.item_special_top;
    }

    @Override
    public int getBodyItemResId() {
        return R.layout.item_special;
    }

    private void initSpecial(AutoViewHolder holder, int pos, List<Ad> ads) {
        boolean hasAd = !(ads == null || ads.size() == 0);
        BGABanner banner = (BGABanner) holder.get(R.id.banner_special);
        if (!hasAd) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        banner.setData(R.layout.banner_sdv_special, ads, null);
        banner.setAdapter(new BGABanner.Adapter<View, Ad>() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, Ad model, int position) {
                SimpleDraweeView sdv = itemView.findViewById(R.id.item_hm_sdv_logo);
                FrescoUtils.sdvBig(sdv, model.getAdPicUrl());

            }
        });
        banner.setDelegate(new BGABanner.Delegate<View, Ad>() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Ad model, int position) {

            }
        });
        banner.setAutoPlayAble(ads != null && ads.size() > 1);
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int pos, SpecialProduct data) {
        // The sell count is formatted into the split_hot string, then its digits, found by their
        // text, are coloured with the opaque ARGB red 0xFFFF3F3F; for example, a count of 120
        // highlights the substring "120".
        String hot = StringUtils.stringFormat(R.string.split_hot, data.getSellCount());
        SpannableStringBuilder sellCountSpan = TextViewUtils.getSpannable(hot, data.getSellCount() + "", 0xFFFF3F3F);
        String goodEva = getString(R.string.split_good);
        // An empty praise string falls back to showing a score of 0 after the split_good label.
        String gooeEvaString = TextUtils.isEmpty(data.getPraiseToFiveStr()) ? goodEva + " 0" : goodEva + " " + data.getPraiseToFiveStr();
        SpannableStringBuilder gooEvaSpan = TextViewUtils.getSpannable(gooeEvaString, data.getPraiseToFiveStr(), 0xFFFF3F3F);
        String nomalPrice = data.getProductPriceStr();

        holder.sdvSmall(R.id.item_sdv_logo, data.getProductImg());
        holder.text(R.id.item_tv_title, data.getProductName());
        holder.text(R.id.item_tv_hot, sellCountSpan);
        holder.text(R.id.item_tv_good, gooEvaSpan);
        holder.text(R.id.item_tv_store, data.getStoreName());
        // Only the product price string is shown, in the vip price view, and the normal price view
        // is hidden for every row.
        holder.text(R.id.item_tv_vip_price, nomalPrice);
        holder.visibility(R.id.item_tv_normal_price, false);
        // The divider under a row is hidden only for the last body item, so with 5 items the row
        // at pos 4 has no line.
        holder.visibility(R.id.item_view_line, !(pos == getBodyItemCount() - 1));
        ImageView imgProductStatus = holder.get(R.id.img_product_status);
        // Label 0 hides the status icon; labels 1, 2 and 3 select the hot, new-product and
        // signboard images.
        imgProductStatus.setVisibility(data.getProductLabel()==0?View.GONE:View.VISIBLE);
        switch (data.getProductLabel()){
            case 1:
                imgProductStatus.setImageResource(R.mipmap.hot_ic);
                break;
            case 2:
                imgProductStatus.setImageResource(R.mipmap.new_product_ic);
                break;
            case 3:
                imgProductStatus.setImageResource(R.mipmap.signboard_ic);
                break;

        }
        // Listeners are attached again on each bind because a recycled holder keeps those of the
        // item it showed before. A tap on the whole row reports onClickStore and a tap on the buy
        // button reports onClickBuy, both with this row's product.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickStore(data);
                }
            }
        });
        holder.get(R.id.item_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener !=null){
                    onItemClickListener.onClickBuy(data);
                }
            }
        });
    }

    @Override
    public void bindTopData(AutoViewHolder holder, int pos, HotSale topData) {
        // Tapping the header picture passes the special's ad URL to onClickSpecial.
        holder.sdvBig(R.id.item_sdv, topData.getSpecialPic());
        holder.get(R.id.item_sdv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickSpecial(topData.getSpecialAdUrl());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * 头部点击事件
         *
         * @param url
         */
        void onClickSpecial(String url);

        /**
         * 主体点击事件
         *
         * @param storeInfo
         */
        void onClickStore(Product storeInfo);

        /**
         * 主体立即购买点击事件
         * @param storeInfo
         */
        void onClickBuy(Product storeInfo);
    }
}
