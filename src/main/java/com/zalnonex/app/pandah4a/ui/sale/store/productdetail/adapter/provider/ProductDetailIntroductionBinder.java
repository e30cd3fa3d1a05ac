/*
 * Binds the product introduction section: it rebuilds a list of title/content rows from the
 * product's description entries, then styles the recommend and introduction labels. The styling
 * depends on whether a recommend section exists and which label the model marks as selected. Rows
 * are recreated on every bind that has a product.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.adapter.provider;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean.ProductDetailDescBean;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.ProductIntroductionBinderModel;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolSize;
import com.ixrotix.panda.android.lib.tool.ToolView;

/**
 * @program: pandah4a_android
 * @description: 商品详情简介binder
 */

public class ProductDetailIntroductionBinder extends QuickItemBinder<ProductIntroductionBinderModel> {

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_product_detail_introduction;
    }

    @Override
    public void convert(BaseViewHolder holder, ProductIntroductionBinderModel productIntroductionBinderModel) {
        // Without a product the description container is not touched; label styling still runs
        // because it depends only on the model's flags.
        ProductBean product = productIntroductionBinderModel.getProduct();
        if (product != null) {
            addIntroductionView(holder.getView(R.id.ll_product_detail_introduction_container),
                    productIntroductionBinderModel.getProduct());
        }

        processLabelViews(holder, productIntroductionBinderModel);
    }

    /**
     * Exactly one label is highlighted with the theme colour and bold weight, and its underline is
     * shown; the other gets c_666666 and normal weight.
     */
    private void processLabelViews(BaseViewHolder holder, ProductIntroductionBinderModel productIntroductionBinderModel) {
        TextView tvRecommend = holder.findView(R.id.tv_product_detail_recommend_label);
        TextView tvIntroduction = holder.findView(R.id.tv_product_detail_introduction_label);
        // With no recommend section, both underlines and the recommend label are hidden, and the
        // introduction label keeps its current colour and weight.
        if (!productIntroductionBinderModel.isHasRecommend()) {
            ToolView.hideView(holder.getView(R.id.v_line_introduction), holder.getView(R.id.v_line_recommend), tvRecommend);
            return;
        }
        boolean isShowRecommendLabel = productIntroductionBinderModel.isSelRecommendLabel();
        // setGone(id, true) hides the view, so the introduction underline disappears when
        // recommend is selected and the recommend underline disappears otherwise.
        holder.setGone(R.id.v_line_introduction, isShowRecommendLabel);
        holder.setGone(R.id.v_line_recommend, !isShowRecommendLabel);
        // findView returns null when the id is absent from the layout, hence these checks.
        if (tvRecommend != null) {
            tvRecommend.setTextColor(ContextCompat.getColor(getContext(),
                    isShowRecommendLabel ? R.color.theme_font : R.color.c_666666));
        }
        if (tvIntroduction != null) {
            tvIntroduction.setTextColor(ContextCompat.getColor(getContext(),
                    !isShowRecommendLabel ? R.color.theme_font : R.color.c_666666));
        }

        ToolView.setTextBold(isShowRecommendLabel, tvRecommend);
        ToolView.setTextBold(!isShowRecommendLabel, tvIntroduction);
    }

    private void addIntroductionView(LinearLayout llIntroductionContainer, ProductBean productBean) {
        // Clearing first is needed because holders are recycled; without it, rows from an earlier
        // bind would pile up.
        llIntroductionContainer.removeAllViews();
        if (ToolList.isNotEmpty2(productBean.getDescList())) {
            for (int i = 0; i < productBean.getDescList().size(); i++) {
                ProductDetailDescBean detailDescBean = productBean.getDescList().get(i);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                LinearLayout.LayoutParams lpItem = new LinearLayout.LayoutParams(-1, -2);
                // Only rows after the first get a 12 dp top gap; e.g. three entries get gaps of 0,
                // 12 and 12 dp.
                if (i != 0) {
                    lpItem.topMargin = ToolSize.dp2px(12f);
                }
                llIntroductionContainer.addView(createIntroductionView(detailDescBean), lpItem);
            }
        }
    }


    private View createIntroductionView(ProductDetailDescBean productDetailDescBean) {
        // Inflated without a parent, so the layout params passed to addView decide the row's size.
        View introductionView = View.inflate(getContext(), R.layout.layout_product_detail_introduction_item, null);
        TextView tvTitle = introductionView.findViewById(R.id.tv_product_detail_introduction_title);
        TextView tvContent = introductionView.findViewById(R.id.tv_product_detail_introduction_content);
        tvTitle.setText(productDetailDescBean.getKey());
        tvContent.setText(productDetailDescBean.getValue());
        return introductionView;
    }

}
