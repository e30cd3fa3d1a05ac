/*
 * Binds each DeliveryAddress to one row of the delivery-address list. convert puts an optional tag
 * label in front of the location, house number and post code, and fills a contact line from the
 * name and phone. It greys out and disables a row only in the preview environment, and only when
 * the address names a country that has no country config.
 */
package com.zalnonex.app.pandah4a.ui.account.address.delivery.adapter;

import android.text.SpannableStringBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import app.advert.AppStartupHelper;

import app.resources3.ResourceIds;
import app.resources3.ViewIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;

import app.config3.CountryConfigHelper;

import app.util3.AppEnvUtil;

import org.jetbrains.annotations.NotNull;

public class DeliveryAddressRvAdapter extends BaseQuickAdapter<DeliveryAddress, BaseViewHolder> {

    /**
     * Every item uses this one row layout, because no other item types are registered.
     */
    public DeliveryAddressRvAdapter() {
        super(LayoutIds.item_recycler_address_delivery_body);
    }

    /**
     * Returns a new builder that convert keeps appending to. For tag 0 it stays empty, so the
     * address starts with no label and no separator. For any other tag it holds the label string
     * from AppStartupHelper followed by the point string.
     */
    private SpannableStringBuilder buildAddTagText(DeliveryAddress bean) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (bean.getAddTag() == 0) {
            return spannableStringBuilder;
        }

        spannableStringBuilder.append(getContext().getString(AppStartupHelper.getAddressLabelRes(bean.getAddTag())))
                .append(getContext().getString(StringIds.point));
        return spannableStringBuilder;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, DeliveryAddress bean) {
        // Only the row at absolute position 1 shows the title. setGone runs on every bind so that
        // a recycled holder bound at another position hides the title again.
        baseViewHolder.setGone(ViewIds.g_title, baseViewHolder.getAbsoluteAdapterPosition() != 1);

        SpannableStringBuilder addTagText = buildAddTagText(bean);
        addTagText.append(StringUtilsKt.nullToEmpty(bean.getAddLocation()))
                .append(" ")
                .append(StringUtilsKt.nullToEmpty(bean.getAddHouseNum()))
                .append(" ")
                .append(StringUtilsKt.nullToEmpty(bean.getAddPostCode()));
        baseViewHolder.setText(ViewIds.tv_delivery_address, addTagText);
        baseViewHolder.setText(ViewIds.tv_delivery_name, bean.getAddConnName() + " " + bean.getAddConnTel());

        // Addresses whose country has no config are shown disabled
        boolean isDisabled = false;
        if (AppEnvUtil.isPreviewEnv() && StringUtilsKt.hasContent(bean.getAddCountry())
                && CountryConfigHelper.getConfigModel(bean.getAddCountry()) == null) {
            isDisabled = true;
        }

        // Both the enabled state and the text colour are set on every bind, for enabled rows too,
        // so a recycled holder never keeps an earlier address's disabled look.
        baseViewHolder.itemView.setEnabled(!isDisabled);
        baseViewHolder.setTextColorRes(ViewIds.tv_delivery_address, isDisabled ? ResourceIds.theme_text_subtitle : ResourceIds.theme_font);
    }
}
