/*
 * Feeds a goods image banner with two kinds of rows: one showing a FrameLayout handed in by the
 * caller and one loading a picture. getItemType routes each GoodsPictureBean to a provider by its
 * type value, and PictureProvider asks isPropertyLabelPosition whether to overlay the propertyPic
 * image on that row. propertyPic is read during binding, so it must be set before rows bind for
 * the label to appear.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsPictureBean;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.advert.AppStartupHelper;
import app.provider.ComponentLocator;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public class GoodsDetailsBannerAdapter extends BaseProviderMultiAdapter<GoodsPictureBean> {

    /**
     * Image source for the property label overlay; null or empty hides the label on every picture
     * row.
     */
    private String propertyPic;
    /**
     * getItemType must return one of these two ids for each item.
     */
    private final int fixedViewType = 1;
    private final int pictureViewType = 2;


    public GoodsDetailsBannerAdapter(FrameLayout layout) {
        addItemProvider(new FixedViewProvider(layout));
        addItemProvider(new PictureProvider());
    }

    /**
     * Only stores the value; rows already bound keep their label state until they are bound again.
     */
    public void setPropertyPic(String propertyPic) {
        this.propertyPic = propertyPic;
    }

    /**
     * 是否显示属性标签
     */
    private boolean isPropertyLabelPosition(GoodsPictureBean bean) {
        if (StringUtils.isEmptyOrNull(propertyPic)) {
            return false;
        }

        // The label goes on the first row, or on the second row when the first item has type 2.
        // With item types [2, 3] the label is on index 1; with [3, 3] it is on index 0 only.
        int position = getItemPosition(bean);
        if (position == 0) {
            return true;
        }
        if (position == 1 && getItem(position - 1).getType() == pictureViewType) {
            return true;
        }

        return false;
    }

    private class FixedViewProvider extends BaseItemProvider<GoodsPictureBean> {

        private FrameLayout layout;

        public FixedViewProvider(FrameLayout layout) {
            this.layout = layout;
        }

        @Override
        public int getItemViewType() {
            return fixedViewType;
        }

        /**
         * 视图由传入的 FrameLayout 提供，不使用布局资源
         */
        @Override
        public int getLayoutId() {
            // Zero is never inflated because onCreateViewHolder is overridden below.
            return 0;
        }

        @NotNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            // Each holder created here wraps the same FrameLayout instance passed to the adapter.
            return new BaseViewHolder(layout);
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, GoodsPictureBean goodsPictureBean) {

        }
    }

    private class PictureProvider extends BaseItemProvider<GoodsPictureBean> {

        @Override
        public int getItemViewType() {
            return pictureViewType;
        }

        @Override
        public int getLayoutId() {
            return LayoutIds.item_vp_goods_details_banner;
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, GoodsPictureBean goodsPictureBean) {

            ImageView iconImageView = baseViewHolder.getView(ViewIds.iv_goods_img);
            // The same placeholder resource is used while loading and when loading fails.
            ComponentLocator.getInstance().with(getContext())
                    .load(goodsPictureBean.getPrimaryPic())
                    .placeholder(AppStartupHelper.getPlaceholderRes(1))
                    .error(AppStartupHelper.getPlaceholderRes(1))
                    .into(iconImageView);

            boolean isPropertyLabelPosition = isPropertyLabelPosition(goodsPictureBean);

            // Set on every bind, so a recycled holder never keeps the label from its previous
            // item.
            baseViewHolder.setGone(ViewIds.iv_goods_property_label, !isPropertyLabelPosition);

            if (isPropertyLabelPosition) {
                ComponentLocator.getInstance().with(getContext())
                        .load(propertyPic)
                        .noPlaceholder()
                        .into((ImageView) baseViewHolder.getView(ViewIds.iv_goods_property_label));
            }
        }
    }

    @Override
    protected int getItemType(@NotNull List<? extends GoodsPictureBean> list, int index) {
        // Beans of type 2 map to view type 1 (FixedViewProvider) and all others to view type 2
        // (PictureProvider).
        if (list.get(index).getType() == pictureViewType) {
            return 1;
        }
        return 2;
    }
}
