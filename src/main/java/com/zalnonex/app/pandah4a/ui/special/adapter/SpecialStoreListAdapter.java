/*
 * Binds a list with one HotSale header row and body rows of SpecialStore, using the same top and
 * body hooks as the product list. Each store row shows the logo, the shop name in both the title
 * and store views, the praise score and a label icon. Header and row taps go to an optional
 * OnItemClickListener, read at tap time, with separate callbacks for the logo, the title and the
 * row button.
 */
package com.zalnonex.app.pandah4a.ui.special.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.TextViewUtils;
import com.zalnonex.app.pandah4a.model.special.HotSale;
import com.zalnonex.app.pandah4a.model.special.SpecialStore;

import java.util.List;

public class SpecialStoreListAdapter extends BaseHasTopListRvAdapter<HotSale, SpecialStore> {
    /**
     * Optional; while it is null, every tap is a no-op.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SpecialStoreListAdapter(HotSale topData, List<SpecialStore> bodyData) {
        super(topData, bodyData);
    }

    @Override
    public int getTopItemResId() {
        return R.layout.item_special_top;
    }

    @Override
    public int getBodyItemResId() {
        return R.layout.item_special_store;
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int pos, SpecialStore specialStore) {

        holder.sdvSmall(R.id.item_sdv_store_logo,specialStore.getShopImg());
        String goodEva = getString(R.string.split_good);
        // Same praise rule as the product rows: empty text shows " 0" after the split_good label,
        // and the score text is coloured with the opaque ARGB 0xFFFF3F3F.
        String gooeEvaString = TextUtils.isEmpty(specialStore.getPraiseToFiveStr()) ? goodEva + " 0" : goodEva + " " + specialStore.getPraiseToFiveStr();
        SpannableStringBuilder gooEvaSpan = TextViewUtils.getSpannable(gooeEvaString, specialStore.getPraiseToFiveStr(), 0xFFFF3F3F);
        holder.text(R.id.item_tv_good,gooEvaSpan);
        holder.text(R.id.item_tv_store,specialStore.getShopName());
        holder.text(R.id.item_tv_title,specialStore.getShopName());
        // A logo tap reports onClickShopImg with this row's store. Handlers are attached again on
        // every bind, so a recycled holder reports the store it now shows.
        holder.get(R.id.item_sdv_store_logo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onClickShopImg(specialStore);
                }
            }
        });
        ImageView imgShopStatus = holder.get(R.id.img_shop_status);
        // Label 0 hides the icon; labels 1, 2 and 3 select the brand, hot and busy images.
        imgShopStatus.setVisibility(specialStore.getShopLabel() == 0? View.GONE:View.VISIBLE);
        switch (specialStore.getShopLabel()){
            case 1:
                imgShopStatus.setImageResource(R.mipmap.brand_ic);
                break;
            case 2:
                imgShopStatus.setImageResource(R.mipmap.hot_ic);
                break;
            case 3:
                imgShopStatus.setImageResource(R.mipmap.busy_ic);
                break;
        }
        // The title reports onClickShopTitle, and the row button below reports onClickSee.
        holder.get(R.id.item_tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener !=null){
                    onItemClickListener.onClickShopTitle(specialStore);
                }
            }
        });
        holder.get(R.id.item_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onClickSee(specialStore);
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
                if (onItemClickListener!=null){
                    onItemClickListener.onClickSpecial(topData.getSpecialAdUrl());
                }
            }
        });
    }

    public interface OnItemClickListener {
        /**
         * 点击special
         * @param url
         */
        void onClickSpecial(String url);

        /**
         * 点击店铺的图片
         * @param specialStore
         */
        void onClickShopImg(SpecialStore specialStore);

        /**
         * 点击店铺的名称
         * @param specialStore
         */
        void onClickShopTitle(SpecialStore specialStore);

        /**
         * 点击条目按钮
         * @param specialStore
         */
        void onClickSee(SpecialStore specialStore);

    }
}
