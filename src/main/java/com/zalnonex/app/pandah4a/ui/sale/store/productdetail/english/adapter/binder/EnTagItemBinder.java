/*
 * Binds one add-on tag row on the English product detail page: name, sale price, struck original
 * price, discount limit text and a plus/minus counter. Each bind restyles the row from the model's
 * count, the group and per-tag limits and the binder-wide total-limit flag, and it may show a
 * one-off toast. Taps go through processAdd or processReduce, which update the model through
 * TagItemHelper and report to the OnClickListener. They then refresh the whole adapter so every
 * row's limit styling is recomputed.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.adapter.binder;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.adapter.TagItemHelper;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.TagBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.TagItemModel;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.widget.AddOrReduceView;
import com.ixrotix.panda.android.lib.tool.ToolNumber;
import com.ixrotix.panda.android.lib.tool.ToolView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @program: pandah4a_android
 * @description: en taq item binder
 */

public class EnTagItemBinder extends QuickItemBinder<TagItemModel> {

    private final IBaseView<?> baseView;
    private final TagItemHelper enTagItemHelper;
    private String currency;
    /**
     * Set through setOverLimit; when true, rows not already over a group or per-tag limit get the
     * unselected grey style, and the flag is also passed to changeTagBean on add.
     */
    private boolean isOverTotalLimit;

    public EnTagItemBinder(IBaseView<?> baseView) {
        this.baseView = baseView;
        enTagItemHelper = new TagItemHelper();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_en_product_detail_tag;
    }

    @Override
    public void convert(BaseViewHolder holder, TagItemModel tagItemModel) {
        // The counter is configured first because the later steps read its count to choose
        // visibility and style.
        AddOrReduceView addOrReduceView = setAddAndReduceView(holder, tagItemModel);

        showItemInfo(holder, tagItemModel.getTagBean(), addOrReduceView);
        showDiscount(holder, tagItemModel.getTagBean());
        showTips(holder, tagItemModel);
        showItemStyle(holder, tagItemModel, addOrReduceView);

        // Listeners are reattached on every bind so they capture the current model, not one from a
        // recycled holder.
        initListener(holder, tagItemModel, addOrReduceView);
    }

    private void initListener(BaseViewHolder holder, TagItemModel tagItemModel, AddOrReduceView addOrReduceView) {
        // Tapping the unselected icon, the name or the price block acts as a plus tap, adding one
        // to the counter's current count, e.g. 0 becomes 1.
        ToolView.setOnClickListener(view -> {
            processAdd((addOrReduceView.getCount() + 1), tagItemModel);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }, holder.getView(R.id.iv_tag_unselect),
                holder.getView(R.id.tv_tag_name), holder.getView(R.id.cl_price));
    }

    public void showItemInfo(BaseViewHolder holder, TagBean tagBean, AddOrReduceView addOrReduceView) {
        // Exactly one of the counter and the unselected icon is shown: the counter when the count
        // is above 0, the icon at 0.
        ToolView.toggle(addOrReduceView.getCount() > 0, addOrReduceView);
        ToolView.toggle(addOrReduceView.getCount() == 0, holder.getView(R.id.iv_tag_unselect));
        holder.setText(R.id.tv_tag_name, tagBean.getProductTagName());
        holder.setText(R.id.tv_tag_sale_price, "+" + currency + BusinessPrice.parsePrice(ToolNumber.toDouble(tagBean.getTagPrice())));

        boolean isSelected = addOrReduceView.getCount() > 0;
        holder.getView(R.id.tv_tag_name).setSelected(isSelected);
        holder.getView(R.id.tv_tag_sale_price).setSelected(isSelected);
        holder.getView(R.id.tv_tag_org_price).setSelected(isSelected);
        holder.getView(R.id.tv_discount_limit_count).setSelected(isSelected);
    }

    private void showDiscount(BaseViewHolder holder, TagBean tagBean) {
        TextView tvTagOrgPrice = holder.getView(R.id.tv_tag_org_price);
        // setFlags replaces all paint flags with strikethrough plus antialias and is reapplied on
        // each bind because the view may be recycled.
        tvTagOrgPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvTagOrgPrice.setText("+" + BusinessPrice.parseMoneyWithCurrency(currency, tagBean.getOrgTagPrice()));

        holder.setText(R.id.tv_discount_limit_count, getContext().getString(R.string.en_buy_limit_to, tagBean.getDiscountLimitNum()));

        // The original price appears only when it is above the current tag price.
        ToolView.toggle(tagBean.getOrgTagPrice() > tagBean.getTagPrice(), tvTagOrgPrice);
        ToolView.toggle(enTagItemHelper.isExistDiscountTag(tagBean), holder.getView(R.id.tv_discount_limit_count));
    }

    /**
     * A tag over its buy maximum shows the max-count toast, then the flag is cleared below, so
     * later rebinds stay silent until the flag is set again.
     */
    private void showTips(BaseViewHolder holder, TagItemModel tagItemModel) {
        if (tagItemModel.isOverBuyLimitMax()) {
            String tagMaxCount = getContext().getString(R.string.sku_dialog_tag_add_max_count, tagItemModel.getTagBean().getBuyLimitMax());
            baseView.getMsgBox().showMsg(tagMaxCount);
        }
        // isArriveLimit is true whenever the over-max flag is set, so the reset always follows the
        // toast above; when only the lower-minimum flag is set, the call clears a flag that is
        // already false.
        if (isArriveLimit(tagItemModel)) {
            tagItemModel.setOverBuyLimitMax(false);
        }
    }

    private boolean isArriveLimit(TagItemModel tagItemModel) {
        return tagItemModel.isOverBuyLimitMax() || tagItemModel.isLowerBuyLimitMin();
    }

    private void showItemStyle(BaseViewHolder holder, TagItemModel tagItemModel, AddOrReduceView addOrReduceView) {
        // Style precedence: group maximum first, then the tag's own maximum, then the total limit,
        // otherwise the normal style; the first match wins, so a tag over its own limit gets the
        // over-limit style even when the total limit is also reached.
        if (enTagItemHelper.isExceedLimitMax(tagItemModel.getGroupSelectedCount(), tagItemModel.getGroupBuyLimitMax())) {
            setOverLimitMax(holder, tagItemModel, addOrReduceView);
        } else if (enTagItemHelper.isExceedLimitMax(tagItemModel.getCount(), tagItemModel.getTagBean().getBuyLimitMax())) {
            setOverLimitMax(holder, tagItemModel, addOrReduceView);
        } else if (isOverTotalLimit) {
            setItemUnselectedStyle(holder, tagItemModel, addOrReduceView);
        } else {
            setItemSelectedStyle(holder, tagItemModel, addOrReduceView);
        }
    }

    private void setOverLimitMax(BaseViewHolder holder, TagItemModel tagItemModel, AddOrReduceView addOrReduceView) {
        // Over-limit rows get the c_c6c9cc text colour and a grey plus icon; counter visibility
        // stays as showItemInfo set it.
        setItemColor(holder, R.color.c_c6c9cc);
        addOrReduceView.setIvAddIcon(R.drawable.ic_en_product_detail_add_gray);
    }

    private void setItemColor(BaseViewHolder holder, @ColorRes int gray) {
        int grayColor = ContextCompat.getColor(getContext(), gray);
        holder.setTextColor(R.id.tv_tag_name, grayColor);
        holder.setTextColor(R.id.tv_tag_sale_price, grayColor);
        // Only the theme colour gets the subtitle colour for the limit text and the original
        // price; any other colour is applied to all four texts alike.
        if (gray == R.color.theme_font) {
            grayColor = ContextCompat.getColor(getContext(), R.color.theme_text_subtitle);
        }
        holder.setTextColor(R.id.tv_discount_limit_count, grayColor);
        holder.setTextColor(R.id.tv_tag_org_price, grayColor);
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setOverLimit(boolean overLimit) {
        this.isOverTotalLimit = overLimit;
    }

    private OnClickListener onClickListener;

    public void setOnAdapterClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Under the total limit, the name and price are enabled only when the tag's count is above 0.
     */
    private void setItemUnselectedStyle(BaseViewHolder holder, TagItemModel tagItemModel, AddOrReduceView addOrReduceView) {
        setItemColor(holder, R.color.c_cccccc);
        holder.setEnabled(R.id.tv_tag_name, tagItemModel.getCount() > 0)
                .setEnabled(R.id.tv_tag_sale_price, tagItemModel.getCount() > 0);
        addOrReduceView.setIvAddIcon(R.drawable.ic_en_product_detail_add_gray);
    }

    private void setItemSelectedStyle(BaseViewHolder holder, TagItemModel tagItemModel, AddOrReduceView addOrReduceView) {
        setItemColor(holder, R.color.theme_font);
        holder.setEnabled(R.id.tv_tag_name, true)
                .setEnabled(R.id.tv_tag_sale_price, true);
        // At count 0 the counter is hidden, matching showItemInfo; otherwise the normal plus icon
        // replaces any grey one left from an earlier bind.
        if (tagItemModel.getCount() == 0) {
            addOrReduceView.setVisibility(View.GONE);
        } else {
            addOrReduceView.setIvAddIcon(R.drawable.ic_en_store_shop_car_add);
        }
    }

    private AddOrReduceView setAddAndReduceView(BaseViewHolder holder, TagItemModel tagItemModel) {
        TagBean tagBean = tagItemModel.getTagBean();
        AddOrReduceView addOrReduceView = (AddOrReduceView) holder.getView(R.id.arv_tag);
        // The widget cap is Integer.MAX_VALUE, so the widget never blocks an increment itself;
        // limits come from TagItemHelper and the styling above, and the number and minus button
        // show only when the count is above 0.
        addOrReduceView.setIvAddIcon(R.drawable.ic_en_store_shop_car_add)
                .setNum(tagItemModel.getCount(), tagItemModel.getCount() > 0, Integer.MAX_VALUE)
                .setSize(14f)
                .setNumColor(R.color.theme_font)
                .setNumVisible(tagItemModel.getCount() > 0)
                .setIvReduceIcon(R.drawable.ic_en_product_detail_reduce)
                .setReduceVisible(tagItemModel.getCount() > 0)
                .setListener(new AddOrReduceView.OnAddOrReduceClickListener() {
                    @Override
                    public void add(int num) {
                        processAdd(num, tagItemModel);
                    }

                    @Override
                    public void reduce(int num) {
                        processReduce(num, tagItemModel);
                    }
                });
        return addOrReduceView;
    }

    /**
     * The helper sees the new count before it is stored, so its limit flags reflect the count
     * after the reduction.
     */
    private void processReduce(int num, TagItemModel tagItemModel) {
        enTagItemHelper.setLimitTipsByCount(num, tagItemModel);
        tagItemModel.setCount(num);

        // Both process methods call onClickListener without a check, so setOnAdapterClickListener
        // has to run before any tap.
        onClickListener.reduce(tagItemModel);
        // Getting back inside the discount range clears showedToast, so leaving the range again
        // shows the discount toast once more.
        if (!enTagItemHelper.isOutTagDiscountRange(tagItemModel)) {
            if (tagItemModel.isShowedToast()) {
                tagItemModel.setShowedToast(false);
            }
        }
        // A whole-list refresh is needed because group and total limits change the style of other
        // rows too.
        getAdapter().notifyDataSetChanged();
    }

    private void processAdd(int num, TagItemModel tagItemModel) {
        enTagItemHelper.setLimitTipsByCount(num, tagItemModel);
        // Unlike reduce, the count is not set here; changeTagBean receives the new count and the
        // total-limit flag.
        enTagItemHelper.changeTagBean(num, isOverTotalLimit, tagItemModel);

        onClickListener.add(tagItemModel);
        // The discount-range toast fires at most once; later adds stay silent until a reduce back
        // inside the range resets showedToast.
        if (enTagItemHelper.isOutTagDiscountRange(tagItemModel) && !tagItemModel.isShowedToast()) {
            tagItemModel.setShowedToast(true);
            String tagDiscountTip = getContext().getString(R.string.product_add_out_discount_limit_tip,
                    tagItemModel.getTagBean().getDiscountLimitNum());
            baseView.getMsgBox().showMsg(tagDiscountTip);
        }
        getAdapter().notifyDataSetChanged();
    }

    public interface OnClickListener {
        void reduce(TagItemModel tagItemModel);

        void add(TagItemModel tagItemModel);
    }
}
