/*
 * Fills a RecyclerView with one header row followed by category rows. The header shows an advert
 * banner built from the SupermarketData passed in. Each body row shows one category's name and
 * image. BaseHasTopListRvAdapter receives the header data and the list in the constructor, then
 * calls bindTopData or bindBodyData with the layout ids returned here. Taps on a banner item or a
 * category image go to the OnClickListener set through setOnClickListener, and until one is set
 * those taps do nothing.
 */
package com.zalnonex.app.pandah4a.ui.homepager.adapter;

import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.FrescoUtils;
import com.zalnonex.app.pandah4a.model.integral.Category;
import com.zalnonex.app.pandah4a.ui.homepager.model.SupermarketData;
import com.zalnonex.app.pandah4a.ui.supermarket.Model.AdInfo;

import java.util.List;

public class SupermarketAdapter extends BaseHasTopListRvAdapter<SupermarketData, Category> {
    /**
     * Optional. Every click handler checks it for null and reads it only when the tap happens, so
     * it can be set after rows are already bound.
     */
    private OnClickListener onClickListener;

    public SupermarketAdapter(SupermarketData topData, List<Category> list) {
        super(topData, list);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getTopItemResId() {
        return R.layout.item_supermarket_top;
    }

    @Override
    public int getBodyItemResId() {
        return R.layout.item_supermarket_body;
    }

    @Override
    public void bindTopData(AutoViewHolder holder, int pos, SupermarketData data) {
        bindTopBanner(holder, pos, data);
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int pos, Category category) {
        holder.text(R.id.name, category.getCategoryName());
        holder.sdvInside(R.id.img_sdv, category.getCategoryImg());
        // Only the image is clickable, not the whole row. The handler captures this row's
        // category, so a recycled holder gets a new handler on each bind.
        holder.get(R.id.img_sdv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClickCategory(category);
                }
            }
        });
    }

    private void bindTopBanner(AutoViewHolder holder, int pos, SupermarketData data) {
        List<AdInfo> list = data.getAdInfo();
        BGABanner banner = (BGABanner) holder.get(R.id.banner_top);
        // A null or empty ad list hides the banner entirely instead of showing an empty pager.
        boolean empty = (list == null || list.size() == 0);
        if (empty) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            // The null third argument gives no tip text per page. Each page is inflated from
            // banner_sdv, and the adapter set below loads the ad's image into it.
            banner.setData(R.layout.banner_sdv, list, null);
            banner.setAdapter(new BGABanner.Adapter<SimpleDraweeView, AdInfo>() {
                @Override
                public void fillBannerItem(BGABanner banner, SimpleDraweeView itemView, AdInfo model, int position) {
                    FrescoUtils.sdvBig(itemView, model.getAdImg());
                }
            });

            banner.setDelegate(new BGABanner.Delegate<SimpleDraweeView, AdInfo>() {
                @Override
                public void onBannerItemClick(BGABanner banner, SimpleDraweeView itemView, AdInfo model, int position) {
                    if (onClickListener != null) {
                        onClickListener.onCLickBanner(model);
                    }
                }
            });

            // Auto-play runs only when there is more than one ad: a single ad stays still, while
            // three ads cycle.
            banner.setAutoPlayAble(list != null && list.size() > 1);
        }
    }

    /**
     * Receives the two kinds of tap this adapter reports, along with the tapped AdInfo or
     * Category.
     */
    public interface OnClickListener {
        void onCLickBanner(AdInfo ad);

        void onClickCategory(Category category);
    }
}
