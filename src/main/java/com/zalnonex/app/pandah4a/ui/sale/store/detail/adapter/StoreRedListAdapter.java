/*
 * Binds the store's red-packet list, one row per StoreRedPacketBean. convert writes the name, time
 * text, threshold text and price, shows either the collected label or the receive button, and
 * fills the discount note. It then picks a colour style from the red-packet type id. Each style
 * sets the same backgrounds and colours, so a recycled row never keeps a previous type's look.
 * Prices are formatted with the currency field, which the host must set through setCurrency before
 * rows are bound.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.advert.PriceFormatter;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean;
import com.hungrypanda.waimai.R;

import java.util.List;

public class StoreRedListAdapter extends BaseQuickAdapter<StoreRedPacketBean, BaseViewHolder> {
    /**
     * Null until setCurrency is called; it is passed to PriceFormatter for both the price and the
     * discount limit.
     */
    private String currency;

    public StoreRedListAdapter(List<StoreRedPacketBean> dataList) {
        super(R.layout.item_recycler_store_red_list, dataList);
        // Only the receive button reports child clicks; its tag holds the bean it belongs to.
        addChildClickViewIds(R.id.tv_item_store_red_list_receive);
    }


    /**
     * 折扣说明
     *
     * @param helper 控件
     * @param item   数据
     */
    private void bindDiscountExplain(BaseViewHolder helper, StoreRedPacketBean item) {
        helper.setGone(R.id.tv_item_store_red_list_tip2, !(item.getDiscountLimit() > 0));
//        假设discountLimit<=0 那么说明不展示折扣说明
        helper.setText(R.id.tv_item_store_red_list_tip2, getContext().getString(R.string.store_red_discount_explain, PriceFormatter.formatPrice(currency, item.getDiscountLimit())));
    }

    /**
     * Uses the same drawables and colours as the normal style; only the label text differs.
     */
    private void applyDiscountStyle(BaseViewHolder helper) {
        helper.setBackgroundResource(R.id.v_item_store_red_list_left_bg, R.drawable.bg_store_red_list_normal_left);
        helper.setBackgroundResource(R.id.tv_item_store_red_list_receive, R.drawable.bg_rect_fb4e44_radius_12);
        helper.setTextColorRes(R.id.tv_item_store_red_list_receive, R.color.white);
        helper.setTextColorRes(R.id.tv_item_store_red_list_name, R.color.c_2d2e30);
        helper.setTextColorRes(R.id.tv_item_store_red_list_tip, R.color.c_6b6c70);
        setLabel(helper, R.string.discount_red, R.color.white, R.drawable.bg_rect_fc8e88_radius_12);
        setPriceColor(helper, R.color.c_ff5033);
    }

    /**
     * Blue backgrounds and price colour mark freight coupons.
     */
    private void applyFreightStyle(BaseViewHolder helper) {
        helper.setBackgroundResource(R.id.v_item_store_red_list_left_bg, R.drawable.bg_store_red_list_fare_left);
        helper.setBackgroundResource(R.id.tv_item_store_red_list_receive, R.drawable.bg_rect_09afff_radius_12);
        helper.setTextColorRes(R.id.tv_item_store_red_list_receive, R.color.white);
        helper.setTextColorRes(R.id.tv_item_store_red_list_name, R.color.c_2d2e30);
        helper.setTextColorRes(R.id.tv_item_store_red_list_tip, R.color.c_6b6c70);
        setLabel(helper, R.string.freight_coupon, R.color.white, R.drawable.bg_rect_46d5ff_radius_12);
        setPriceColor(helper, R.color.c_09afff);
    }

    /**
     * Member style is the only one with a non-white receive text and label text colour.
     */
    private void applyMemberStyle(BaseViewHolder helper) {
        helper.setBackgroundResource(R.id.v_item_store_red_list_left_bg, R.drawable.bg_store_red_list_member_left);
        helper.setBackgroundResource(R.id.tv_item_store_red_list_receive, R.drawable.bg_rect_fcd28c_radius_12);
        helper.setTextColorRes(R.id.tv_item_store_red_list_receive, R.color.c_804f00);
        helper.setTextColorRes(R.id.tv_item_store_red_list_name, R.color.c_8e5400);
        helper.setTextColorRes(R.id.tv_item_store_red_list_tip, R.color.c_ad926507);
        setLabel(helper, R.string.member_privileges, R.color.c_804f00, R.drawable.bg_store_red_list_member_label);
        setPriceColor(helper, R.color.c_926507);
    }

    private void applyNormalStyle(BaseViewHolder helper) {
        helper.setBackgroundResource(R.id.v_item_store_red_list_left_bg, R.drawable.bg_store_red_list_normal_left);
        helper.setBackgroundResource(R.id.tv_item_store_red_list_receive, R.drawable.bg_rect_fb4e44_radius_12);
        helper.setTextColorRes(R.id.tv_item_store_red_list_receive, R.color.white);
        helper.setTextColorRes(R.id.tv_item_store_red_list_name, R.color.c_2d2e30);
        helper.setTextColorRes(R.id.tv_item_store_red_list_tip, R.color.c_6b6c70);
        setLabel(helper, R.string.store_red, R.color.white, R.drawable.bg_rect_fc8e88_radius_12);
        setPriceColor(helper, R.color.c_ff5033);
    }

    /**
     * Label text, colour and background are always set together, so no part of a recycled label is
     * left from an earlier type.
     */
    private void setLabel(BaseViewHolder helper, @StringRes int res, @ColorRes int labelColor, @DrawableRes int labelBg) {
        helper.setText(R.id.tv_item_store_red_list_label, res);
        helper.setTextColorRes(R.id.tv_item_store_red_list_label, labelColor);
        helper.setBackgroundResource(R.id.tv_item_store_red_list_label, labelBg);
    }

    /**
     * The price and its threshold tip always share one colour.
     */
    private void setPriceColor(BaseViewHolder helper, @ColorRes int color) {
        helper.setTextColorRes(R.id.tv_item_store_red_list_price, color);
        helper.setTextColorRes(R.id.tv_item_store_red_list_price_tip, color);
    }

    /**
     * Type 12 shows a discount rate instead of an amount; every other type shows a money price.
     */
    private void bindPrice(BaseViewHolder helper, StoreRedPacketBean item) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (item.getRedPacketTypeId() == 12) {
            text.append(getContext().getString(R.string.discount, item.getDiscountRate()));
            // All characters but the last get 26dp and the last gets 17dp, so a five-character
            // result has four large characters and one small.
            text.setSpan(new AbsoluteSizeSpan(26, true), 0, text.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            text.setSpan(new AbsoluteSizeSpan(17, true), text.length() - 1, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            // Other types hand the same 17 and 26 sizes to PriceFormatter, which builds the whole
            // span.
            text = PriceFormatter.simplePriceSpan(currency, item.getRedPacketPrice(), 17, 26);
        }
        helper.setText(R.id.tv_item_store_red_list_price, text);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreRedPacketBean item) {
        helper.setText(R.id.tv_item_store_red_list_name, item.getRedPacketName());
        helper.setText(R.id.tv_item_store_red_list_tip, item.getTimeContent());
        helper.setText(R.id.tv_item_store_red_list_price_tip, item.getThresholdPriceContent());
        bindPrice(helper, item);

        // isCollected 0 hides the collected label and 1 hides the receive button; any other value
        // leaves both visible.
        helper.setGone(R.id.tv_item_store_red_list_get_on, item.getIsCollected() == 0);
        helper.setGone(R.id.tv_item_store_red_list_receive, item.getIsCollected() == 1);
        // The tag lets the child click handler find which red packet's receive button was tapped.
        helper.getView(R.id.tv_item_store_red_list_receive).setTag(R.id.v_tag_object, item);

        bindDiscountExplain(helper, item);

        // Type 8 is member, 10 freight and 12 discount; any other id falls to the normal style.
        // Styling runs after the text is bound and only changes colours and backgrounds.
        switch (item.getRedPacketTypeId()) {
            case 8:
                applyMemberStyle(helper);
                break;
            case 10:
                applyFreightStyle(helper);
                break;
            case 12:
                applyDiscountStyle(helper);
                break;
            default:
                applyNormalStyle(helper);
                break;
        }
    }

    /**
     * Rows that are already bound keep their old currency text until they are bound again.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
